package app.ui;

/**
 * Marks a class that converts dimensions for the display.
 */
public interface DimensionSource {
}
