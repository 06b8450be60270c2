/*
 * Looks up installed package versions. For the store package com.android.vending, it also checks
 * that package's signing certificates against one expected fingerprint. The result is an int whose
 * sign and value carry the outcome, so callers learn both the version and the check result from
 * one number.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AppPackages {
    private static final List<String> ALLOWED_PREFIXES = Collections.unmodifiableList(Arrays.asList(
            "com.appspot.examplestudio.", "com.exampleapps.", "com.appbrain.", "com.example_studio."));
    /**
     * Returns -1 if the package isn't found or anything throws. Other packages get their plain
     * version code. The store package gets its version code when a certificate matches and the
     * negated code when none does; for example, version 8000 with no match gives -8000.
     */
    public static int getVerifiedVersionCode(String packageName) {
        PackageInfo packageInfo = null;
        try {
            boolean isVending = packageName.equals("com.android.vending");
            int packageFlags = 0;
            if (isVending) {
                // Signing data is requested only for the store package: from API 28 with the newer
                // signing-certificate flag, and earlier with the deprecated signatures flag.
                packageFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES :
                        PackageManager.GET_SIGNATURES;
            }
            packageInfo = PackageUtils.getPackageManager().getPackageInfo(packageName, packageFlags);
            if (isVending) {
                Signature[] signatures;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // With several signers, the current APK signers are checked. With one signer,
                    // its full rotation history is checked, so an older certificate in that
                    // history still matches.
                    if (packageInfo.signingInfo.hasMultipleSigners()) {
                        signatures = packageInfo.signingInfo.getApkContentsSigners();
                    } else {
                        signatures = packageInfo.signingInfo.getSigningCertificateHistory();
                    }
                } else {
                    signatures = packageInfo.signatures;
                }
                boolean signed = false;
                for (Signature sig : signatures) {
                    // Each certificate is hashed with MD5 and Base64-encoded, URL-safe with no
                    // padding or line wrap. The 16-byte digest becomes a 22-character string,
                    // which is compared with a fixed value.
                    final byte[] digest = androidx.emoji2.text.SharedHelpers.md5(sig.toByteArray());
                    String s = Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    if ("zen2II1nK1Sx2swLcCn16w".equals(s)) {
                        signed = true;
                        break;
                    }
                }
                int versionCode = signed ? packageInfo.versionCode : -packageInfo.versionCode;
                return versionCode;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            packageInfo = null;
        }
        // A lookup error sets packageInfo to null before this line, so that path returns -1.
        return packageInfo == null ? -1 : packageInfo.versionCode;
    }
    public static void stripKnownPrefix(String packageName) {
        for (String prefix : ALLOWED_PREFIXES) {
            if (packageName.startsWith(prefix)) {
                packageName.substring(prefix.length());
                break;
            }
        }
    }
}
