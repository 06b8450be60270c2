/*
 * Decodes bitmaps downsampled by a power of two. Each method reads only the image bounds, picks
 * inSampleSize from them, then decodes the pixels in a second pass. decodeSampled rewinds the
 * caller's stream between the passes, while loadAssetBitmap opens the asset twice. Both return
 * null on failure instead of throwing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;

public final class BitmapDecoder {

    static {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * The stream must be rewindable by reset() to its start; if reset throws, the exception is
     * caught and the method returns null.
     */
    public static Bitmap decodeSampled(InputStream is) {
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            int scale = 1;
            int size = 150;
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            if (options.outWidth > options.outHeight) {
                int h = options.outWidth;
                while ((h / scale / 2) >= size) {
                    scale *= 2;
                }
            } else {
                int h = options.outHeight;
                while ((h / scale / 2) >= size) {
                    scale *= 2;
                }
            }
            BitmapFactory.Options vo = new BitmapFactory.Options();
            int height_tmp = options.outHeight;
            int width_tmp = options.outWidth;
            scale = 1;
            // The scale doubles while both half-dimensions divided by it exceed 150, so each
            // decoded side stays at least 150 pixels. For 1200x800 the scale goes 1, 2, 4 and
            // stops at 600/4 = 150, giving a 300x200 bitmap. Images no larger than 150 on both
            // sides keep scale 1.
            if (height_tmp > size || width_tmp > size) {
                int halfHeight = height_tmp / 2;
                int halfWidth = width_tmp / 2;
                while (((halfHeight / scale) > size) && ((halfWidth / scale) > size)) {
                    scale *= 2;
                }
            }
            vo.inSampleSize = scale;
            vo.inJustDecodeBounds = false;
            // the stream was consumed by the bounds pass
            is.reset();
            return (BitmapFactory.decodeStream(is, null, vo));
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * The target for the longer side is requiredWidth for a landscape image and requiredHeight
     * otherwise, and the targets are expected to be positive. For a 2000x1000 asset with
     * requiredWidth 480, the scale goes 1, 2, 4 and stops at 2000/4/2 = 250, giving 500x250.
     */
    public static Bitmap loadAssetBitmap(int requiredWidth, int requiredHeight, Context ct, String img) {
        int inSampleSize = 1;
        Bitmap bitmap = null;
        try {
            try {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                int size = requiredWidth;
                options.inJustDecodeBounds = true;
                // The bounds pass consumes its stream, so each pass opens its own stream and
                // try-with-resources closes it.
                try (InputStream bounds = ct.getAssets().open(img)) {
                    BitmapFactory.decodeStream(bounds, null, options);
                }
                if (options.outWidth > options.outHeight) {
                    int h = options.outWidth;
                    while ((h / inSampleSize / 2) >= size) {
                        inSampleSize *= 2;
                    }
                } else {
                    size = requiredHeight;
                    int h = options.outHeight;
                    while ((h / inSampleSize / 2) >= size) {
                        inSampleSize *= 2;
                    }
                }
                BitmapFactory.Options vo = new BitmapFactory.Options();
                vo.inSampleSize = inSampleSize;
                vo.inJustDecodeBounds = false;
                try (InputStream in = ct.getAssets().open(img)) {
                    bitmap = BitmapFactory.decodeStream(in, null, vo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return (bitmap);
    }
}
