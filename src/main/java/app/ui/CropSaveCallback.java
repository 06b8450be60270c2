package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.appbrain.internal.w7;

import java.io.File;

import callbacks.CropResultCallback;
import crop.SaveTask;

/**
 * Second step of the crop chain: saves the cropped bitmap, then hands off to the owner's
 * saveCallback.
 */
final class CropSaveCallback implements CropResultCallback {

    final CropPagerAdapter owner;
    CropSaveCallback(CropPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onCropped(Bitmap b) {
        String dirs = androidx.emoji2.text.a0_2.h(owner.context).getAbsolutePath();
        SaveTask cimg = new SaveTask(owner.cropView, b);
        // Uses the adapter's current cropView, which instantiateItem and loadCropImage overwrite.
        // The target file name is fixed.
        cimg.start(Uri.fromFile(new File(w7.b(dirs, "/sample_wallpaper.jpg"))), owner.saveCallback);
    }

    @Override
    public final void onError(Throwable e) {
        // Toast duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(owner.context, "saveCropImage: " + e.getMessage(), 0).show();
    }
}
