/*
 * Binds a list of Match objects to RecyclerView rows that show team names, scores, a status line
 * and two remotely loaded logos, with a native ad container switched on inside some rows. Each
 * bind resets scores, status text and logos before filling them, so a recycled holder does not
 * carry over the previous match's values. Logo loads go through Picasso with FirstTeamLogoCallback
 * and SecondTeamLogoCallback. Taps go through RegularRowClickListener, which reaches the adapter's
 * list and context through the holder.
 */
package schedule;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.ads.AppState;
import model.Match;

public final class RegularScheduleAdapter extends RecyclerView.Adapter {
    public ArrayList<Match> matches;
    public Context context;

    /**
     * The list is stored, not copied, and its raw type is cast to Match only when an element is
     * read, so a list of other objects fails at bind time with a ClassCastException.
     */
    public RegularScheduleAdapter(Context context, ArrayList matches) {
        this.matches = matches;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Ads sit inside match rows rather than adding items, so the count equals the list size.
        return this.matches.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RegularViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_regular_schedule, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        RegularViewHolder regularViewHolder = (RegularViewHolder) viewHolder;
        // every N-th row except the first carries a native ad
        if (n % Integer.parseInt(AppState.selectedTab) == 0 && n != 0) {
            // selectedTab must hold a positive integer: parseInt throws on other text, and "0"
            // makes the modulo throw ArithmeticException. Example: with "3", rows 3, 6 and 9 show
            // the ad while row 0 is skipped despite 0 % 3 == 0.
            regularViewHolder.adContainer.setVisibility(View.VISIBLE);
            AdManager.getInstance(this.context).loadNativeWithSequence(regularViewHolder.nativeAdView, AdManager.admobNative1Id, AdManager.facebookNative1Id);
        } else {
            // Hiding is needed because a recycled holder may still show the container from an ad
            // row.
            regularViewHolder.adContainer.setVisibility(View.GONE);
        }
        regularViewHolder.teamAText.setText(this.matches.get(n).teamAName);
        regularViewHolder.teamBText.setText(this.matches.get(n).teamBName);
        // A recycled row starts without the scores of the match it showed before.
        regularViewHolder.teamAScore.setText("");
        regularViewHolder.teamBScore.setText("");
        regularViewHolder.teamAScore.setVisibility(View.VISIBLE);
        regularViewHolder.teamBScore.setVisibility(View.VISIBLE);
        // Example: status "FT", teamAScore "2" and teamBScore "" show 2 for team A and hide team
        // B's score; with an empty status both score views stay visible but blank.
        if (!this.matches.get(n).status.equals("")) {
            if (!this.matches.get(n).teamAScore.equals("")) {
                regularViewHolder.teamAScore.setText(this.matches.get(n).teamAScore);
            } else {
                regularViewHolder.teamAScore.setVisibility(View.GONE);
            }
            if (!this.matches.get(n).teamBScore.equals("")) {
                regularViewHolder.teamBScore.setText(this.matches.get(n).teamBScore);
            } else {
                regularViewHolder.teamBScore.setVisibility(View.GONE);
            }
        }
        // A match with neither status nor date shows no status text.
        regularViewHolder.statusText.setText("");
        if (this.matches.get(n).status.equals("")) {
            if (!this.matches.get(n).date.equals("")) {
                // a 13-digit date is a timestamp in milliseconds
                if (this.matches.get(n).date.length() == 13) {
                    TextView textView = regularViewHolder.statusText;
                    StringBuilder builder = new StringBuilder("Local Time: ");
                    // Long.valueOf throws if the 13 characters are not all digits; the Calendar
                    // uses the device's default time zone, and the pattern yields day, short month
                    // name, 12-hour time and an AM/PM marker.
                    Long time = Long.valueOf(this.matches.get(n).date);
                    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                    calendar.setTimeInMillis(time.longValue());
                    textView.setText(builder.append(DateFormat.format("dd MMM, hh:mm a", calendar).toString()).toString());
                } else {
                    // Any other non-empty length, such as a 10-digit value or free text, is shown
                    // verbatim.
                    regularViewHolder.statusText.setText(this.matches.get(n).date);
                }
            }
        } else if (this.matches.get(n).status.equals("FT")) {
            // The test is exact and case-sensitive, so "ft" falls through to the raw status below.
            regularViewHolder.statusText.setText("Full-Time");
        } else if (this.matches.get(n).status.contains("'")) {
            // Example: "67'" contains an apostrophe and gets the Live prefix, while "HT" has none
            // and is shown as is.
            regularViewHolder.statusText.setText(new StringBuilder("\ud83d\udd34 Live: ").append(this.matches.get(n).status).toString());
        } else {
            regularViewHolder.statusText.setText(this.matches.get(n).status);
        }
        // team images arrive as HTML img tags; the fourth quote-separated part is the src value
        String teamAImage = this.matches.get(n).teamAImage;
        // A row without a usable image shows no_team, not the logo of the match it showed before.
        Picasso.get().cancelRequest(regularViewHolder.teamAImage);
        // cancelRequest runs first so a load still pending from this holder's previous bind cannot
        // finish later and overwrite the placeholder or the new logo.
        regularViewHolder.teamAImage.setImageResource(R.drawable.no_team);
        if (!teamAImage.equals("") && teamAImage.contains("src")) {
            String[] split = teamAImage.split("\"");
            if (split.length >= 4) {
                // Example: a value of .../30x30/x.png is requested as .../150x150/x.png; when the
                // string lacks "src" or splits into fewer than four parts, no request is made and
                // no_team stays.
                Picasso.get().load(split[3].replace("30x30", "150x150")).into(regularViewHolder.teamAImage, new FirstTeamLogoCallback(regularViewHolder));
            }
        }
        String teamBImage = this.matches.get(n).teamBImage;
        Picasso.get().cancelRequest(regularViewHolder.teamBImage);
        regularViewHolder.teamBImage.setImageResource(R.drawable.no_team);
        if (!teamBImage.equals("") && teamBImage.contains("src")) {
            String[] split = teamBImage.split("\"");
            if (split.length >= 4) {
                Picasso.get().load(split[3].replace("30x30", "150x150")).into(regularViewHolder.teamBImage, new SecondTeamLogoCallback(regularViewHolder));
            }
        }
    }

