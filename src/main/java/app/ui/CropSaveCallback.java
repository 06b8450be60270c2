/*
 * Callback for the crop step. On success it saves the cropped bitmap to a fixed file in the
 * directory from SharedHelpers.imageDirectory, passing the adapter's PagerSaveCallback to be told
 * when the write ends. On failure it shows a short toast with the error message.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.appbrain.internal.MediationCodes;

import java.io.File;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.SaveRequest;
import com.isseiaoki.simplecropview.callback.CropCallback;

final class CropSaveCallback implements CropCallback {

    final CropPagerAdapter owner;
    final CropImageView cropView;
    CropSaveCallback(CropPagerAdapter owner, CropImageView cropView) {
        this.owner = owner;
        this.cropView = cropView;
    }

    @Override
    public final void onSuccess(Bitmap b) {
        // Every save overwrites the same file, so only the latest crop remains.
        String dirs = androidx.emoji2.text.SharedHelpers.imageDirectory(owner.context).getAbsolutePath();
        SaveRequest cimg = new SaveRequest(cropView, b);
        // Uses the crop view the crop ran on, not the adapter's cropView, which instantiateItem
        // overwrites. The target file name is fixed.
        cimg.execute(Uri.fromFile(new File(MediationCodes.concat(dirs, "/acmestudio_wallpaper.jpg"))), owner.saveCallback);
    }

    @Override
    public final void onError(Throwable e) {
        Toast.makeText(owner.context, "saveCropImage: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
