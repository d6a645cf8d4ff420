/*
 * Once this subscriber is registered on the event bus, a CryptoRestoreEvent makes the screen pass
 * its labelThree and titleText views to Toasts.show.
 */
package io.sumi.griddiary;

import io.sumi.gridkit.activity.SyncInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

/**
 * Event-bus subscriber of the sync info screen: once the end-to-end password is restored on this
 * device, the screen shows its encryption key buttons, which it hides while the key is unknown.
 */
public final class SyncEventSubscriber {
    public final SyncInfoActivity activity;

    public SyncEventSubscriber(SyncInfoActivity syncInfoActivity) {
        this.activity = syncInfoActivity;
    }

    /**
     * With greenrobot's default thread mode, this handler runs on whichever thread posted the
     * event.
     */
    @Subscribe
    public final void onCryptoRestore(CryptoRestoreEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Toasts.show(this.activity.binding.labelThree);
        Toasts.show(this.activity.binding.titleText);
    }
}
