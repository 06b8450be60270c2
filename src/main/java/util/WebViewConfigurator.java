/*
 * Holds a WebView and an a32 taken from t30.e. Construction passes the view's Context to hl.a,
 * then reads the hl.o8 and hl.p8 values.
 */
package util;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.a32;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.t30;

final class WebViewConfigurator {
    private final a32 executor = t30.e;
    private final WebView webView;

    WebViewConfigurator(WebView webView) {
        this.webView = webView;
        hl.a(webView.getContext());
        // Both flag values are read but not used.
        ((Integer) h2.e_2.c().b(hl.o8)).intValue();
        ((Boolean) h2.e_2.c().b(hl.p8)).booleanValue();
    }
}
