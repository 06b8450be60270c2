package com.appbrain;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdCallback;
import ads.AdKey;
import ads.BannerUpdateTask;
import ads.BannerVisibilityTask;
import app.core.DisplayScaler;

import com.appbrain.internal.AdContainer;
import com.appbrain.internal.AdViewBuilder;
import com.appbrain.internal.BannerLoader;

/**
 * The SDK's banner view. In a layout it reads its style and ad id from attributes of the
 * namespace http://schemas.android.com/apk/lib/com.appbrain (appDesign, colors, title, button,
 * design, adid) and loads its banner when attached; without an exact height it is 50dp high. It
 * hides itself when it has no banner to show.
 */
public class AppBrainBanner extends FrameLayout {
    private final AdViewBuilder builder = new AdViewBuilder();
    private final Container container = new Container();
    private AdCallback listener;
    private BannerLoader loader;

    public AppBrainBanner(Context context) {
        this(context, null);
    }

    public AppBrainBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder.readAttributes(attrs, false);
        builder.setSession(new Status());
    }

    public void setBannerListener(AdCallback listener) {
        this.listener = listener;
    }

    public void setAdId(AdKey adId) {
        builder.setAdId(adId);
    }

    /**
     * Loads a banner, through mediation when the ad id is set up for it.
     */
    public void requestAd(boolean mediation) {
        if (loader != null) {
            loader.destroy();
        }
        loader = new BannerLoader(container, builder.build(), mediation);
        loader.load();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loader == null && !isInEditMode()) {
            requestAd(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loader != null) {
            loader.setPaused(true);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (loader != null) {
            loader.setPaused(visibility != View.VISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = DisplayScaler.dpToPxRounded(50);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (loader != null && (width != oldWidth || height != oldHeight)) {
            post(new Runnable() {
                @Override
                public void run() {
                    loader.show();
                }
            });
        }
    }

    /**
     * Hides the banner (visible is always false here).
     */
    public static void setShown(AppBrainBanner banner, boolean visible) {
        banner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the banner and logs the message.
     */
    public static void setShownAndLog(AppBrainBanner banner, boolean visible, String message) {
        banner.setVisibility(visible ? View.VISIBLE : View.GONE);
        Log.println(Log.DEBUG, "AdKit", message);
    }

    /**
     * Shows or hides the view as the loader reports, then tells the app's listener.
     */
    private final class Status implements AdCallback {
        @Override
        public void onDismissed() {
            if (listener != null) {
                listener.onDismissed();
            }
        }

        @Override
        public void onStatusChanged(boolean ready) {
            post(ready ? new BannerUpdateTask(AppBrainBanner.this, "Banner loaded")
                    : new BannerVisibilityTask(AppBrainBanner.this));
            if (listener != null) {
                listener.onStatusChanged(ready);
            }
        }
    }

    /**
     * The view as the loader sees it; a banner added replaces the one shown.
     */
    private final class Container implements AdContainer {
        @Override
        public Context getContext() {
            return AppBrainBanner.this.getContext();
        }

        @Override
        public int getHeight() {
            return AppBrainBanner.this.getHeight();
        }

        @Override
        public int getWidth() {
            return AppBrainBanner.this.getWidth();
        }

        @Override
        public boolean isAttached() {
            return isAttachedToWindow();
        }

        @Override
        public boolean isReady() {
            return getWidth() > 0 && getHeight() > 0;
        }

        @Override
        public boolean isShown() {
            return AppBrainBanner.this.isShown();
        }

        @Override
        public void post(Runnable runnable) {
            AppBrainBanner.this.post(runnable);
        }

        @Override
        public void setSize(int width, int height) {
            setMinimumWidth(width);
            setMinimumHeight(height);
        }

        @Override
        public void addView(View view, FrameLayout.LayoutParams layoutParams) {
            removeAllViews();
            AppBrainBanner.this.addView(view, layoutParams);
        }
    }
}
