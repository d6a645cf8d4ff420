/*
 * Single callback whose behaviour depends on the kind chosen at construction, always returning
 * UnitValue.INSTANCE. Kind 0 receives a list of loaded items, appends it to the activity's items
 * and refreshes its UI. Any other kind receives a Throwable and launches a CoverLoadFailureJob for
 * the same activity instead.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.JournalCoversActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CoverLoadCallback implements Element2 {
    /**
     * Selects the branch in invoke: 0 handles a loaded list, and every other value handles a
     * failure.
     */
    public final int kind;
    public final JournalCoversActivity activity;

    public CoverLoadCallback(JournalCoversActivity activity2, int i) {
        this.kind = i;
        this.activity = activity2;
    }

    @Override // io.sumi.griddiary.Element2
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        JournalCoversActivity journalCoversActivity = this.activity;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                int i = JournalCoversActivity.staticFlag;
                Intrinsics.checkNotNullParameter(journalCoversActivity, "this$0");
                // The list is appended rather than replacing existing items, so repeated calls
                // accumulate entries.
                journalCoversActivity.items.addAll(list);
                journalCoversActivity.updateUi();
                return unitValue;
            // Reached for any nonzero kind, for example 1, and the Throwable itself is not passed
            // on to the job.
            default:
                Throwable th = (Throwable) obj;
                int i2 = JournalCoversActivity.staticFlag;
                Intrinsics.checkNotNullParameter(journalCoversActivity, "this$0");
                CoroutineLauncher.launch(AtomicOps.scope(DefaultSettings.defaultSpacing), null, null, new CoverLoadFailureJob(journalCoversActivity, null), 3);
                return unitValue;
        }
    }
}
