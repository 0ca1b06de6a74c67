/*
 * Opens the store page of the app at a fixed adapter position when its view is clicked, and shows
 * a long toast if no activity can handle market links.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ads.ExitAppAdapter;

public final class MarketClickListener implements View.OnClickListener {
    public final int position;
    public final ExitAppAdapter adapter;
    public MarketClickListener(ExitAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + this.adapter.apps.get(this.position).packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // startActivity needs FLAG_ACTIVITY_NEW_TASK when the context is
        // not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.adapter.context, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

}
