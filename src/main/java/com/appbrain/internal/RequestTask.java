package com.appbrain.internal;

import app.core.BackgroundTask;
import app.core.HttpClient;

/**
 * Fetches the offer wall's page for a query ahead of its showing, so the page is warm when the
 * wall opens.
 */
final class RequestTask implements Callback, Runnable {
    final String query;
    private volatile boolean done;

    RequestTask(String query) {
        this.query = query;
    }

    @Override
    public final void start() {
        BackgroundTask.execute(this);
    }

    @Override
    public final void run() {
        invoke();
    }

    @Override
    public final synchronized void invoke() {
        if (done) {
            return;
        }
        done = true;
        String base = ServerUrls.offerwallServer.toString();
        try {
            HttpClient.getInstance().fetch(base + (base.contains("?") ? "&" : "?") + query);
        } catch (Exception e) {
            // The wall loads the page itself when it opens.
        }
    }
}