    public final class RegularViewHolder extends RecyclerView.ViewHolder {
        // enclosing adapter, used by the row click handler
        public final RegularScheduleAdapter adapter = RegularScheduleAdapter.this;
        public RelativeLayout adContainer;
        public LinearLayout nativeAdView;
        public TextView teamAScore;
        public TextView teamAText;
        public ProgressBar teamAProgress;
        public ImageView teamAImage;
        public TextView teamBScore;
        public TextView teamBText;
        public ProgressBar teamBProgress;
        public ImageView teamBImage;
        public TextView statusText;

        public RegularViewHolder(View view) {
            super(view);
            this.teamAText = (TextView) view.findViewById(R.id.fastTeam);
            this.teamBText = (TextView) view.findViewById(R.id.secendTeam);
            this.statusText = (TextView) view.findViewById(R.id.winnersTeam);
            this.teamAScore = (TextView) view.findViewById(R.id.fastScore);
            this.teamBScore = (TextView) view.findViewById(R.id.secendScore);
            this.teamAImage = (ImageView) view.findViewById(R.id.fastImage);
            this.teamBImage = (ImageView) view.findViewById(R.id.secendImage);
            this.teamAProgress = (ProgressBar) view.findViewById(R.id.sFastProgressBar);
            this.teamBProgress = (ProgressBar) view.findViewById(R.id.sSecendProgressBar);
            this.adContainer = (RelativeLayout) view.findViewById(R.id.ll_ad);
            this.nativeAdView = (LinearLayout) view.findViewById(R.id.google_native);
            // One listener is set per holder at creation; it reads the position at tap time, so
            // rebinding needs no new listener.
            view.setOnClickListener(new RegularRowClickListener(this));
        }
    }
}
