/*
 * Binds BaseFragment's four views from a root view: left button, loading bar, right button and
 * title. Each is found as a required view, cast to its declared type and assigned to the fragment,
 * and the two buttons get debouncing click listeners that call onLeftIconClicked and
 * onRightIconClicked.
 */
package com.privilio.fastfootballscoreandtv.ui.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.customview.ProgressBar;

import butterknife.internal.Utils;

import butterknife.internal.DebouncingOnClickListener;

public class BaseFragment_ViewBinding implements Unbinder {

    public BaseFragment_ViewBinding(final BaseFragment target, View view) {

        View child;

        child = Utils.findRequiredView(view, R.id.leftImageButton, "field 'leftImageButton' and method 'onLeftIconClicked'");
        target.leftImageButton = Utils.castView(child, R.id.leftImageButton, "field 'leftImageButton'", ImageButton.class);
        // The clickable views are also kept here in leftButtonView and rightButtonView, holding
        // the same objects as the fragment's button fields.
        leftButtonView = child;

        child.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onLeftIconClicked();
            }
        });

        child = Utils.findRequiredView(view, R.id.loadingProgressBar, "field 'loadingProgressBar'");
        // castView throws if the view with this id is not the app's customview ProgressBar, naming
        // the field in the message.
        target.loadingProgressBar = Utils.castView(child, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);

        child = Utils.findRequiredView(view, R.id.rightImageButton, "field 'rightImageButton' and method 'onRightIconClicked'");
        target.rightImageButton = Utils.castView(child, R.id.rightImageButton, "field 'rightImageButton'", ImageButton.class);
        rightButtonView = child;

        child.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onRightIconClicked();
            }
        });

        child = Utils.findRequiredView(view, R.id.titleTextView, "field 'titleTextView'");
        target.titleTextView = Utils.castView(child, R.id.titleTextView, "field 'titleTextView'", TextView.class);

    }

    public View leftButtonView;
    public View rightButtonView;

    @Override
    public void unbind() {
    }
}
