package app.mediation;

import app.messages.Batch;

import java.util.ArrayList;
import java.util.Random;

/**
 * The networks of a mediation config still to try; each is drawn at random in proportion to its
 * score.
 */
final class RequestQueue {
    private static final Random random = new Random();
    private final ArrayList<WeightedRequest> requests = new ArrayList<WeightedRequest>();

    void enqueue(Batch config) {
        requests.clear();
        for (int i = 0; i < config.getItemsCount(); i++) {
            requests.add(new WeightedRequest(config.getItems(i), config.getScores(i)));
        }
    }

    /**
     * Removes and returns the next network, or null when none is left. With no positive score
     * left, the networks come in config order.
     */
    WeightedRequest next() {
        if (requests.isEmpty()) {
            return null;
        }
        float total = 0;
        for (WeightedRequest request : requests) {
            total += Math.max(request.weight, 0);
        }
        int index = 0;
        if (total > 0) {
            float pick = random.nextFloat() * total;
            while (index < requests.size() - 1) {
                pick -= Math.max(requests.get(index).weight, 0);
                if (pick < 0) {
                    break;
                }
                index++;
            }
        }
        return requests.remove(index);
    }
}
