// Stand-in for SimpleCropView's com.isseiaoki.simplecropview.SaveRequest (not served by Maven Central).
// Writes the bitmap to the Uri (PNG, quality 100, as the library's defaults) off the main thread
// and calls back on the main thread.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.OutputStream;

public class SaveRequest {
    private final CropImageView cropImageView;
    private final Bitmap image;

    public SaveRequest(CropImageView cropImageView, Bitmap image) {
        this.cropImageView = cropImageView;
        this.image = image;
    }

    public void execute(Uri saveUri, SaveCallback callback) {
        CropImageView.EXECUTOR.execute(() -> {
            try (OutputStream out = cropImageView.getContext().getContentResolver().openOutputStream(saveUri)) {
                if (!image.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IllegalStateException("Could not save " + saveUri);
                }
                CropImageView.MAIN.post(() -> callback.onSuccess(saveUri));
            } catch (Throwable e) {
                CropImageView.MAIN.post(() -> callback.onError(e));
            }
        });
    }
}
