/*
 * Builds a Response by writing into l, which the constructor seeds from Response.defaultInstance.
 * Each setter calls k() first and then the matching static setter of Response.
 */
package rpc;

import q1.g1_2;
import q1.j0_2;
import q1.x_2;

/**
 * Builds the request wrapper Response, starting from Response.defaultInstance.
 */
public final class ResponseBuilder extends j0_2 implements g1_2 {
    private ResponseBuilder() {
        super(Response.defaultInstance);
    }

    /**
     * The int argument is ignored; this constructor is the one Response's NEW_BUILDER case calls.
     */
    ResponseBuilder(int i) {
        this();
    }

    public final void setPayload(x_2 payload) {
        k();
        Response.setPayload((Response) l, payload);
    }

    public final void setTag(String tag) {
        k();
        Response.setTag((Response) l, tag);
    }

    public final void setInstanceId(String instanceId) {
        k();
        Response.setInstanceId((Response) l, instanceId);
    }
}
