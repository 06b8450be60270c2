package com.appbrain.internal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.WebViews;

/**
 * The "redirect" screen: follows an offer's click link in a hidden web view, behind a loading
 * view, until it reaches the store (which then opens) or stops at a page, which is then shown.
 * Offline, an error view offers a reload.
 */
final class AdViewController extends BaseScreen {
    WebView webView;
    View loadingView;
    View errorView;
    String lastUrl;
    boolean showOnLoad;
    private boolean done;
    private boolean storeOpened;
    private Runnable timeout;

    AdViewController(DialogHost host) {
        super(host);
    }

    @Override
    protected String getScreenName() {
        return "redirect";
    }

    @Override
    protected View createView(Bundle args, Bundle savedInstanceState) {
        String url = args.getString("url");
        webView = WebViews.create(getThemedContext());
        if (url == null || webView == null) {
            return null;
        }
        showOnLoad = args.getBoolean("show", false);
        WebViews.configure(webView);
        webView.setVisibility(View.INVISIBLE);

        ProgressBar progressBar = new ProgressBar(getThemedContext());
        progressBar.setIndeterminate(true);
        LinearLayout loading = new LinearLayout(getThemedContext());
        loading.setGravity(Gravity.CENTER);
        loading.addView(progressBar);
        loadingView = loading;

        TextView error = new TextView(getThemedContext());
        error.setText(LocalizedStrings.get(getThemedContext().getResources().getConfiguration().locale
                .getLanguage(), 26));
        error.setTextColor(Color.BLACK);
        error.setGravity(Gravity.CENTER);
        error.setVisibility(View.GONE);
        error.setOnClickListener(new ReloadClickListener(this));
        errorView = error;

        webView.setWebViewClient(new OfferWebViewClient(this, progressBar));
        webView.loadUrl(url);

        FrameLayout layout = new FrameLayout(getThemedContext());
        layout.setBackgroundColor(Color.WHITE);
        FrameLayout.LayoutParams fill = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(webView, fill);
        layout.addView(loadingView, new FrameLayout.LayoutParams(fill));
        layout.addView(errorView, new FrameLayout.LayoutParams(fill));
        return layout;
    }

    final boolean isDone() {
        return done;
    }

    final boolean isClosed() {
        return isHostClosed();
    }

    /**
     * Ends the redirect: no more timeouts.
     */
    final void endRedirect() {
        done = true;
        if (timeout != null) {
            webView.removeCallbacks(timeout);
            timeout = null;
        }
    }

    /**
     * Starts the redirect again, as a first load does: the error view's reload follows.
     */
    final void restart() {
        done = false;
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the page the redirect stopped at.
     */
    final void show() {
        webView.setVisibility(View.VISIBLE);
    }

    static void hideLoading(AdViewController host) {
        host.loadingView.setVisibility(View.GONE);
    }

    /**
     * After ms without another page start, the redirect is taken to have stopped at url.
     */
    static void scheduleTimeout(AdViewController host, String url, int ms) {
        if (host.timeout != null) {
            host.webView.removeCallbacks(host.timeout);
        }
        host.timeout = new RunnableTask(host, 1, url);
        host.webView.postDelayed(host.timeout, ms);
    }

    /**
     * A store link opens the store once, also from the shown page, and closes this screen; true
     * when the link was taken over.
     */
    static boolean handleUrl(AdViewController host, String url) {
        if (!OfferPresenter.isStoreUrl(url)) {
            return false;
        }
        if (!host.storeOpened && !host.isClosed()) {
            host.storeOpened = true;
            host.endRedirect();
            OfferPresenter.openUrl(host.getActivity(), android.net.Uri.parse(url));
            host.close();
        }
        return true;
    }

    static void onPageError(AdViewController host) {
        host.webView.post(new DeferredTask(0, host));
    }

    @Override
    protected void onDestroy() {
        endRedirect();
        webView.stopLoading();
    }
}
