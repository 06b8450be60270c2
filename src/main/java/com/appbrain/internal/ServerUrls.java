/*
 * Builds six UrlConfig endpoints once, in the static initializer, when the class is first
 * initialized. Each builder gets comma-separated base URLs, a host key, a port and an HTTPS
 * requirement. The API-style endpoints also get a path and an override key. adApiServer,
 * offerwallServer and noGooglePlayServer are derived with toBuilder from an already built config,
 * so they share that config's host settings.
 */
package com.appbrain.internal;

import app.core.ServerUrlBuilder;
import app.core.UrlConfig;

/**
 * Endpoints for the various AppBrain services.
 */
  public final class ServerUrls {
    static final UrlConfig sdkServer;
    static final UrlConfig adApiServer;
    static final UrlConfig adServer;
    public static final UrlConfig offerwallServer;
    static final UrlConfig noGooglePlayServer;
    static final UrlConfig mediationServer;

    static {
        ServerUrlBuilder builder2 = UrlConfig.builder("https://sdk.appbrain.com,https://sdk-b.apptornado.com");
        builder2.setHostKey("pserver");
        builder2.setPath("/api/pb?action=");
        builder2.setOverrideKey("ppath");
        builder2.setPort(8086);
        builder2.setRequireHttps();
        sdkServer = builder2.build();
        ServerUrlBuilder builder;
        ServerUrlBuilder builder3 = UrlConfig.builder("https://applift-a.apptornado.com,https://applift-b.apptornado.com");
        builder3.setHostKey("adserver");
        builder3.setRequireHttps();
        builder3.setPort(8092);
        adServer = builder3.build();
        // adApiServer starts from the built adServer and adds only the API path and its override
        // key.
        builder3 = adServer.toBuilder();
        builder3.setPath("/api/pb?action=");
        builder3.setOverrideKey("ppath");
        adApiServer = builder3.build();
        builder3 = UrlConfig.builder("https://applift-a.apptornado.com");
        builder3.setHostKey("owserver");
        builder3.setRequireHttps();
        builder3.setPort(8092);
        // urlConfig is never stored in a field. It serves only as the common base from which
        // offerwallServer and noGooglePlayServer are built.
        UrlConfig urlConfig = builder3.build();
        builder3 = urlConfig.toBuilder();
        builder3.setPath("/offerwall/");
        builder3.setOverrideKey("offer_url");
        offerwallServer = builder3.build();
        builder = urlConfig.toBuilder();
        builder.setPath("/no-google-play");
        builder.setOverrideKey("noplaypath");
        noGooglePlayServer = builder.build();
        builder3 = UrlConfig.builder("https://mediation1.apptornado.com");
        builder3.setHostKey("medserver");
        builder3.setPath("/api/mediation?action=");
        builder3.setRequireHttps();
        builder3.setPort(8113);
        mediationServer = builder3.build();
    }
}
