/*
 * Fills an AppSettings by forwarding each call to a static AppSettings method, on the instance
 * held in l by the j0_2 base. The method names follow a slot scheme that rarely matches the
 * AppSettings method they reach, so the delegate, not the name, tells what a call changes. Two
 * methods only read: isBoolSlot and getIntSlot. No setter checks range, sign or null itself; any
 * such rule lives in AppSettings.
 */
package app.settings;

import q1.j0_2;

/**
 * Every mutator calls k() before handing l to the matching static AppSettings method; keep that
 * order when adding one. The two getters read l without calling k().
 */
public final class AppSettingsBuilder extends j0_2 {
    /**
     * Private, so code outside the package cannot build one at all; inside it, the int overload
     * below is the way in.
     */
    private AppSettingsBuilder() {
        // DEFAULT_INSTANCE goes to the j0_2 base; this class never assigns l itself and only reads
        // it.
        super(AppSettings.DEFAULT_INSTANCE);
    }

    /**
     * The int is ignored; it only exposes the private constructor inside the package, where
     * Profile and Session parsing cast to this type.
     */
    AppSettingsBuilder(int x) {
        this();
    }

    /**
     * String setters pass the value through with no check; any null handling is left to
     * AppSettings.
     */
    public final void setStringSlot3000(final String stringSlot3000) {
        this.k();
        AppSettings.setSummary((AppSettings)this.l, stringSlot3000);
    }

    public final void setIntSlot2800(final int intSlot2800) {
        // setRetries receives any int, zero and negatives included, with no check in this builder.
        this.k();
        AppSettings.setRetries((AppSettings)this.l, intSlot2800);
    }

    public final void setIntSlot3200(final int intSlot3200) {
        // setTimeout also gets the raw int; any bound on it is left to that method.
        this.k();
        AppSettings.setTimeout((AppSettings)this.l, intSlot3200);
    }

    /**
     * Long setters pass the value unchanged; no narrowing happens here.
     */
    public final void setLongSlot3300(final long longSlot3300) {
        this.k();
        AppSettings.setExpiresAt((AppSettings)this.l, longSlot3300);
    }

    public final void setStringSlot3400(final String stringSlot3400) {
        this.k();
        AppSettings.setCategory((AppSettings)this.l, stringSlot3400);
    }

    public final void setIntSlot3600(final int intSlot3600) {
        this.k();
        // A zero or negative batch size reaches setBatchSize unchanged.
        AppSettings.setBatchSize((AppSettings)this.l, intSlot3600);
    }

    public final void setStringSlot3700(final String stringSlot3700) {
        this.k();
        AppSettings.setSource((AppSettings)this.l, stringSlot3700);
    }

    public final void setIntSlot3800(final int intSlot3800) {
        this.k();
        // setMaxItems here and setMinItems in setIntSlot4200 are separate calls; this builder does
        // not check that the minimum stays at or below the maximum.
        AppSettings.setMaxItems((AppSettings)this.l, intSlot3800);
    }

    public final void setLongSlot3900(final long longSlot3900) {
        this.k();
        // setCreatedAt, setUpdatedAt, setDeletedAt and setLastSeen each take the long as given;
        // nothing here compares or orders these times.
        AppSettings.setCreatedAt((AppSettings)this.l, longSlot3900);
    }

    public final void setStringSlot4000(final String stringSlot4000) {
        this.k();
        AppSettings.setRegion((AppSettings)this.l, stringSlot4000);
    }

    public final void setIntSlot4200(final int intSlot4200) {
        this.k();
        AppSettings.setMinItems((AppSettings)this.l, intSlot4200);
    }

    public final void setLongSlot4300(final long longSlot4300) {
        this.k();
        AppSettings.setUpdatedAt((AppSettings)this.l, longSlot4300);
    }

    public final void setStringSlot4400(final String stringSlot4400) {
        this.k();
        AppSettings.setLocale((AppSettings)this.l, stringSlot4400);
    }

    public final void setIntSlot4500(final int intSlot4500) {
        this.k();
        AppSettings.setQuota((AppSettings)this.l, intSlot4500);
    }

    public final void setLongSlot4600(final long longSlot4600) {
        this.k();
        AppSettings.setDeletedAt((AppSettings)this.l, longSlot4600);
    }

