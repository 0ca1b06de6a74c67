package com.privilio.fastfootballscoreandtv.ui.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.customview.ProgressBar;

import com9.coMY_2;

import com9.coI2;

/**
 * Every BaseFragment layout must contain all four ids, loadingProgressBar included.
 */
public class BaseFragment_ViewBinding implements Unbinder {

    public BaseFragment_ViewBinding(final BaseFragment target, View view) {

        View child;

        // Both buttons forward clicks to the target's overridable handlers, so subclasses get taps
        // without wiring listeners.
        child = coMY_2.Aux(view, R.id.leftImageButton, "field 'leftImageButton' and method 'onLeftIconClicked'");
        target.leftImageButton = coMY_2.aux(child, R.id.leftImageButton, "field 'leftImageButton'", ImageButton.class);
        leftButtonView = child;

        child.setOnClickListener(new coI2() {
            @Override
            public final void aux() {
                target.onLeftIconClicked();
            }
        });

        child = coMY_2.Aux(view, R.id.loadingProgressBar, "field 'loadingProgressBar'");
        target.loadingProgressBar = coMY_2.aux(child, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);

        child = coMY_2.Aux(view, R.id.rightImageButton, "field 'rightImageButton' and method 'onRightIconClicked'");
        target.rightImageButton = coMY_2.aux(child, R.id.rightImageButton, "field 'rightImageButton'", ImageButton.class);
        // Button views are also kept on the binding, apart from the target's fields.
        rightButtonView = child;

        child.setOnClickListener(new coI2() {
            @Override
            public final void aux() {
                target.onRightIconClicked();
            }
        });

        child = coMY_2.Aux(view, R.id.titleTextView, "field 'titleTextView'");
        target.titleTextView = coMY_2.aux(child, R.id.titleTextView, "field 'titleTextView'", TextView.class);

    }

    public View leftButtonView;
    public View rightButtonView;

}
