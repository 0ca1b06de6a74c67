/*
 * Implements Animation.AnimationListener with empty bodies for start, end and repeat, so attaching
 * it adds no behaviour.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import android.view.animation.Animation;

public final class ExitPageAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
