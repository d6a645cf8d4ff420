/*
 * Recomposition callback that re-runs SlotItemComposer.render with the arguments captured at
 * construction. It checks the non-null captures, adjusts the changed flags and passes them,
 * together with the default mask, to render.
 */
package io.sumi.griddiary;

import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class SlotItemLambda implements Function2 {
    public final Entry.Slot $slot;
    public final QueryEnumerator $enumerator;
    public final Modifier $background;
    public final String $text;
    public final long $navController;
    public final long $tintColor;
    public final float $onValueChange;
    public final Function2 $onClick;
    public final int $resolver;
    public final int $$changed;

    /**
     * The constructor takes changed before resolver, while render receives the adjusted flags
     * followed by resolver last, so the two int arguments must not be swapped.
     */
    public SlotItemLambda(Entry.Slot slot, QueryEnumerator enumerator, Modifier background, String text, long navController, long tintColor, float onValueChange, Function2 onClick, int changed, int resolver) {
        this.$slot = slot;
        this.$enumerator = enumerator;
        this.$background = background;
        this.$text = text;
        this.$navController = navController;
        this.$tintColor = tintColor;
        this.$onValueChange = onValueChange;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$resolver = resolver;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Integer) obj2).intValue();
        Entry.Slot slot = this.$slot;
        // Only slot, background, text and onClick are checked; enumerator is passed through
        // without a check.
        Intrinsics.checkNotNullParameter(slot, "$slot");
        Modifier modifier = this.$background;
        Intrinsics.checkNotNullParameter(modifier, "$background");
        String str = this.$text;
        Intrinsics.checkNotNullParameter(str, "$text");
        Function2 function2 = this.$onClick;
        Intrinsics.checkNotNullParameter(function2, "$onClick");
        // Bit 0 is ORed into the stored flags before updateChangedFlags adjusts them. For example,
        // 4 becomes 5.
        int updateChangedFlags = ModalBottomSheetFactory.updateChangedFlags(this.$$changed | 1);
        float f = this.$onValueChange;
        int i = this.$resolver;
        // The two long fields and the float are forwarded unchanged. The second invoke argument is
        // unboxed above but not used.
        SlotItemComposer.render(slot, this.$enumerator, modifier, str, this.$navController, this.$tintColor, f, function2, composeContent, updateChangedFlags, i);
        return UnitValue.INSTANCE;
    }
}
