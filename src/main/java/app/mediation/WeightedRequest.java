package app.mediation;

import app.messages.Item;

/**
 * A mediation banner request with a relative weight.
 */
final class WeightedRequest {
    final float weight;
    /**
     * Both fields are fixed at construction.
     */
    final Item request;

    WeightedRequest(Item request, float weight)
    {
        this.request = request;
        this.weight = weight;
    }
}
