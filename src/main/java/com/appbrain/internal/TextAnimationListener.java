/*
 * Finishes a text change when its animation ends: it puts the pending text from the task's
 * FadeOutListener into the holder's text view, then takes that view out of its container.
 */
package com.appbrain.internal;

import android.view.animation.Animation;
import android.widget.TextView;

final class TextAnimationListener implements Animation.AnimationListener {
      final AnimationTask owner;

      TextAnimationListener(AnimationTask owner) {
            this.owner = owner;
      }

      @Override
      public final void onAnimationEnd(Animation animation) {
            AnimationTask task = this.owner;
            // The task's target is expected to be a FadeOutListener; the cast fails otherwise.
            FadeOutListener fadeOutListener = (FadeOutListener) task.target;
            BannerHolder controller = fadeOutListener.owner;
            TextView textView = controller.textView;
            textView.setText(fadeOutListener.text);
            FadeOutListener currentListener = (FadeOutListener) task.target;
            BannerHolder bannerController = currentListener.owner;
            // Removal follows the text change, so the view gets the new text before it leaves the
            // container.
            bannerController.container.removeView(bannerController.textView);
      }

      @Override
      public final void onAnimationRepeat(Animation animation) {
      }

      @Override
      public final void onAnimationStart(Animation animation) {
      }
}
