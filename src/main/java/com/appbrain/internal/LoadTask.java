/*
 * Runnable that decodes offer-wall impression parameters and labels the owner's offer with the
 * decoded summary, or with "error" when decoding returns null. It then splits the listed packages
 * into installed ones, which are only counted, and missing ones, which are kept with the alias at
 * the same index. The result is published to the owner under the PendingState class lock, which
 * wakes any thread waiting on that lock.
 */
package com.appbrain.internal;

import app.core.PackageUtils;
import app.settings.DataMessage;

final class LoadTask implements Runnable {
    final OfferWallJsBridge owner;
    final String impressionParams;

    LoadTask(OfferWallJsBridge owner, String impressionParams) {
        super();
        this.owner = owner;
        this.impressionParams = impressionParams;
    }

    @Override
    public final void run() {
        DataMessage data = OfferWallJsBridge.decodeImpData(this.impressionParams);
        PendingState state = new PendingState();
        if(data == null) {
            this.owner.offer.setLabel("error");
            // A null decode yields a disabled state with no items.
            state.enabled = false;
        }
        else {
            this.owner.offer.setLabel(data.getSummary());
            for(int index = 0; index < data.getTagsCount(); ++index) {
                String packageName = data.getTags(index);
                if(PackageUtils.isInstalled(packageName)) {
                    ++state.count;
                }
                else {
                    state.items.add(packageName);
                    // Aliases are read at the same index as tags, so the two lists must line up
                    // one to one.
                    state.pending.add(data.getAliases(index));
                }
            }
        }

        // Waiters must wait on PendingState.class itself to be woken by this notifyAll and to see
        // the new offerData.
        synchronized(PendingState.class) {
            this.owner.offerData = state;
            PendingState.class.notifyAll();
        }
    }
}
