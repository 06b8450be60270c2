package data;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;

/**
 * Static data of the wallpaper set. titles and thumbnails come from MainCategory's string arrays.
 * The wallpapers are the files of the "wallpapers" asset folder, in name order; the grid shows the
 * file of the same name in "thumbs", and the pager and the wallpaper itself use the full image, so
 * gridImages, cropImages and assetPaths share indexes. Each init fills only what is still empty.
 */
public final class CategoryData {

    public static String[] titles;
    public static String[] thumbnails;
    public static String[] gridImages;
    public static String[] cropImages;
    public static String[] assetPaths;

    private CategoryData() {
    }

    public static void load(Context context) {
        if (assetPaths == null) {
            assetPaths = assets(context, "wallpapers/");
        }
    }

    /** Also fills cropImages, whose count the category titles show. */
    public static void initGrid(Context context) {
        if (gridImages == null) {
            gridImages = assets(context, "thumbs/");
        }
        initCrop(context);
    }

    public static void initCrop(Context context) {
        if (cropImages == null) {
            cropImages = assets(context, "wallpapers/");
        }
    }

    /** The wallpaper file names under the given folder; none when the assets can't be listed. */
    private static String[] assets(Context context, String folder) {
        String[] names;
        try {
            names = context.getAssets().list("wallpapers");
        } catch (IOException e) {
            names = null;
        }
        if (names == null) {
            return new String[0];
        }
        Arrays.sort(names);
        String[] paths = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            paths[i] = folder + names[i];
        }
        return paths;
    }
}
