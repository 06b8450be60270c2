/*
 * Runnable with two behaviours picked by kind. Kind 0 takes a FadeOutListener and fades its
 * owner's text view from full to zero opacity over 200 ms, with a TextAnimationListener tied to
 * this task. Any other kind takes an Envelope, marks it handled and opens it by tag and kind, with
 * null as the first argument.
 */
package com.appbrain.internal;

import android.view.View;
import android.view.animation.AlphaAnimation;
import app.settings.Envelope;

final class AnimationTask implements Runnable {
    public final int kind;
    final Object target;

    public AnimationTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FadeOutListener fadeOutListener = (FadeOutListener) target;
                View textView = fadeOutListener.owner.textView;
                TextAnimationListener listener = new TextAnimationListener(this);
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(200L);
                animation.startNow();
                animation.setAnimationListener(listener);
                textView.startAnimation(animation);
                return;
            default:
                Envelope envelope = (Envelope) target;
                ActionHandler.markHandled(envelope, true);
                ActivityOpener.open(null, envelope.getTag(), envelope.getKind());
        }
    }
}
