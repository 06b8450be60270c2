/*
 * Display choices stored in AdConfig, where FULLSCREEN is the default.
 */
package ads;

public enum DisplayMode {
    FULLSCREEN,
    DIALOG
}
