/*
 * Holds app, screen and device facts in static fields shared by the whole process. readAppInfo
 * fills the app name and version, and collectDeviceInfo fills the build, package and telephony
 * operator and country fields. Both methods swallow every exception, so a field whose lookup fails
 * keeps its default, often the empty string. The screen fields and touchEnabled are assigned
 * nowhere in these files, so until they are set they read 0 and false. updateNoFillTimestamp keeps
 * a yyyyMMdd date in the preferences of the category.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.dalmefen.staticwall.pink.activity.MainCategory;
import com.dalmefen.staticwall.pink.activity.R;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

public final class AppInfo {

    public static String appName = "";
    public static String appVersion = "";
    public static boolean touchEnabled;

    public static int screenWidth;
    public static int screenHeight;
    public static float displayScale;
    public static int wallpaperMinHeight;
    public static int wallpaperMinWidth;
    public static String androidRelease = "";
    public static int sdkVersion;

    public static String packageName = "";
    public static String simOperator = "";
    public static String networkOperator = "";
    public static String simCountry = "";
    public static String networkCountry = "";
    public static String deviceBrand = "";
    public static String deviceModel = "";

    /**
     * If getPackageInfo throws on the first call, appName is never set either, because its
     * assignment comes later in the same try block.
     */
    public static void readAppInfo(Context ctx) {
        try {
            appVersion = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            int version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
            appName = ctx.getString(R.string.app_name);
        } catch (Exception e) {
            // DO NOTHING
        }
    }

    /**
     * Fields are assigned in order, so an exception part way leaves the earlier fields filled and
     * the later ones at their old values. For example, a null TelephonyManager throws at the
     * getDeviceId call after packageName is set but before any operator field.
     */
    public static void collectDeviceInfo(Context ctx) {
        try {
            deviceBrand = android.os.Build.BRAND;
            deviceModel = android.os.Build.MODEL;
            androidRelease = android.os.Build.VERSION.RELEASE;
            sdkVersion = android.os.Build.VERSION.SDK_INT;
            packageName = ctx.getPackageName();
            TelephonyManager telephonyManager = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
            // the results of these lookups are not stored
            telephonyManager.getDeviceId();
            telephonyManager.getLine1Number();
            // Upper-casing with Locale.US keeps the codes independent of the device locale; a null
            // result throws and skips the rest of the method.
            simOperator = telephonyManager.getSimOperatorName().toUpperCase(Locale.US).trim();
            networkOperator = telephonyManager.getNetworkOperatorName().toUpperCase(Locale.US).trim();
            simCountry = telephonyManager.getSimCountryIso().toUpperCase(Locale.US).trim();
            networkCountry = telephonyManager.getNetworkCountryIso().toUpperCase(Locale.US).trim();
            new WebView(ctx).getSettings().getUserAgentString();
            try {
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                // The labelled break leaves both loops at the first non-loopback address on any
                // interface.
                search:
                while (en.hasMoreElements()) {
                    NetworkInterface networkInterface = en.nextElement();
                    Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            inetAddress.getHostAddress();
                            break search;
                        }
                    }
                }
            } catch (SocketException ex) {
                // IGNORE
            }
            Account[] accounts = AccountManager.get(ctx).getAccountsByType("com.google");
            if (accounts.length > 0) {
                Account account = accounts[0];
            }
        } catch (Exception ex) {
            // IGNORE
        }
    }

    /**
     * A date is written only when none is stored, so the first call fixes the day and later calls
     * leave it alone. reset writes the empty string, which makes the next non-reset call store the
     * current date.
     */
    public static void updateNoFillTimestamp(MainCategory category, boolean reset) {
        SharedPreferences prefs = category.getSharedPreferences(category.getPackageName(), Context.MODE_PRIVATE);
        final String keyLastUpdate = "SETTINGS_ADS_NO_FILL_LAST_UPDATE_TS";
        String lastDate = prefs.getString(keyLastUpdate, "");
        if (reset) {
            // commit() writes synchronously, so the value is stored before the method returns.
            prefs.edit()
                    .putString(keyLastUpdate, "")
                    .commit();
        } else if (lastDate.isEmpty()) {
            String ts = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            prefs.edit()
                    .putString(keyLastUpdate, ts)
                    .commit();
        } else {
            // DO NOTHING
        }
    }
}
