/*
 * Supplies the shader for a ShapeDrawable and builds a new one for the drawable's current size
 * each time resize is called, so the gradient scales with the drawable. The kind field chooses the
 * shape: 0 gives a vertical linear gradient, and any other value gives a radial one.
 */
package com.appbrain.internal;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * ShaderFactory that creates linear or radial gradients.
 */
final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final int kind;
    final Object data;

    @Override
    public final Shader resize(int width, int height) {
        switch(kind) {
            case 0: {
                int[] colors = new int[] { 0xFF242424, 0xFF676868, 0xFF3D3E3E, 0xFF3D3E3E,
                        0xFF242424 };
                // Stops are fractions of the height, so for a height of 100 the colors change at
                // 0, 2, 4, 80 and 100 px. The entries at 4% and 80% share one color, so the band
                // between them is uniform.
                float[] positions = new float[] { 0, 0.02f, 0.04f, 0.80f, 1.0f };
                return new LinearGradient(0, 0, 0, height, colors, positions, Shader.TileMode.CLAMP);
            }
            default: {
                int[] colors = new int[] { 0xA0FFFFFF, 0x50FFFFFF, 0x28FFFFFF, 0x08FFFFFF, 0x00FFFFFF };
                float[] positions = new float[] { 0.0f, 0.30f, 0.56f, 0.82f, 1.0f };
                // Centered on the drawable with a radius of half its width. The center uses
                // integer division, so width 101 puts it at x 50 while the radius is 50.5. CLAMP
                // repeats the edge color beyond the radius.
                return new RadialGradient(width / 2, height / 2, width / 2.0f, colors, positions,
                        Shader.TileMode.CLAMP);
            }
        }
    }

    public GradientShaderFactory(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }
}
