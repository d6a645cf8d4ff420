/*
 * Builds the item list of a lazy column, with kind choosing between two item sources. Kind 0 reads
 * items as a timeline selection state, takes its size and adds that many item nodes rendered by
 * TimeRangeItemRenderer. Any other kind takes the size of a plain list and adds items with
 * per-index keys and content built from that list. Both paths pass itemSpacing to their item
 * renderer and return the unit value.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements Element2 {

    @Override
    public final Object invoke(Object obj) {
        LazyColumnScope lazyColumn = (LazyColumnScope) obj;
        // Only kind 0 reads items as a timeline selection state; every other kind falls to the
        // default branch and uses items as a plain list.
        switch (this.kind) {
            case 0: {
                // For kind 0, items must also be a TimelineSelectState, or this cast throws
                // ClassCastException.
                TimelineSelectState eventListState = (TimelineSelectState) this.items;
                Intrinsics.checkNotNullParameter(eventListState, "$eventListState");
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");

                // The count is read once here, so later size changes appear only when this block
                // runs again.
                int size = eventListState.size();

                TimeRangeItemRenderer root = new TimeRangeItemRenderer(eventListState, this.itemSpacing);
                ComposableLambda itemLambda = new ComposableLambda(-1936133587, root, true);

                IntrinsicMeasureUtils.addNodeAt(lazyColumn, size, null, itemLambda, 6);

                return UnitValue.INSTANCE;
            }
            default: {
                List todoList = this.items;
                Intrinsics.checkNotNullParameter(todoList, "$todoList");
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");

                int size = todoList.size();
                // Supplies a key per item index, built from the same list.
                ListIndexFunction itemKeyLambda = new ListIndexFunction(todoList, 1);

                ItemContentLambda view = new ItemContentLambda(this.itemSpacing, todoList);
                ComposableLambda itemContentLambda = new ComposableLambda(-632812321, view, true);

                ((LazyColumnContent) lazyColumn).items(size, null, itemKeyLambda, itemContentLambda);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The first argument becomes itemSpacing, which both branches hand to their item renderer.
     */
    public LazyListContent(float floatValue, int kind, List items) {
        super();
        this.kind = kind;
        this.items = items;
        this.itemSpacing = floatValue;
    }

    public final float itemSpacing;
    public final List items;
    public final int kind;
}
