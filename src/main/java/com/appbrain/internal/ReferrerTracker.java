/*
 * Fetches and caches the install referrer from the install referrer library through a singleton
 * created with the application context. Construction queues a ReferrerInitTask on the dispatcher.
 * loadStoredReferrer restores the referrer and attempt count from the persistent store, connect
 * bumps the attempt count and opens a client, and onReferrerReceived stores the result and passes
 * the referrer string to each registered listener. awaitReferrer blocks on a one-count latch for
 * up to a timeout, then returns whatever referrer is known, possibly null.
 */
package com.appbrain.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import androidx.recyclerview.widget.ErrorReporter;
import app.core.AdDispatcher;
import app.core.PersistentStore;
import app.core.ResultCallback;
import com.appbrain.ReferrerReceiver;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

public final class ReferrerTracker {
    private static ReferrerTracker instance;
    /**
     * Volatile so that awaitReferrer callers on other threads see the latest value.
     */
    volatile ReferrerInfo referrer;
    int attempts = 0;
    final CountDownLatch referrerLatch = new CountDownLatch(1);
    final ArrayList listeners = new ArrayList();

    private ReferrerTracker(Context context) {
        AdDispatcher.getInstance().execute(new ReferrerInitTask(this, context));
    }

    public static synchronized ReferrerTracker getInstance(Context context) {
        if (instance == null) {
            // Holds the application context, not the caller's, so the singleton keeps no activity
            // alive.
            instance = new ReferrerTracker(context.getApplicationContext());
        }
        return instance;
    }

    static void loadStoredReferrer(ReferrerTracker tracker) {
        PersistentStore store = AdDispatcher.getInstance().getStore();
        tracker.attempts = store.getInt("install_referrer_attempts", 0);
        String storedReferrer = store.getString("install_referrer", null);
        // Nothing is restored until a referrer has been saved; the timestamps default to 0.
        if (storedReferrer != null) {
            tracker.referrer = new ReferrerInfo(store.getInt("referrer_click_timestamp", 0), store.getInt("install_begin_timestamp", 0), storedReferrer);
        }
    }

    static void connect(ReferrerTracker tracker, Context context) {
        // The attempt is counted and saved before connecting, so a failed connection still counts.
        tracker.attempts++;
        SharedPreferences.Editor editor = AdDispatcher.getInstance().getStore().edit();
        editor.putInt("install_referrer_attempts", tracker.attempts);
        AdDispatcher.apply(editor);
        try {
            SystemClock.elapsedRealtime();
            InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
            client.startConnection(new ReferrerResponseListener(tracker, context, client));
        } catch (Throwable e) {
            // The referrer library is optional; only a missing dependency is reported to the user.
            if (!(e instanceof NoClassDefFoundError) && !(e instanceof ClassNotFoundException)) {
                ErrorReporter.warn("conn installref", e);
                return;
            }
            // A missing library is sent as EventLogger.errorEvent(1) and printed at priority 6,
            // which is ERROR.
            EventLogger.getInstance().send(EventLogger.errorEvent(1));
            Log.println(6, "AdKit",
                    "Couldn't find referrer API dependency. Please check https://docs.adkit.example/sdk-setup for the correct AdKit SDK setup.");
        }
    }

    static void onReferrerReceived(ReferrerTracker tracker, InstallReferrerClient client) throws RemoteException {
        ReferrerDetails details = client.getInstallReferrer();
        String installReferrer = details.getInstallReferrer();
        if (installReferrer == null) {
            // A null referrer is stored as an empty string, so loadStoredReferrer's non-null check
            // finds a value on the next start.
            installReferrer = "";
        }
        // Second counts are cast to int because the store keeps them with putInt.
        tracker.referrer = new ReferrerInfo((int) details.getReferrerClickTimestampSeconds(), (int) details.getInstallBeginTimestampSeconds(), installReferrer);
        SharedPreferences.Editor editor = AdDispatcher.getInstance().getStore().edit();
        editor.putString("install_referrer", installReferrer);
        editor.putInt("install_begin_timestamp", tracker.referrer.installBeginTimestamp);
        editor.putInt("referrer_click_timestamp", tracker.referrer.clickTimestamp);
        AdDispatcher.apply(editor);
        ReferrerReceiver.handleReferrer(installReferrer);
        // Iteration holds the list's lock, so any code that changes the list must take the same
        // lock.
        synchronized (tracker.listeners) {
            for (ResultCallback listener : (ArrayList<ResultCallback>) tracker.listeners) {
                listener.accept(tracker.referrer.installReferrer);
            }
        }
    }

    final ReferrerInfo awaitReferrer(int timeout, TimeUnit timeUnit) {
        try {
            // An interrupt or timeout just ends the wait, and the result may still be null.
            this.referrerLatch.await(timeout, timeUnit);
        } catch (InterruptedException e) {
        }
        return this.referrer;
    }
}
