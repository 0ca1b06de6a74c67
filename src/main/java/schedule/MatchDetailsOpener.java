/*
 * Opens the details screen for a tapped regular schedule row once AdManager reports its
 * interstitial step complete. onComplete reads the Match at the holder's current adapter position
 * and chooses RegularScheduleScreen when its status is empty, LiveScheduleScreen otherwise. It
 * reduces each team image string to one quote-separated value and passes names, images, date and
 * url as extras. A match whose url is empty gets a "Details Not found" toast instead.
 */
package schedule;

import android.content.Intent;
import android.widget.Toast;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager.AdCompletionListener;
import com.privilio.fastfootballscoreandtv.Schedule.LiveScheduleDetails.LiveScheduleScreen;
import com.privilio.fastfootballscoreandtv.Schedule.RegularScheduleDetails.RegularScheduleScreen;

public final class MatchDetailsOpener implements AdCompletionListener {
    public final RegularScheduleAdapter.RegularViewHolder holder;

    /**
     * Every lookup reads the holder's position at the moment of the call, so the holder must still
     * be bound: an unbound holder yields RecyclerView.NO_POSITION (-1), for which matches.get
     * throws. Status and url must be non-null, since equals is called on them.
     */
    @Override
    public final void onComplete() {
        // matches without a status open the regular screen, the others the live screen
        if (this.holder.adapter.matches.get(this.holder.getAdapterPosition()).status.equals("")) {
            // An empty url ends this branch in the toast below instead of opening a screen.
            if (!this.holder.adapter.matches.get(this.holder.getAdapterPosition()).url.equals("")) {
                String teamAImage = this.holder.adapter.matches.get(this.holder.getAdapterPosition()).teamAImage;
                // Example: <img class="logo" src="u.png"> splits on quotes into [<img class=,
                // logo, src=, u.png, >], so split[3] is u.png. Without "src", or with fewer than
                // four parts, the raw string is passed unchanged, and unlike the adapter no size
                // replacement is applied.
                if (!teamAImage.equals("") && teamAImage.contains("src")) {
                    String[] split = teamAImage.split("\"");
                    if (split.length >= 4) {
                        teamAImage = split[3];
                    }
                }
                String teamBImage = this.holder.adapter.matches.get(this.holder.getAdapterPosition()).teamBImage;
                if (!teamBImage.equals("") && teamBImage.contains("src")) {
                    String[] split = teamBImage.split("\"");
                    if (split.length >= 4) {
                        teamBImage = split[3];
                    }
                }
                // Both branches put the same six extra keys; only the target activity differs.
                Intent intent = new Intent(this.holder.adapter.context, RegularScheduleScreen.class);
                intent.putExtra("teamAName", this.holder.adapter.matches.get(this.holder.getAdapterPosition()).teamAName);
                intent.putExtra("teamBName", this.holder.adapter.matches.get(this.holder.getAdapterPosition()).teamBName);
                intent.putExtra("teamAImage", teamAImage);
                intent.putExtra("teamBImage", teamBImage);
                intent.putExtra("date", this.holder.adapter.matches.get(this.holder.getAdapterPosition()).date);
                intent.putExtra("url", this.holder.adapter.matches.get(this.holder.getAdapterPosition()).url);
                this.holder.adapter.context.startActivity(intent);
                // The return keeps the regular branch from reaching the toast.
                return;
            }
            Toast.makeText(this.holder.adapter.context, "Details Not found", Toast.LENGTH_SHORT).show();
        } else if (!this.holder.adapter.matches.get(this.holder.getAdapterPosition()).url.equals("")) {
            String teamAImage = this.holder.adapter.matches.get(this.holder.getAdapterPosition()).teamAImage;
            if (!teamAImage.equals("") && teamAImage.contains("src")) {
                String[] split = teamAImage.split("\"");
                if (split.length >= 4) {
                    teamAImage = split[3];
                }
            }
            String teamBImage = this.holder.adapter.matches.get(this.holder.getAdapterPosition()).teamBImage;
            if (!teamBImage.equals("") && teamBImage.contains("src")) {
                String[] split = teamBImage.split("\"");
                if (split.length >= 4) {
                    teamBImage = split[3];
                }
            }
            // Example: status "FT" with a non-empty url lands here, so even a finished match opens
            // LiveScheduleScreen.
            Intent intent = new Intent(this.holder.adapter.context, LiveScheduleScreen.class);
            intent.putExtra("teamAName", this.holder.adapter.matches.get(this.holder.getAdapterPosition()).teamAName);
            intent.putExtra("teamBName", this.holder.adapter.matches.get(this.holder.getAdapterPosition()).teamBName);
            intent.putExtra("teamAImage", teamAImage);
            intent.putExtra("teamBImage", teamBImage);
            intent.putExtra("date", this.holder.adapter.matches.get(this.holder.getAdapterPosition()).date);
            intent.putExtra("url", this.holder.adapter.matches.get(this.holder.getAdapterPosition()).url);
            this.holder.adapter.context.startActivity(intent);
        } else {
            // Reached when the status is non-empty but the url is empty, mirroring the status-less
            // toast above.
            Toast.makeText(this.holder.adapter.context, "Details Not found", Toast.LENGTH_SHORT).show();
        }
    }

    public MatchDetailsOpener(RegularScheduleAdapter.RegularViewHolder regularViewHolder) {
        this.holder = regularViewHolder;
    }
}
