/*
 * Last step of the crop chain: when the file has been written, it calls applyCroppedWallpaper on
 * the adapter's context, which must be an ActionActivity. A save error shows a short toast.
 */
package app.ui;

import android.net.Uri;
import android.widget.Toast;

import com.dalmefen.staticwall.pink.activity.ActionActivity;

import com.isseiaoki.simplecropview.callback.SaveCallback;

final class PagerSaveCallback implements SaveCallback {

    final CropPagerAdapter owner;
    PagerSaveCallback(CropPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Uri uri) {
        ActionActivity activity = (ActionActivity)owner.context;
        activity.applyCroppedWallpaper();
    }

    @Override
    public final void onError(Throwable e) {
        Toast.makeText(owner.context, "SaveCallback: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
