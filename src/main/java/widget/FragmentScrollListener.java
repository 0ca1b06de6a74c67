/*
 * Hides the soft keyboard when the user starts dragging the RecyclerView this listener is attached
 * to. It uses the activity's focused view to get the window token.
 */
package widget;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the leader lists: a drag on the list closes the soft keyboard of the activity.
 */
public class FragmentScrollListener extends RecyclerView.OnScrollListener {

    public final Activity activity;

    public FragmentScrollListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Without a focused view there is no token to hide the keyboard from, so nothing is done.
        View focus = activity.getCurrentFocus();
        // Only the start of a drag counts; the settling and idle states leave the keyboard alone.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
