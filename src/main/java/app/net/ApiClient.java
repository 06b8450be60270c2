package app.net;

import app.core.RetryingPoster;
import app.core.UrlConfig;
import errors.RequestException;
import q1.t0_2;
import rpc.Response;
import rpc.ResponseBuilder;

/**
 * Base of the SDK's server clients. A subclass wraps each request message under its action tag
 * (createRequest); call posts the wrapper to host + path + tag of its UrlConfig.
 */
public abstract class ApiClient {
    private final RetryingPoster poster;

    protected ApiClient(UrlConfig urlConfig) {
        this.poster = new RetryingPoster(urlConfig);
    }

    protected abstract ResponseBuilder createRequest(t0_2 message, String tag);

    /**
     * Returns the bytes of the answer, or null when the server has none (HTTP 204).
     *
     * @throws RequestException if no host answered
     */
    protected final byte[] call(t0_2 message, String tag) {
        byte[] body = ((Response) createRequest(message, tag).build()).toByteArray();
        try {
            return poster.post(tag, body);
        } catch (Exception e) {
            // post lets its IOException escape undeclared.
            throw new RequestException(e);
        }
    }
}
