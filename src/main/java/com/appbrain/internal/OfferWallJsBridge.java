/*
 * JavaScript bridge for an offer-wall web page. The page calls the annotated methods, most of
 * which post tasks to the main thread, while getShowableOffers blocks the calling thread for offer
 * data. A volatile state moves from 1 to 2 once offers are returned and to 3 once the report is
 * sent, and 4 turns reporting off. The report builder collects offer items, count and timing, and
 * notifyShown builds it and sends it at most once through a LoadAdTask.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import androidx.recyclerview.widget.ErrorReporter;
import app.core.BackgroundTask;
import app.core.MainThread;
import ads.AdKey;
import com.appbrain.KeepClass;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import org.json.JSONArray;
import app.settings.OfferWallReportBuilder;
import app.settings.DataMessage;
import app.settings.OfferWallReport;

public class OfferWallJsBridge implements KeepClass {
    private final AdKey adId;
    final Activity activity;
    final BannerCallback listener;
    private long startTime;
    private final boolean showOnCreate;
    final OfferWallReportBuilder offer = OfferWallReport.newBuilder();
    /**
     * Holds 1 before offers are fetched, 2 after, 3 once reported and 4 when tracking is off; it
     * is volatile because JavaScript-interface calls arrive on a thread other than the main
     * thread.
     */
    private volatile int state = 1;
    /**
     * Filled in elsewhere; getShowableOffers waits on the PendingState class monitor until it is
     * set.
     */
    PendingState offerData = null;

    public OfferWallJsBridge(Activity activity, boolean showOnCreate, BannerCallback listener, AdKey adId) {
        this.activity = activity;
        this.listener = listener;
        this.showOnCreate = showOnCreate;
        this.adId = adId;
        SystemClock.elapsedRealtime();
    }

    /**
     * Decodes Base64 with default flags, then gzip, then a DataMessage; bad Base64 or a corrupt
     * stream returns null after reporting the error.
     */
    static DataMessage decodeImpData(String data) {
        try {
            return DataMessage.parseFrom(new GZIPInputStream(new ByteArrayInputStream(Base64.decode(data, 0))));
        } catch (IOException | IllegalArgumentException e) {
            ErrorReporter.error("Error decoding imp data " + e.getMessage());
            return null;
        }
    }

    final boolean canShow() {
        // The report must be ready and not labelled error or nosend, and tracking must be on.
        return this.state != 4 && this.offer.isReady() && !"error".equals(this.offer.getLabel()) && !"nosend".equals(this.offer.getLabel());
    }

    final void notifyShown() {
        // Before offers were fetched there is nothing to report.
        if (this.state == 1) {
            return;
        }
        // The check and the move to state 3 happen as one step, so two threads cannot both send
        // the report.
        synchronized (this) {
            if (!canShow()) {
                return;
            }
            if (this.state == 3) {
                return;
            }
            this.state = 3;
        }
        if (this.showOnCreate) {
            // Time in ms from offers being returned to now, or -1 if startTime was never set.
            this.offer.setStart(this.startTime > 0 ? SystemClock.elapsedRealtime() - this.startTime : -1L);
        }
        new LoadAdTask((OfferWallReport) this.offer.build()).executeTask(new Void[0]);
    }

    @JavascriptInterface
    public void appClicked(String packageName, String url, String placement, String price, int position) {
        MainThread.post(new ClickTask(this, packageName, url, placement, price, position));
    }

    @JavascriptInterface
    public void close() {
        MainThread.post(new DeferredTask(1, this));
    }

    @JavascriptInterface
    public void debugLog(String str) {
    }

    @JavascriptInterface
    public String getAdIdString() {
        AdKey adId = this.adId;
        // Returns an empty string when no ad key was given.
        return adId == null ? "" : adId.toString();
    }

    @JavascriptInterface
    public int getSdkVersion() {
        return 200;
    }

    @JavascriptInterface
    public String getShowableOffers() {
        // Only the first call returns offers; later calls get "false". With tracking off (state 4)
        // every call returns them, and the state stays 4 so nothing is reported.
        if (this.state != 1 && this.state != 4) {
            return "false";
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Wait at most 2300 ms for the offer data to arrive.
        synchronized (PendingState.class) {
            while (this.offerData == null) {
                // Remaining wait: if 500 ms have passed, j is 1800. A wake-up or interrupt
                // recomputes it, and the loop ends once j reaches 0.
                long j = (elapsedRealtime + 2300) - SystemClock.elapsedRealtime();
                if (j <= 0) {
                    break;
                }
                try {
                    PendingState.class.wait(j);
                } catch (InterruptedException e) {
                }
            }
        }
        PendingState pendingState = this.offerData;
        int i = Constants.MODE;
        ConfigStore.incrementOwImpressions();
        String string;
        // Offers go back as a JSON array of the pending strings only when data arrived in time and
        // is enabled; otherwise the report's items are cleared and the page gets "false".
        if (pendingState != null && pendingState.enabled) {
            this.offer.addAllItems(pendingState.items);
            this.offer.setCount(pendingState.count);
            JSONArray jSONArray = new JSONArray();
            for (String item : (ArrayList<String>) pendingState.pending) {
                jSONArray.put(item);
            }
            string = jSONArray.toString();
        } else {
            this.offer.clearItems();
            string = "false";
        }
        this.startTime = SystemClock.elapsedRealtime();
        if (this.state != 4) {
            this.state = 2;
        }
        // Without show-on-create, the report is sent now on a background task.
        if (!this.showOnCreate && canShow()) {
            BackgroundTask.execute(new NotifyShownTask(this));
        }
        return string;
    }

    @JavascriptInterface
    public boolean openInBrowser(String url) {
        Uri uri = Uri.parse(url);
        return !OfferPresenter.openUrl(this.activity, uri);
    }

    @JavascriptInterface
    public void setImpressionParams(String params) {
        SystemClock.elapsedRealtime();
        MainThread.post(new LoadTask(this, params));
    }

    public void setNoTracking() {
        this.state = 4;
    }

    @JavascriptInterface
    public void setVisibleAppIndex(int index) {
        MainThread.post(new VisibleAppIndexTask(this, index));
    }

    @JavascriptInterface
    public void showOfferWall() {
        MainThread.post(new ShowOfferWallTask(this));
    }

    @JavascriptInterface
    public void startDebugLog() {
    }
}
