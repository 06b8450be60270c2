/*
 * Builds, in init(), a one-time snapshot of app and device facts: manifest meta-data, target SDK,
 * installer, verified version code, language, Android ID, telephony country and operator, total
 * memory, and GL ES version. get() returns that snapshot and throws until init() has run, so
 * init() must be called first. The install time is kept in the shared persistent store and read
 * lazily through a Lazy wrapper. Construction ends by submitting a RefreshTask to the dispatcher.
 * The package, telephony and memory lookups catch their failures and fall back to null, empty
 * strings or zero.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public final class AppProperties {
    private static volatile AppProperties instance;
    private final Bundle metaData;
    private volatile String packageName;
    private int targetSdkVersion = -1;
    private final String installerPackage;
    private final int versionCode;
    private final LocaleInfo localeInfo;
    private final String androidId;
    private final String language;
    private final int totalMemoryMb;
    private final int glEsVersion;
    /**
     * Wraps InstalledSinceSupplier so the install time is fetched on first use and cached;
     * getCachedInstalledSince reads it.
     */
    final Lazy installedSince;

    /**
     * Reads the install time, in epoch seconds, from the store key installed-since. If the value
     * is missing, zero or unreadable, the current time is written under that key and returned, so
     * the first call fixes the value for later runs. For example, 1,234,567,890,123 ms is stored
     * as 1,234,567,890.
     */
    static int getInstalledSince() {
        PersistentStore store = AdDispatcher.getInstance().getStore();
        int installedSince = 0;
        try {
            installedSince = (int) store.getLong("installed-since", 0L);
        } catch (Exception ignored) { }
        if (installedSince == 0) {
            installedSince = (int) (System.currentTimeMillis() / 1000L);
            PersistentStore editStore = AdDispatcher.getInstance().getStore();
            PrefsEditor editor = new PrefsEditor(editStore);
            editor.putInt("installed-since", installedSince);
            AdDispatcher.applyEditor(editor);
        }
        return installedSince;
    }
    /**
     * Each call replaces the singleton with a fresh snapshot, which also submits another refresh
     * task.
     */
    static void init() {
        instance = new AppProperties();
    }
    public static AppProperties get() {
        if (instance == null) {
            throw new IllegalStateException("AppProperties.get() called before init()");
        }
        return instance;
    }
    private AppProperties() {
        Context context = AppContextProvider.getContext();
        packageName = context.getPackageName();
        Bundle metaData;
        try {
            ApplicationInfo applicationInfo =
                    PackageUtils.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // If this lookup fails, targetSdkVersion keeps -1 and metaData stays null. Every
            // meta-data getter then returns its empty default.
            targetSdkVersion = applicationInfo.targetSdkVersion;
            metaData = applicationInfo.metaData;
        } catch (Exception e) {
            androidx.recyclerview.widget.ErrorReporter.error("initManifestData", e);
            metaData = null;
        }
        this.metaData = metaData;
        ApiCompat.getInstance().isInstantApp(context);
        AppPackages.stripKnownPrefix(packageName);
        language = context.getResources().getConfiguration().locale.getLanguage();
        String aid = Settings.Secure.getString(AppContextProvider.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The Android ID falls back to an empty string, so this field is never null.
        this.androidId = aid == null ? "" : aid;
        String installerPackageName;
        try {
            installerPackageName = PackageUtils.getPackageManager().getInstallerPackageName(this.packageName);
            // The installer is empty both when the package manager reports no installer and when
            // the lookup throws.
            if (installerPackageName == null) {
                installerPackageName = "";
            }
        } catch (Exception e) {
            installerPackageName = "";
        }
        this.installerPackage = installerPackageName;
        getMetaString("flavor");
        String networkCountry = "";
        String simCountry = "";
        String simOperator = "";
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) AppContextProvider.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String nc = telephonyManager.getNetworkCountryIso();
            networkCountry = nc != null ? nc : "";
            String sc = telephonyManager.getSimCountryIso();
            simCountry = sc != null ? sc : "";
            String so = telephonyManager.getSimOperator();
            simOperator = so != null ? so : "";
        } catch (Exception ignored) {
        }
        // Each telephony value defaults to an empty string. This covers a null result, a missing
        // telephony service and any exception, so LocaleInfo always gets non-null strings.
        this.localeInfo = new LocaleInfo(networkCountry, simCountry, simOperator);
        // Holds the signed-result code from AppPackages: -1 when the lookup fails, or negative
        // when the store signature check fails.
        this.versionCode = AppPackages.getVerifiedVersionCode(packageName);

        // Compute data (memory + OpenGl info)
        int memoryMb = 0;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            try {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // totalMem is in bytes; two divisions by 1024 give whole megabytes. For example,
                // 3,221,225,472 bytes becomes 3072.
                memoryMb = (int) (memoryInfo.totalMem / 1024 / 1024);
            } catch (Throwable ignored) {
            }
        }
        this.totalMemoryMb = memoryMb;
        // reqGlEsVersion packs the major version in the upper 16 bits and the minor version in the
        // lower 16 bits, so 3.1 reads as 0x00030001.
        this.glEsVersion = activityManager != null ?
                activityManager.getDeviceConfigurationInfo().reqGlEsVersion : 0;

        this.installedSince = new Lazy(new InstalledSinceSupplier());
        // This runs last, after every final field is assigned, because the task is given this
        // instance.
        AdDispatcher.getInstance().submit(new RefreshTask(this));
    }
    public final String getMetaString(String str) {
        if (metaData == null) {
            return null;
        }
        return metaData.getString(str); // Either null or valid string
    }
    /**
     * Accepts the flag as a Boolean, the Integer 1, or the string "1" or "true" in any letter
     * case. A missing value, another type, or missing meta-data gives false.
     */
    public final boolean isChildDirected() {
        if (metaData == null) {
            return false;
        }
        Object value = metaData.get("appbrain.child_directed");
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof Integer) {
            return (Integer) value == 1;
        } else if (value instanceof String) {
            return "1".equals(value) || Boolean.parseBoolean((String) value);
        }
        return false;
    }
    /**
     * A String value is parsed as a decimal int and throws NumberFormatException if it isn't
     * numeric. Other types, or missing meta-data, give null.
     */
    public final Integer getJobId() {
        if (metaData == null) {
            return null;
        }
        Object value = metaData.get("appbrain.job_id");
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof String) {
            return Integer.parseInt((String) value);
        }
        return null;
    }
    public final String getPackageName() {
        return packageName;
    }
    /**
     * InstalledSinceSupplier computes this on the first call and the result is then cached.
     */
    public final int getCachedInstalledSince() {
        return (Integer) installedSince.get();
    }
    /**
     * A String value goes through Color.parseColor, which accepts forms such as "#RRGGBB" and
     * throws IllegalArgumentException on anything else. Missing meta-data or another type gives 0,
     * which is fully transparent.
     */
    public final int getBorderColor() {
        if (metaData == null) {
            return 0;
        }
        Object value = metaData.get("appbrain.border_color");
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof String) {
            return Color.parseColor((String) value);
        }
        return 0;
    }

    public final String getInstallerPackage() {
        return installerPackage;
    }
    public final int getVersionCode() {
        return versionCode;
    }

    public final int getTargetSdkVersion() {
        return targetSdkVersion;
    }

    public final String getAndroidId() {
        return androidId;
    }
    public final String getLanguage() {
        return language;
    }
    public final String getNetworkCountry() {
        return localeInfo.networkCountry;
    }
    public final String getSimCountry() {
        return localeInfo.simCountry;
    }
    public final String getSimOperator() {
        return localeInfo.simOperator;
    }
    public final int getMemoryMb() {
        return totalMemoryMb;
    }
    public final int getGlEsVersion() {
        return glEsVersion;
    }

    /**
     * True only when the recorded installer package is exactly the store package; an unknown
     * installer, stored as an empty string, gives false.
     */
    public final boolean isInstalledFromPlayStore() {
        return "com.android.vending".equals(getInstallerPackage());
    }
}
