/*
 * Handles taps on SampleScheduleAdapter rows; each tap only shows a short "Match details not
 * found" toast through the adapter's context and opens no screen.
 */
package schedule;

import android.view.View;
import android.widget.Toast;

public final class SampleRowClickListener implements View.OnClickListener {
    public final SampleScheduleAdapter.SampleViewHolder holder;

    @Override
    public final void onClick(View v) {
        Toast.makeText(this.holder.adapter.context, "Match details not found", Toast.LENGTH_SHORT).show();
    }

    public SampleRowClickListener(SampleScheduleAdapter.SampleViewHolder sampleViewHolder) {
        this.holder = sampleViewHolder;
    }
}
