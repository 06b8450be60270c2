/*
 * Mutable holder of up to four SizeSpec slots, created only inside the package and filled through
 * public setters; any slot never set stays null.
 */
package com.appbrain.internal;

public final class AdSizeSet {
  SizeSpec primarySize;
  SizeSpec secondarySize;
  SizeSpec tertiarySize;
  SizeSpec quaternarySize;

  AdSizeSet() {
  }

  public final void setPrimarySize(SizeSpec spec) {
    primarySize = spec;
  }

  public final void setSecondarySize(SizeSpec spec) {
    secondarySize = spec;
  }

  public final void setTertiarySize(SizeSpec spec) {
    tertiarySize = spec;
  }

  public final void setQuaternarySize(SizeSpec spec) {
    quaternarySize = spec;
  }
}
