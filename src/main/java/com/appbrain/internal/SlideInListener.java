package com.appbrain.internal;

import android.view.animation.Animation;

/**
 * Ends the slide-in state once a slider has slid in.
 */
final class SlideInListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        AlertSliderManager.resetAnimating();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
