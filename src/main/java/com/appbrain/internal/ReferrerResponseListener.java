package com.appbrain.internal;

import android.content.Context;
import androidx.recyclerview.widget.f0;
import l1.b_2;
import l1.e_2;

final class ReferrerResponseListener implements e_2 {
    final ReferrerTracker owner;
    final b_2 callback;

    ReferrerResponseListener(ReferrerTracker tracker, Context context, b_2 client) {
        this.owner = tracker;
        this.callback = client;
    }

    @Override
    public final void a(int code) {
        // Only code 0 handles the referrer and code 3 is only logged; every other code goes
        // straight to the cleanup below.
        switch (code) {
            case 0:
                try {
                    ReferrerTracker.access$200(this.owner, this.callback);
                } catch (Exception e) {
                    f0.g("handle_referrer_resp", e);
                }
                break;
            case 3:
                f0.f("developer error");
                break;
        }
        // Runs for every code, even when handling the referrer throws an Exception, so threads
        // waiting on referrerLatch are released.
        this.callback.a();
        this.owner.referrerLatch.countDown();
    }
}
