/*
 * Page content for a horizontal pager. For each page index it shifts the captured slot by that
 * index and renders it at full size with the shared slot content and the update callback.
 */
package io.sumi.griddiary;

import androidx.compose.foundation.layout.FillElement;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class PagerSlotContent implements QuadFunction {
    public final Entry.Slot $slot;
    public final LongValue $slotContent;
    public final Element2 $updateEntry;

    public PagerSlotContent(Entry.Slot slot, LongValue longValue, Element2 element2) {
        this.$slot = slot;
        this.$slotContent = longValue;
        this.$updateEntry = element2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        int intValue = ((Number) obj2).intValue();
        ComposeContent pf = (ComposeContent) obj3;
        ((Number) obj4).intValue();
        // Throws if the pager scope receiver is null.
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        FillElement fillMaxSize = androidx.compose.foundation.layout.new_.new__2;
        Entry.Slot shiftSlot = SlotRenderer.shiftSlot(intValue, this.$slot);
        Element2 element2 = this.$updateEntry;
        // The composer from the third argument and the constant 70 are passed on along with the
        // fill-max-size modifier and the shifted slot.
        SlotRenderer.renderSlot(fillMaxSize, shiftSlot, this.$slotContent, element2, pf, 70);
        return UnitValue.INSTANCE;
    }
}
