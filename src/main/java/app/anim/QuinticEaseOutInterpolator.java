/*
 * Quintic ease-out curve 1 + (x - 1)^5; for example, x = 0.5 gives 0.96875.
 */
package app.anim;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {
  @Override
  public final float getInterpolation(float x) {
    float f = x - 1.0F;
    return 1.0F + f * f * f * f * f;
  }
}
