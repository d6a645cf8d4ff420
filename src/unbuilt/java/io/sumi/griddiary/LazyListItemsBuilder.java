/*
 * Element2 callback whose behaviour is picked by variant, with the three Object fields read as
 * different types in each branch. Variant 0 appends each incoming batch list to an ArrayList and
 * reports progress through a counter. Any other variant fills a LazyColumn list scope from a list
 * of QueryRow results and the list state.
 */
package io.sumi.griddiary;

import com.couchbase.lite.QueryRow;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListItemsBuilder implements Element2 {
    /**
     * 0 selects the batch-collecting branch; every other value selects the list-building branch.
     */
    public final int variant;
    public final int size;
    public final Object primary;
    public final Object state;
    public final Object secondary;

    public LazyListItemsBuilder(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.variant = i2;
        this.primary = obj;
        this.state = obj2;
        this.size = i;
        this.secondary = obj3;
    }

    @Override // io.sumi.griddiary.Element2
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                Node3 node3 = (Node3) this.primary;
                MutableInt counter = (MutableInt) this.state;
                ArrayList arrayList = (ArrayList) this.secondary;
                SizeChangeListener sizeChangeListener = node3.getSizeChangeListener();
                if (sizeChangeListener != null) {
                    // The counter grows only while a listener exists; for example, the third batch
                    // seen with a listener reports 3 together with size.
                    int i = counter.value + 1;
                    counter.value = i;
                    sizeChangeListener.onSizeChanged(i, this.size);
                }
                // A null batch throws here, before anything is appended.
                Intrinsics.checkNotNull(list);
                arrayList.addAll(list);
                return UnitValue.INSTANCE;
            default:
                ListScope listScope = (ListScope) obj;
                ListState listState = (ListState) this.state;
                Intrinsics.checkNotNullExpressionValue(listState, "$listState");
                ComposableLambda composableLambda = (ComposableLambda) this.secondary;
                Intrinsics.checkNotNullExpressionValue(listScope, "$this$LazyColumn");
                List list2 = (List) this.primary;
                // A null primary list adds nothing to the scope.
                if (list2 != null) {
                    // The first visible index is used only when it lies within 0 to size minus
                    // one, so an empty list or a stale scroll position adds no stack entry.
                    int firstVisible = ((IntState) listState.scrollPosition.index).intValue();
                    int i2 = this.size;
                    if (firstVisible >= 0 && firstVisible < i2) {
                        Integer slotFromRow = EntryTimelineKt.slotFromRow((QueryRow) Collections2.elementAt(list2, firstVisible));
                        ComposeBlockAdapter composeBlockAdapter = new ComposeBlockAdapter(slotFromRow, 1);
                        IntrinsicMeasureUtils.addStackEntry(listScope, slotFromRow, new ComposableLambda(2037886051, composeBlockAdapter, true), 2);
                    }
                    // Adds size item slots keyed through RowKeys over list2; the count comes from
                    // the constructor, not from list2.size().
                    IntrinsicMeasureUtils.addNodeAt(listScope, i2, new RowKeys(list2, 0), new ComposableLambda(1334350350, new RowContent(list2, composableLambda, listState), true), 4);
                }
                return UnitValue.INSTANCE;
        }
    }
}