    public final void setStringSlot4700(final String stringSlot4700) {
        this.k();
        AppSettings.setOwner((AppSettings)this.l, stringSlot4700);
    }

    public final void setIntSlot4800(final int intSlot4800) {
        this.k();
        AppSettings.setRate((AppSettings)this.l, intSlot4800);
    }

    public final void setLongSlot4900(final long longSlot4900) {
        this.k();
        AppSettings.setLastSeen((AppSettings)this.l, longSlot4900);
    }

    public final void setStringSlot5000(final String stringSlot5000) {
        this.k();
        AppSettings.setZone((AppSettings)this.l, stringSlot5000);
    }

    /**
     * Returns hasScale() of l; the result follows that method, not this method's name.
     */
    public final boolean isBoolSlot() {
        return ((AppSettings)this.l).hasScale();
    }

    /**
     * Clears through AppSettings.clearSlot3100 and takes no value.
     */
    public final void clearSlot3100() {
        this.k();
        // The delegate is AppSettings.markVisible, which takes only the instance; its effect, not
        // the clear in this method's name, decides what changes.
        AppSettings.markVisible((AppSettings)this.l);
    }

    public final void setIntSlot5100(final int intSlot5100) {
        this.k();
        AppSettings.setBurst((AppSettings)this.l, intSlot5100);
    }

    public final void setStringSlot5200(final String stringSlot5200) {
        this.k();
        AppSettings.setHost((AppSettings)this.l, stringSlot5200);
    }

    /**
     * Returns getCount() of l, whatever this method's name suggests.
     */
    public final int getIntSlot() {
        return ((AppSettings)this.l).getCount();
    }

    public final void setIntSlot5300(final int intSlot5300) {
        this.k();
        AppSettings.setWindow((AppSettings)this.l, intSlot5300);
    }

    public final void setStringSlot5400(final String stringSlot5400) {
        this.k();
        AppSettings.setPath((AppSettings)this.l, stringSlot5400);
    }

    /**
     * Takes no value; whatever is written is chosen inside the AppSettings method called on the
     * next line.
     */
    public final void clearSlot3500() {
        this.k();
        AppSettings.setRatioTo20220317((AppSettings)this.l);
    }

    public final void setIntSlot5500(final int intSlot5500) {
        this.k();
        AppSettings.setVersion((AppSettings)this.l, intSlot5500);
    }

    public final void setStringSlot5600(final String stringSlot5600) {
        this.k();
        AppSettings.setQuery((AppSettings)this.l, stringSlot5600);
    }

    public final void setIntSlot5700(final int intSlot5700) {
        this.k();
        AppSettings.setRevision((AppSettings)this.l, intSlot5700);
    }

    public final void setStringSlot5800(final String stringSlot5800) {
        this.k();
        AppSettings.setToken((AppSettings)this.l, stringSlot5800);
    }

    public final void setIntSlot5900(final int intSlot5900) {
        this.k();
        AppSettings.setDepth((AppSettings)this.l, intSlot5900);
    }

    public final void setStringSlot6000(final String stringSlot6000) {
        this.k();
        AppSettings.setChecksum((AppSettings)this.l, stringSlot6000);
    }

    /**
     * Slot numbers in these names are multiples of 100 from 0 to 6000, but the methods are not
     * declared in that order, so find one by name.
     */
    public final void setIntSlot0(final int intSlot0) {
        this.k();
        AppSettings.setOffset((AppSettings)this.l, intSlot0);
    }

    public final void setStringSlot100(final String stringSlot100) {
        this.k();
        AppSettings.setMode((AppSettings)this.l, stringSlot100);
    }

    public final void setIntSlot300(final int intSlot300) {
        this.k();
        AppSettings.setLimit((AppSettings)this.l, intSlot300);
    }

    public final void setStringSlot500(final String stringSlot500) {
        this.k();
        AppSettings.setFormat((AppSettings)this.l, stringSlot500);
    }

    public final void setIntSlot700(final int intSlot700) {
        this.k();
        AppSettings.setCount((AppSettings)this.l, intSlot700);
    }

    public final void setIntSlot900(final int intSlot900) {
        this.k();
        AppSettings.setTotal((AppSettings)this.l, intSlot900);
    }

