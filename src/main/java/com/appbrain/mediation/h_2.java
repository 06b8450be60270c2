package com.appbrain.mediation;

import app.mediation.LoadResult;

/**
 * What a banner adapter reports while loading and showing.
 */
public interface h_2 {
    /**
     * Loading failed.
     */
    void c(LoadResult result);

    /**
     * Loaded; the adapter's view holds the banner.
     */
    void e();

    /**
     * The banner was clicked.
     */
    void g();
}
