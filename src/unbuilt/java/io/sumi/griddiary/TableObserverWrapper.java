/*
 * Pairs an invalidation observer with the table ids and names it watches.
 */
package io.sumi.griddiary;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TableObserverWrapper {
    public final InvalidationObserver observer;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set tables;

    public TableObserverWrapper(InvalidationObserver observer, int[] tableIds, String[] tableNames) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        Intrinsics.checkNotNullParameter(tableNames, "tableNames");
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        // The ids and names must have the same length, index for index; otherwise construction
        // fails with IllegalStateException.
        if (tableIds.length != tableNames.length) {
            throw new IllegalStateException("Check failed.");
        }
        // No names gives DefaultQualifier.EMPTY; otherwise the set holds only the first name,
        // however many are passed.
        this.tables = tableNames.length == 0 ? DefaultQualifier.EMPTY : SetUtils.setOf(tableNames[0]);
    }
}