    public final void setIntSlot200(final int intSlot200) {
        this.k();
        // Unlike its neighbours this reaches addCode rather than a set method; whether a second
        // call adds or overwrites is up to AppSettings.addCode.
        AppSettings.addCode((AppSettings)this.l, intSlot200);
    }

    public final void setStringSlot1100(final String stringSlot1100) {
        this.k();
        AppSettings.setGroup((AppSettings)this.l, stringSlot1100);
    }

    /**
     * The float is passed as is; NaN and infinities are not screened here.
     */
    public final void setFloatSlot400(final float floatSlot400) {
        this.k();
        AppSettings.setScale((AppSettings)this.l, floatSlot400);
    }

    public final void setIntSlot1200(final int intSlot1200) {
        this.k();
        AppSettings.setCursor((AppSettings)this.l, intSlot1200);
    }

    public final void clearSlot1300() {
        this.k();
        // Passes only l; any value this stores is fixed inside setPortTo200.
        AppSettings.setPortTo200((AppSettings)this.l);
    }

    public final void setStringSlot1400(final String stringSlot1400) {
        this.k();
        AppSettings.setHash((AppSettings)this.l, stringSlot1400);
    }

    public final void setLongSlot800(final long longSlot800) {
        this.k();
        // setStartTime here and setEndTime in setLongSlot2200 are independent; nothing ensures the
        // end comes after the start.
        AppSettings.setStartTime((AppSettings)this.l, longSlot800);
    }

    public final void setIntSlot1500(final int intSlot1500) {
        this.k();
        AppSettings.setShards((AppSettings)this.l, intSlot1500);
    }

    public final void setIntSlot600(final int intSlot600) {
        this.k();
        AppSettings.setPriority((AppSettings)this.l, intSlot600);
    }

    public final void setIntSlot1700(final int intSlot1700) {
        this.k();
        AppSettings.setDelay((AppSettings)this.l, intSlot1700);
    }

    public final void setStringSlot1000(final String stringSlot1000) {
        this.k();
        AppSettings.setTitle((AppSettings)this.l, stringSlot1000);
    }

    public final void setIntSlot1900(final int intSlot1900) {
        this.k();
        AppSettings.setMargin((AppSettings)this.l, intSlot1900);
    }

    public final void setFloatSlot1800(final float floatSlot1800) {
        this.k();
        // setWeight gets the float exactly as given, NaN and negative zero included.
        AppSettings.setWeight((AppSettings)this.l, floatSlot1800);
    }

    public final void setIntSlot2100(final int intSlot2100) {
        this.k();
        AppSettings.setTtl((AppSettings)this.l, intSlot2100);
    }

    public final void setLongSlot2200(final long longSlot2200) {
        this.k();
        AppSettings.setEndTime((AppSettings)this.l, longSlot2200);
    }

    public final void setIntSlot2300(final int intSlot2300) {
        this.k();
        AppSettings.setMaxAge((AppSettings)this.l, intSlot2300);
    }

    public final void clearSlot1600() {
        this.k();
        // The name says clear but the delegate is markEnabled; read that method to know what this
        // changes.
        AppSettings.markEnabled((AppSettings)this.l);
    }

    public final void setIntSlot2500(final int intSlot2500) {
        this.k();
        AppSettings.setFlags((AppSettings)this.l, intSlot2500);
    }

    public final void setStringSlot2400(final String stringSlot2400) {
        this.k();
        AppSettings.setAuthor((AppSettings)this.l, stringSlot2400);
    }

    public final void setIntSlot2600(final int intSlot2600) {
        this.k();
        AppSettings.setMask((AppSettings)this.l, intSlot2600);
    }

    public final void setIntSlot2000(final int intSlot2000) {
        this.k();
        AppSettings.setLevel((AppSettings)this.l, intSlot2000);
    }

    public final void clearSlot2700() {
        this.k();
        // Likewise delegates to markVerbose with no value, so its effect is whatever that method
        // does.
        AppSettings.markVerbose((AppSettings)this.l);
    }

    public final void setLongSlot2900(final long longSlot2900) {
        this.k();
        // Last mutator; a new one should keep the same shape, a k() call and then a single
        // AppSettings call on l.
        AppSettings.setInterval((AppSettings)this.l, longSlot2900);
    }
}
