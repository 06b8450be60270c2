/*
 * Plain holder of a slider bar's text, background and accent ARGB colours.
 */
package com.appbrain.internal;

final class ColorScheme {
  int textColor;
  int backgroundColor;
  int accentColor;

  ColorScheme() {
  }
}
