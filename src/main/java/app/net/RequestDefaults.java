package app.net;

import app.core.InstanceId;

/**
 * The values a request wrapper carries unless it has its own: the install id of this client.
 */
public final class RequestDefaults {
    public final String getInstanceId() {
        return InstanceId.get();
    }
}
