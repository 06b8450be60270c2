/*
 * Animation listener that, when a fade ends, sets the owner's text view to the stored text, then
 * posts an AnimationTask of kind 0 that fades the text view out again after 10,000 ms.
 */
package com.appbrain.internal;

import android.view.animation.Animation;

final class FadeOutListener implements Animation.AnimationListener {

    final BannerHolder owner;
    final String text;
    final String link;

    FadeOutListener(BannerHolder bannerHolder, String text, String link) {
        this.owner = bannerHolder;
        this.text = text;
        this.link = link;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.textView.setText(this.text);
        owner.textView.postDelayed(new AnimationTask(0, this), 10000L);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
