/*
 * Reacts to each CryptoRestoreEvent posted through EventBus by asking the held DataRepairActivity
 * to load its invalid attachments again.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.data.DataRepairActivity;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

public final class DataRepairSubscriber {
    public final DataRepairActivity activity;

    public DataRepairSubscriber(DataRepairActivity dataRepairActivity) {
        this.activity = dataRepairActivity;
    }

    @Subscribe
    public final void onCryptoRestore(CryptoRestoreEvent event) {
        // Throws before the activity is touched if a null event is passed.
        Intrinsics.checkNotNullParameter(event, "event");
        this.activity.loadInvalidAttachments();
    }
}
