/*
 * Binds a list of MatchSummary objects to RecyclerView rows that show two team names, a venue
 * line, a date line and a flag for each team, picked from bundled drawables by exact name match.
 * Every Nth row, with N parsed from AppState.selectedTab, also switches on a native ad container
 * filled through AdManager. A row whose teamAName is empty is blanked with no_team flags instead
 * of being filled. Taps are handled by SampleRowClickListener, which only shows a toast, so rows
 * lead to no details screen.
 */
package schedule;

import android.content.Context;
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

import java.util.ArrayList;

import app.ads.AppState;

public final class SampleScheduleAdapter extends RecyclerView.Adapter {
    public ArrayList<MatchSummary> matches;
    public Context context;

    /**
     * The list is stored, not copied, and its raw type is cast to MatchSummary only when an
     * element is read. For a row with a non-empty teamAName, teamBName and date must be non-null
     * because contains, equals and isEmpty are called on them, while a null venue is appended as
     * the text "null".
     */
    public SampleScheduleAdapter(Context context, ArrayList matches) {
        this.matches = matches;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Ad containers live inside match rows, so the count is exactly the list size.
        return this.matches.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new SampleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.schedule_sample, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        // The cast holds because onCreateViewHolder creates only SampleViewHolder instances.
        SampleViewHolder sampleViewHolder = (SampleViewHolder) viewHolder;
        // every N-th row except the first carries a native ad
        if (n % Integer.parseInt(AppState.selectedTab) == 0 && n != 0) {
            // selectedTab must parse as a positive integer: parseInt throws on other text and "0"
            // makes the modulo throw ArithmeticException. Example: with "4", rows 4, 8 and 12 show
            // an ad; row 0 passes the modulo test but is excluded by n != 0.
            sampleViewHolder.adContainer.setVisibility(View.VISIBLE);
            // The request is repeated on every bind of an ad row, including rebinds of the same
            // position, with the same pair of native ids each time.
            AdManager.getInstance(this.context).loadNativeWithSequence(sampleViewHolder.nativeAdView, AdManager.admobNative1Id, AdManager.facebookNative1Id);
        } else {
            // Hiding is required because a recycled holder may come from an ad row with the
            // container still visible.
            sampleViewHolder.adContainer.setVisibility(View.GONE);
        }
        // An empty teamAName skips every text and flag update below, including team B's; the
        // else branch then blanks the row as a new one starts.
        if (!this.matches.get(n).teamAName.isEmpty()) {
            // Any name containing a slash, such as "Brazil/Serbia", is displayed as TBD; it also
            // matches no flag below, so it gets the tbd drawable.
            if (this.matches.get(n).teamAName.contains("/")) {
                sampleViewHolder.teamAText.setText("TBD");
            } else {
                sampleViewHolder.teamAText.setText(this.matches.get(n).teamAName);
            }
            // Team B is checked on its own, so a row can show one real name beside TBD.
            if (this.matches.get(n).teamBName.contains("/")) {
                sampleViewHolder.teamBText.setText("TBD");
            } else {
                sampleViewHolder.teamBText.setText(this.matches.get(n).teamBName);
            }
            // The venue is shown as "Venue: " plus that value.
            sampleViewHolder.matchTypeText.setText(new StringBuilder("Venue: ").append(this.matches.get(n).venue).toString());
            // winnerText shows the date, or nothing when there is none.
            if (!this.matches.get(n).date.isEmpty()) {
                // The date is shown exactly as stored, with no parsing or prefix.
                sampleViewHolder.winnerText.setText(this.matches.get(n).date);
            } else {
                // Clearing is needed because a recycled row may still hold the previous match's
                // date.
                sampleViewHolder.winnerText.setText("");
            }
            // Flags are chosen by exact, case-sensitive equality with 29 listed names, so "qatar"
            // or "Qatar " with a trailing space falls through to tbd. The order of tests does not
            // matter because the names are distinct. Supporting another team needs a branch here
            // and in the team B chain, plus a drawable.
            if (this.matches.get(n).teamAName.equals("Qatar")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.qatar);
            } else if (this.matches.get(n).teamAName.equals("Ecuador")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.ecuador);
            } else if (this.matches.get(n).teamAName.equals("Senegal")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.senegal);
            } else if (this.matches.get(n).teamAName.equals("England")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.england);
            } else if (this.matches.get(n).teamAName.equals("USA")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.usa);
            } else if (this.matches.get(n).teamAName.equals("France")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.france);
            } else if (this.matches.get(n).teamAName.equals("Denmark")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.denmark);
            } else if (this.matches.get(n).teamAName.equals("Mexico")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.mexico);
            } else if (this.matches.get(n).teamAName.equals("Argentina")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.argentina);
            } else if (this.matches.get(n).teamAName.equals("Belgium")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.belgium);
            } else if (this.matches.get(n).teamAName.equals("Spain")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.spain);
            } else if (this.matches.get(n).teamAName.equals("Germany")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.germany);
            } else if (this.matches.get(n).teamAName.equals("Morocco")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.morocco);
            } else if (this.matches.get(n).teamAName.equals("Switzerland")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.switzerland);
            } else if (this.matches.get(n).teamAName.equals("Uruguay")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.uruguay);
            } else if (this.matches.get(n).teamAName.equals("Portugal")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.portugal);
            } else if (this.matches.get(n).teamAName.equals("Brazil")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.brazil);
            } else if (this.matches.get(n).teamAName.equals("Iran")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.iran);
            } else if (this.matches.get(n).teamAName.equals("Netherlands")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.netherlands);
            } else if (this.matches.get(n).teamAName.equals("Tunisia")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.tunisia);
            } else if (this.matches.get(n).teamAName.equals("Poland")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.poland);
            } else if (this.matches.get(n).teamAName.equals("Japan")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.japan);
            } else if (this.matches.get(n).teamAName.equals("Croatia")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.croatia);
            } else if (this.matches.get(n).teamAName.equals("Serbia")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.serbia);
            } else if (this.matches.get(n).teamAName.equals("South Korea")) {
                // Multi-word names must match with their single inner space, while the drawable
                // names use underscores instead.
                sampleViewHolder.teamAImage.setImageResource(R.drawable.south_korea);
            } else if (this.matches.get(n).teamAName.equals("Saudi Arabia")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.saudi_arabia);
            } else if (this.matches.get(n).teamAName.equals("Ghana")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.ghana);
            } else if (this.matches.get(n).teamAName.equals("Canada")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.canada);
            } else if (this.matches.get(n).teamAName.equals("Cameroon")) {
                sampleViewHolder.teamAImage.setImageResource(R.drawable.cameroon);
            } else {
                // Any unlisted name, including a slash name shown as TBD above, gets the tbd
                // drawable; the text and the flag are decided separately.
                sampleViewHolder.teamAImage.setImageResource(R.drawable.tbd);
            }
            // This chain mirrors team A's with one difference: Qatar as team B uses the qatar_1
            // drawable instead of qatar.
            if (this.matches.get(n).teamBName.equals("Qatar")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.qatar_1);
            } else if (this.matches.get(n).teamBName.equals("Ecuador")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.ecuador);
            } else if (this.matches.get(n).teamBName.equals("Senegal")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.senegal);
            } else if (this.matches.get(n).teamBName.equals("England")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.england);
            } else if (this.matches.get(n).teamBName.equals("USA")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.usa);
            } else if (this.matches.get(n).teamBName.equals("France")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.france);
            } else if (this.matches.get(n).teamBName.equals("Denmark")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.denmark);
            } else if (this.matches.get(n).teamBName.equals("Mexico")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.mexico);
            } else if (this.matches.get(n).teamBName.equals("Argentina")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.argentina);
            } else if (this.matches.get(n).teamBName.equals("Belgium")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.belgium);
            } else if (this.matches.get(n).teamBName.equals("Spain")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.spain);
            } else if (this.matches.get(n).teamBName.equals("Germany")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.germany);
            } else if (this.matches.get(n).teamBName.equals("Morocco")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.morocco);
            } else if (this.matches.get(n).teamBName.equals("Switzerland")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.switzerland);
            } else if (this.matches.get(n).teamBName.equals("Uruguay")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.uruguay);
            } else if (this.matches.get(n).teamBName.equals("Portugal")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.portugal);
            } else if (this.matches.get(n).teamBName.equals("Brazil")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.brazil);
            } else if (this.matches.get(n).teamBName.equals("Iran")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.iran);
            } else if (this.matches.get(n).teamBName.equals("Netherlands")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.netherlands);
            } else if (this.matches.get(n).teamBName.equals("Tunisia")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.tunisia);
            } else if (this.matches.get(n).teamBName.equals("Poland")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.poland);
            } else if (this.matches.get(n).teamBName.equals("Japan")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.japan);
            } else if (this.matches.get(n).teamBName.equals("Croatia")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.croatia);
            } else if (this.matches.get(n).teamBName.equals("Serbia")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.serbia);
            } else if (this.matches.get(n).teamBName.equals("South Korea")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.south_korea);
            } else if (this.matches.get(n).teamBName.equals("Saudi Arabia")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.saudi_arabia);
            } else if (this.matches.get(n).teamBName.equals("Ghana")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.ghana);
            } else if (this.matches.get(n).teamBName.equals("Canada")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.canada);
            } else if (this.matches.get(n).teamBName.equals("Cameroon")) {
                sampleViewHolder.teamBImage.setImageResource(R.drawable.cameroon);
            } else {
                // As for team A, an unknown or slash name ends here with tbd.
                sampleViewHolder.teamBImage.setImageResource(R.drawable.tbd);
            }
        } else {
            // Reached only when teamAName is the empty string; a null teamAName throws at isEmpty
            // before either branch.
            sampleViewHolder.teamAText.setText("");
            sampleViewHolder.teamBText.setText("");
            sampleViewHolder.matchTypeText.setText("");
            sampleViewHolder.winnerText.setText("");
            // Empty rows use no_team rather than tbd, so a blank entry looks different from a row
            // with an unknown team.
            sampleViewHolder.teamAImage.setImageResource(R.drawable.no_team);
            sampleViewHolder.teamBImage.setImageResource(R.drawable.no_team);
        }
    }

    public final class SampleViewHolder extends RecyclerView.ViewHolder {
        // enclosing adapter, used by the row click handler
        public final SampleScheduleAdapter adapter = SampleScheduleAdapter.this;
        public RelativeLayout adContainer;
        public TextView matchTypeText;
        public LinearLayout nativeAdView;
        public TextView teamAText;
        public ImageView teamAImage;
        public TextView teamBText;
        public ImageView teamBImage;
        public TextView winnerText;

        /**
         * Views are looked up once per holder, and every later bind reuses these references.
         */
        public SampleViewHolder(View view) {
            super(view);
            this.matchTypeText = (TextView) view.findViewById(R.id.matchTypeTextView);
            this.teamAText = (TextView) view.findViewById(R.id.fastTeam);
            this.teamBText = (TextView) view.findViewById(R.id.secendTeam);
            this.winnerText = (TextView) view.findViewById(R.id.winnersTeam);
            this.teamAImage = (ImageView) view.findViewById(R.id.fastImage);
            this.teamBImage = (ImageView) view.findViewById(R.id.secendImage);
            ProgressBar teamAProgress = (ProgressBar) view.findViewById(R.id.sFastProgressBar);
            ProgressBar teamBProgress = (ProgressBar) view.findViewById(R.id.sSecendProgressBar);
            this.adContainer = (RelativeLayout) view.findViewById(R.id.ll_ad);
            this.nativeAdView = (LinearLayout) view.findViewById(R.id.google_native);
            // The listener is attached once at creation and not replaced on rebind, so it serves
            // whichever position the holder later shows.
            view.setOnClickListener(new SampleRowClickListener(this));
        }
    }
}
