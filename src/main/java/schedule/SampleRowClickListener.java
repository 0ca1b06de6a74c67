package schedule;

import android.view.View;
import android.widget.Toast;

/**
 * Sample rows have no details screen, so a click only shows a short toast.
 */
public final class SampleRowClickListener implements View.OnClickListener {
    public final SampleScheduleAdapter.SampleViewHolder holder;

    @Override
    public final void onClick(View v) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.holder.adapter.context, "Match details not found", 0).show();
    }

    public SampleRowClickListener(SampleScheduleAdapter.SampleViewHolder sampleViewHolder) {
        this.holder = sampleViewHolder;
    }
}
