/*
 * No-argument action for a timeline selection mode, with its behavior picked by the branch value.
 * Branch 0 turns selection mode off and clears the selection state. Any other branch runs a
 * TaskConsumer over the selection state inside a database transaction and then turns selection
 * mode off.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineSelectAction2 implements ResourceSupplier {
    public final int branch;
    public final ValueState selectMode;
    public final TimelineSelectState selectState;

    public TimelineSelectAction2(int branch, ValueState selectMode, TimelineSelectState selectState) {
        this.branch = branch;
        this.selectMode = selectMode;
        this.selectState = selectState;
    }

    @Override // io.sumi.griddiary.ResourceSupplier
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                {
                    ValueState timelineSelectMode = this.selectMode;
                    Intrinsics.checkNotNullParameter(timelineSelectMode, "$timelineSelectMode");
                    TimelineSelectState timelineSelectState = this.selectState;
                    Intrinsics.checkNotNullParameter(timelineSelectState, "$timelineSelectState");
                    timelineSelectMode.setValue(Boolean.valueOf(false));
                    timelineSelectState.clear();
                    return UnitValue.VALUE;
                }
            default:
                {
                    ValueState timelineSelectMode = this.selectMode;
                    TimelineSelectState timelineSelectState = this.selectState;
                    Intrinsics.checkNotNullParameter(timelineSelectState, "$timelineSelectState");
                    // The shared database must already be set; if it is still null, an
                    // uninitialized-property exception is thrown before anything changes.
                    Database database = AppDatabaseHolder.database;
                    if (database == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("database");
                        throw null;
                    }
                    database.runInTransaction(new TaskConsumer(timelineSelectState, 18));
                    // Selection mode is switched off only after the transaction call returns, so
                    // if that call throws the mode stays on.
                    timelineSelectMode.setValue(Boolean.valueOf(false));
                    return UnitValue.VALUE;
                }
        }
    }
}
