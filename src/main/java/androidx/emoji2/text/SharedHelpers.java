package androidx.emoji2.text;

import android.content.Context;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ads.AdChecker;

/**
 * Helpers the app and the ad SDK share: the app's working directory for temporary images, the
 * SDK's string hash and digest, and the AdChecker that does nothing, used while the ad SDK is not
 * active.
 */
public final class SharedHelpers implements AdChecker {

    @Override
    @Deprecated
    public boolean showAd(Context context) {
        return false;
    }

    @Override
    public void preload(Context context) {
    }

    /**
     * 64-bit string hash (31 as multiplier, over the UTF-16 chars), stable across runs and devices.
     */
    public static long stringHash(String value) {
        long hash = 0;
        for (int i = 0; i < value.length(); i++) {
            hash = 31 * hash + value.charAt(i);
        }
        return hash;
    }

    /** The 16-byte MD5 digest of the bytes. */
    public static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes the files in the working directory; the directory itself stays. */
    public static void clearDirectory(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * The working directory for temporary images, "images" in the cache dir (made if missing).
     * The FileProvider paths (res/xml/file_paths.xml) cover it.
     */
    public static File imageDirectory(Context context) {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        return dir;
    }
}
