package com.privilio.fastfootballscoreandtv.ui.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privilio.fastfootballscoreandtv.R;

public abstract class BaseContainerFragment extends Fragment {

    @BindView(R.id.titleTextView)
    public TextView titleTextView;
    @BindView(R.id.rightImageButton)
    public ImageButton rightImageButton;

    /**
     * Binds the annotated fields and click handlers to the given view. The fields stay null until
     * this runs.
     */
    @Override
    public void CoM9(View view) {
        ButterKnife.aux(view, this);
    }

    /**
     * Subclasses override these; the binding calls them on every tap of the matching button.
     */
    @OnClick(R.id.leftImageButton)
    public void onLeftIconClicked() {
        // Empty by default.
    }

    @OnClick(R.id.rightImageButton)
    public void onRightIconClicked() {
        // Empty by default.
    }
}
