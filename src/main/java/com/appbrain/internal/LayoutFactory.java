/*
 * Builds a banner view sized to a requested width and height from an AdViewConfig. The size picks
 * a layout factory, or none, and the config's style fields are packed into one numeric variant
 * code. That code goes both to the click handler and into the tracking text returned with the
 * layout. Title and button captions come from localized strings for the device language.
 */
package com.appbrain.internal;

import android.content.Context;
import android.widget.RelativeLayout;

import ads.AdKey;

public final class LayoutFactory extends BannerFactory {
    static final int[] titleIds;
    static final int[] bodyIds;
    final Context context;
    final AdViewConfig config;

    static {
        // Indexed by the config's title style; values are string ids passed to
        // LocalizedStrings.get.
        titleIds = new int[]{0, 1, 2, 3};
        bodyIds = new int[]{23, 4, 24};
    }

    private LayoutFactory(Context context, AdViewConfig config) {
        this.context = context;
        this.config = config;
    }

    public static LayoutFactory create(Context context, AdViewConfig config) {
        return new LayoutFactory(context, config);
    }

    @Override
    public final BannerView createBanner(int width, int height) {
        BannerViewFactory factory;
        int sizeInt = BannerFactory.pickSizeClass(width, height);
        // Maps the chosen size class through SizeClassMapping to a layout case.
        int sizeIndex = SizeClassMapping.cases[androidx.fragment.app.EnumOrdinals.ordinal(sizeInt)];
        AdViewConfig cfg = this.config;
        int zoneId;
        switch (sizeIndex) {
            case 3:
                // This size class gets no banner, so callers must handle null.
                return null;
            case 2:
                factory = BannerStyles.fixedLayout;
                // The fixed layout always reports zone 7, whatever the design style.
                zoneId = 7;
                break;
            default:
                zoneId = cfg.getDesignStyle();
                // Other sizes use the configured design style both as zone and as index into
                // designs.
                factory = BannerStyles.designs[zoneId];
                break;
        }
        AdKey placement = cfg.getStyle();
        // Variant code packs zone, colors, title and button style, e.g. zone 2, colors 3, title 1,
        // button 2 gives 32 + 3 + 128 + 2048 = 2211.
        int code = zoneId * 16 + cfg.getColorsStyle();
        code = code + cfg.getTitleStyle() * 128;
        code = code + cfg.getButtonStyle() * 1024;
        int clickHandlerCode = code;
        ClickHandler handler = new ClickHandler(
                this,
                placement,
                clickHandlerCode
        );
        AdColors colors = BannerStyles.colors[cfg.getColorsStyle()];
        Context context = this.context;
        // Captions follow the locale's language code, such as "en".
        String lang = context.getResources().getConfiguration().locale.getLanguage();
        // The title style must lie in 0–3 and the button style in 0–2, since they index titleIds and bodyIds.
        String title = LocalizedStrings.get(lang, titleIds[cfg.getTitleStyle()]);
        String body = LocalizedStrings.get(lang, bodyIds[cfg.getButtonStyle()]);
        AdBannerInfo spec = new AdBannerInfo(
                title,
                body,
                colors,
                width,
                height,
                handler
        );
        RelativeLayout layout = factory.createLayout(context, spec);
        TrackingParams task = new TrackingParams();
        task.setVariant(clickHandlerCode);
        // Ad id and encoded title are added only when the config has a style key; the variant is
        // always set.
        if (placement != null) {
            task.setAdId(placement.getId());
            task.setAnalytics(ActivityUtils.encodeTag(cfg.getTitle()));
        }
        String text = task.toString();
        return new BannerView(layout, text);
    }
}
