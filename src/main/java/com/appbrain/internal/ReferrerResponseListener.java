/*
 * Handles the install referrer client's setup result. On code 0 (OK) it passes the client to
 * ReferrerTracker.onReferrerReceived and logs any exception; on code 3 (developer error) it warns.
 * After either it closes the connection and counts down the tracker's referrerLatch so a waiting
 * thread can go on.
 */
package com.appbrain.internal;

import android.content.Context;
import androidx.recyclerview.widget.ErrorReporter;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

final class ReferrerResponseListener implements InstallReferrerStateListener {
    final ReferrerTracker owner;
    final InstallReferrerClient client;

    /**
     * The context argument is not stored.
     */
    ReferrerResponseListener(ReferrerTracker tracker, Context context, InstallReferrerClient client) {
        this.owner = tracker;
        this.client = client;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int code) {
        switch (code) {
            case 0:
                try {
                    ReferrerTracker.onReferrerReceived(this.owner, this.client);
                } catch (Exception e) {
                    ErrorReporter.warn("handle_referrer_resp", e);
                }
                break;
            case 3:
                ErrorReporter.warn("developer error");
                break;
        }
        // Runs for every setup code, including ones the switch ignores, and after a caught
        // exception, so the latch is released in those cases.
        this.client.endConnection();
        this.owner.referrerLatch.countDown();
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
