/*
 * Holds the settings an AdManager shares with its AdFactory: ad id, tag, listener and display
 * mode, each in a volatile field so a value set on one thread is seen on another; the display mode
 * starts as FULLSCREEN.
 */
package ads;

import com.appbrain.internal.AdDefaults;

public final class AdConfig {
    private volatile AdKey adId;
    private volatile String tag;
    private volatile AdListener listener;
    private volatile DisplayMode displayMode = DisplayMode.FULLSCREEN;



    /**
     * If com.unity3d.player.UnityPlayer can be loaded, the tag starts as unity; any Throwable from
     * the lookup leaves the tag null.
     */
    public AdConfig() {
        int marker = AdDefaults.marker;
        boolean flag = false;
        try {
            Class.forName("com.unity3d.player.UnityPlayer");
            flag = true;
        }
        catch(Throwable e) {

        }
        if(flag) {
            tag = "unity";
        }
    }

    public final AdKey getAdId() {
        return adId;
    }

    public final String getTag() {
        return tag;
    }

    public final AdListener getListener() {
        return listener;
    }

    public final DisplayMode getDisplayMode() {
        return displayMode;
    }

    public final void setAdId(AdKey value) {
        adId = value;
    }

    public final void setListener(AdListener value) {
        listener = value;
    }

    public final void setDisplayMode(DisplayMode value) {
        displayMode = value;
    }

    public final void setTag(String value) {
        int marker = AdDefaults.marker;
        // Null is stored as is, and longer tags are cut, so a 25-character tag keeps only its
        // first 20 characters.
        if(value != null && value.length() > 20) {
            value = value.substring(0, 20);
        }
        tag = value;
    }
}
