/*
 * Pager adapter with one page per CategoryData.cropImages entry. Each page is a centred
 * LinearLayout wrapping a screenWidth-square CropImageView whose id is its page position, so
 * loadCropImage and setCropState find a page's view with findViewById(position). Every
 * instantiateItem and lookup overwrites the shared cropView field, so it holds the view touched
 * last, not necessarily the current page. The constructor prepares the image list through
 * CategoryData.initCrop and creates the ThumbnailLoader that fills the pages.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.isseiaoki.simplecropview.CropImageView;

import com.isseiaoki.simplecropview.CropRequest;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import data.CategoryData;

public final class CropPagerAdapter extends PagerAdapter {

    Context context;
    CropImageView cropView;
    private ThumbnailLoader thumbnailLoader;
    final SaveCallback saveCallback = new PagerSaveCallback(this);

    /**
     * Starts the crop chain for page pos: CropRequest, then CropSaveCallback, then PagerSaveCallback.
     * The page must be instantiated, or findViewById returns null.
     */
    public final void loadCropImage(ViewPager vp, int pos) {
        cropView = vp.findViewById(pos);
        Uri uri = cropView.getSourceUri();
        new CropRequest(cropView, uri).execute(new CropSaveCallback(this, cropView));
    }

    /**
     * Does nothing when the page at pos is not instantiated, because findViewById then returns
     * null.
     */
    public final void setCropState(ViewPager vp, int pos, boolean state) {
        cropView = vp.findViewById(pos);
        if (cropView != null) {
            cropView.setCropEnabled(state);
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        LinearLayout llayout = new LinearLayout(context);
        int size = AppInfo.screenWidth;
        cropView = new CropImageView(context, null);
        thumbnailLoader.display(cropView, CategoryData.cropImages[position]);
        cropView.setId(position);
        cropView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        boolean touch = AppInfo.touchEnabled;
        cropView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The crop frame takes the screen's width-to-height ratio, so the saved crop matches the
        // screen shape.
        cropView.setCustomRatio(AppInfo.screenWidth, AppInfo.screenHeight);
        cropView.setGuideShowMode(CropImageView.ShowMode.NOT_SHOW);
        cropView.setMinimumHeight(AppInfo.screenHeight);
        cropView.setCropEnabled(touch);
        llayout.addView(cropView);
        llayout.setGravity(Gravity.CENTER);
        container.addView(llayout, 0);
        return (llayout);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object o) {
        container.removeView((View)o);
    }

    @Override
    public final int getCount() {
        return CategoryData.cropImages.length;
    }

    /**
     * The page object is the LinearLayout itself, which instantiateItem returns and destroyItem
     * removes.
     */
    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {

    }

    public CropPagerAdapter(Context ctx) {
        context = ctx;
        thumbnailLoader = new ThumbnailLoader(context);
        CategoryData.initCrop(ctx);
    }
}
