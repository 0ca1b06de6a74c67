/*
 * Binds BaseContainerFragment's views from a root view: each required view is looked up by id,
 * cast to its expected type, stored on the fragment where it has a field, and given a debouncing
 * click listener that calls the fragment's handler. The left and right buttons are also kept in
 * public fields here.
 */
package com.privilio.fastfootballscoreandtv.ui.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privilio.fastfootballscoreandtv.R;

import butterknife.internal.Utils;

import butterknife.internal.DebouncingOnClickListener;

public class BaseContainerFragment_ViewBinding implements Unbinder {

    public BaseContainerFragment_ViewBinding(final BaseContainerFragment target, View view) {

        View child;

        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        child = Utils.findRequiredView(view, R.id.leftImageButton, "field 'leftImageButton' and method 'onLeftIconClicked'");
        // Only checks the view type; this fragment keeps no field for it.
        Utils.castView(child, R.id.leftImageButton, "field 'leftImageButton'", ImageButton.class);
        leftButtonView = child;

        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap calls onLeftIconClicked once.
        child.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onLeftIconClicked();
            }
        });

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
