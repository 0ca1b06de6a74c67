package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class ItemClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final int position;

    public ItemClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Uri link = Uri.parse("market://details?id=" + adapter.items.get(position).packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        // The adapter's context need not be an Activity, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(adapter.context, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
