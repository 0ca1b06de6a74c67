/*
 * Abstract fragment base that binds a title TextView and right header button with ButterKnife once
 * the view exists, and routes left and right button clicks to overridable handlers that do nothing
 * by default. The framework's two-argument onViewCreated forwards to the one-argument form, so a
 * subclass overriding that form must call super to keep the bindings.
 */
package com.privilio.fastfootballscoreandtv.ui.base;

import android.os.Bundle;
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

    public void onViewCreated(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Subclasses override the one-argument form above, which this hands the created view to.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    @OnClick(R.id.leftImageButton)
    public void onLeftIconClicked() {
        // Empty by default.
    }

    @OnClick(R.id.rightImageButton)
    public void onRightIconClicked() {
        // Empty by default.
    }
}
