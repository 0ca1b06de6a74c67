/*
 * Animation listener used by CustomiseinterActivity.FadeIn: only the start callback does work,
 * making the given view VISIBLE, and the end and repeat callbacks are empty.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import android.view.View;
import android.view.animation.Animation;

public final class FadeAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationEnd(Animation animation){
    }

    @Override
    public void onAnimationRepeat(Animation animation){
    }

    public final View view;
    @Override
    public void onAnimationStart(Animation animation){
        view.setVisibility(View.VISIBLE);
    }
    public FadeAnimationListener(final View view){
        super();
        this.view = view;
    }
}
