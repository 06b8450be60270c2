/*
 * Width-height pair and mode taken from a builder, reading mode only after SizeSpecBuilder.getMode
 * has run on it.
 */
package com.appbrain.internal;

public final class SizeSpec {
  public final int[] sizes;
  public final int mode;

  SizeSpec(SizeSpecBuilder builder) {
    sizes = new int[] {builder.width, builder.height};
    SizeSpecBuilder.getMode(builder);
    mode = builder.mode;
  }
}
