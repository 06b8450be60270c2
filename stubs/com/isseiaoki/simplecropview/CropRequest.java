// Stand-in for SimpleCropView's com.isseiaoki.simplecropview.CropRequest (not served by Maven Central).
// Crops the frame out of the view's bitmap off the main thread and calls back on the main thread.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.callback.CropCallback;

public class CropRequest {
    private final CropImageView cropImageView;

    /** sourceUri is null when the image was set as a bitmap; the shown bitmap is cropped then. */
    public CropRequest(CropImageView cropImageView, Uri sourceUri) {
        this.cropImageView = cropImageView;
    }

    public void execute(CropCallback callback) {
        CropImageView.EXECUTOR.execute(() -> {
            try {
                Bitmap cropped = cropImageView.getCroppedBitmap();
                CropImageView.MAIN.post(() -> callback.onSuccess(cropped));
            } catch (Throwable e) {
                CropImageView.MAIN.post(() -> callback.onError(e));
            }
        });
    }
}
