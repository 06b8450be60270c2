package app.net;

import rpc.ResponseBuilder;

/**
 * Adds the defaults to the offer wall's request wrapper before it is serialized into the page URL.
 */
public final class RequestFiller {
    private final RequestDefaults defaults;

    public RequestFiller(RequestDefaults defaults) {
        this.defaults = defaults;
    }

    public final void fill(ResponseBuilder builder) {
        builder.setInstanceId(defaults.getInstanceId());
    }
}
