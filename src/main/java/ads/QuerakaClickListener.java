/*
 * Opens AdManager.querakaLink in whatever app handles VIEW intents for that URI when the view is
 * clicked. If no such app is installed, it shows a long toast instead. The link is read at click
 * time, so a later change to the static field takes effect on the next tap.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

/**
 * A tap on the Queraka native placeholder opens the Queraka link from the settings.
 */
public final class QuerakaClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdManager.querakaLink));
        // The container's context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(view.getContext(), " unable to find browser app", Toast.LENGTH_LONG).show();
        }
    }
}
