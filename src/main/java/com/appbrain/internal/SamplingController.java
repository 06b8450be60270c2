package com.appbrain.internal;

/**
 * A sampled run: SamplingTask draws whether this device takes part, with the given rate, and
 * FlagConsumer starts or finishes the run with the result.
 */
final class SamplingController {
    private final double rate;
    boolean running;
    boolean finished;

    SamplingController(double rate) {
        this.rate = rate;
    }

    static double getRate(SamplingController controller) {
        return controller.rate;
    }

    static void start(SamplingController controller) {
        controller.running = true;
    }

    static void finish(SamplingController controller, Object result) {
        controller.running = false;
        controller.finished = true;
    }
}
