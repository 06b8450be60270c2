package com.appbrain.internal;

import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.AdKey;
import app.core.AdDispatcher;
import app.mediation.AdIdRegistry;
import app.mediation.MediatedBannerLoader;
import app.settings.AdOptions;

/**
 * Loads and shows the banner of a banner view: through mediation when its ad id is listed for it,
 * otherwise the SDK's own banner ("ba"), made for the view's size once that is known.
 */
public final class BannerLoader {
    final AdContainer host;
    final AdViewConfig config;
    private final boolean mediation;
    private MediatedBannerLoader mediated;
    private BannerFactory factory;
    private BannerView banner;
    private boolean paused;

    public BannerLoader(AdContainer host, AdViewConfig config, boolean mediation) {
        this.host = host;
        this.config = config;
        this.mediation = mediation;
    }

    /**
     * Loads once the SDK has started.
     */
    public final void load() {
        AdDispatcher.getInstance().post(new DispatchRunnable(0, this));
    }

    /**
     * Ends a mediation still running from an earlier load.
     */
    static void endMediation(BannerLoader loader) {
        if (loader.mediated != null) {
            loader.mediated.destroy();
            loader.mediated = null;
        }
    }

    final void start() {
        AdKey adId = config.getStyle();
        if (mediation && AdIdRegistry.getInstance().isListed(adId)) {
            mediated = new MediatedBannerLoader(host.getContext(), adId, new AdViewCallback(this));
            mediated.load();
        } else {
            loadOwn(this);
        }
    }

    /**
     * The SDK's own banner: the ad data, then a renderer for it (or the app-list layout).
     */
    static void loadOwn(BannerLoader loader) {
        AdKey adId = loader.config.getStyle();
        ContextThemeWrapper context = new ContextThemeWrapper(loader.host.getContext(),
                android.R.style.Theme_Material_Light);
        ResponseCache.getInstance().fetch(AdOptions.BANNER, adId == null ? null : adId.getId(),
                loader.config.getTitle(), new AdResultConsumer(context, loader.config, new ResultHandler(loader)));
    }

    /**
     * The banner is loaded; it is shown as soon as the view has a size.
     */
    static void setBanner(BannerLoader loader, BannerFactory factory) {
        loader.factory = factory;
        loader.config.notifyVisibilityChanged(factory != null);
        loader.show();
    }

    /**
     * (Re)makes the banner for the view's current size; a size it cannot fill shows nothing.
     */
    public final void show() {
        if (factory == null || !host.isReady()) {
            return;
        }
        if (banner != null) {
            banner.pause();
        }
        banner = factory.createBanner(host.getWidth(), host.getHeight());
        if (banner == null) {
            config.notifyVisibilityChanged(false);
            return;
        }
        host.addView(banner.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (!paused) {
            banner.resume();
        }
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
        if (banner != null) {
            if (paused) {
                banner.pause();
            } else {
                banner.resume();
            }
        }
        if (mediated != null) {
            if (paused) {
                mediated.pause();
            } else {
                mediated.resume();
            }
        }
    }

    public final void destroy() {
        endMediation(this);
        resetState(this);
    }

    /**
     * Forgets the banner shown; its view stays until another one takes its place.
     */
    static void resetState(BannerLoader loader) {
        if (loader.banner != null) {
            loader.banner.pause();
            loader.banner = null;
        }
        loader.factory = null;
    }

    /**
     * Loads a new banner in place of the one shown.
     */
    static void refresh(BannerLoader loader) {
        endMediation(loader);
        loader.start();
    }
}
