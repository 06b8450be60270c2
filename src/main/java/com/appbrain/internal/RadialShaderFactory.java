/*
 * A ShaderFactory that, on each resize, builds a radial gradient centred on the shape. The
 * gradient is a solid translucent black disc whose outer ringWidth pixels fade to transparent.
 */
package com.appbrain.internal;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class RadialShaderFactory extends ShapeDrawable.ShaderFactory {

    final int ringWidth;

    RadialShaderFactory(int ringWidth) {
        this.ringWidth = ringWidth;
    }

    @Override
    public final Shader resize(int width, int height) {
        float r = width / 2.0f;
        // The radius is half the width, and the middle stop is 1 - ringWidth / r. Example: width
        // 100 with ringWidth 10 gives r = 50 and a stop at 0.8. The colour is solid out to 40
        // pixels, fades to transparent at 50, and CLAMP keeps it transparent beyond that.
        return new RadialGradient(width / 2, height / 2, r, new int[] {
                0x90000000, 0x90000000, 0x0 }, new float[] { 0, 1 - ringWidth / r, 1 },
                Shader.TileMode.CLAMP);
    }
}
