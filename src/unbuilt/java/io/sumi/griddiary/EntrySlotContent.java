/*
 * Builds the column body for one entry slot. It draws a label, runs a layout block with a
 * WidgetLayout, then renders a centered row sized by fontSize and built from the captured colors,
 * slot, context, date format, label flag and selection. When isEmpty is set the label text is the
 * fixed "CW". Otherwise LabelFormatter formats the date format with the context, receiving the
 * inverse of showTime as its last argument. The label, the layout block and the row all go through
 * the same composer, in that order.
 */
package io.sumi.griddiary;

import android.content.Context;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class EntrySlotContent implements ComposableLambda2 {
    public final boolean $isEmpty;
    public final Length $dateFormat;
    public final Context $context;
    public final boolean $showTime;
    public final boolean $label;
    public final float $fontSize;
    public final ColorScheme $colors;
    public final Entry.Slot $slot;
    public final boolean $isSelected;

    public EntrySlotContent(boolean z, Length length, Context context, boolean z2, boolean z3, float f, ColorScheme colorScheme, Entry.Slot slot, boolean z4) {
        this.$isEmpty = z;
        this.$dateFormat = length;
        this.$context = context;
        this.$showTime = z2;
        this.$label = z3;
        this.$fontSize = f;
        this.$colors = colorScheme;
        this.$slot = slot;
        this.$isSelected = z4;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope $this$Column = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        String slotName;
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");
        // This choice only sets the label text; the row below is built the same way in both cases.
        if (this.$isEmpty) {
            slotName = "CW";
        } else {
            slotName = LabelFormatter.formatLength(this.$dateFormat, this.$context, !this.$showTime);
        }
        ComposeUtilsKt2.Label(new IndexedCollection(ItemType.DEFAULT), slotName, this.$label, 0L, null, composer, 0, 24);
        WidgetLayout widgetLayout = new WidgetLayout(3);
        CoroutineLauncher.runLayout(new LayoutContent(widgetLayout), composer, 0);
        AlignmentPair center = AlignmentPair.CENTER_CENTER;
        // The row content goes through CoroutineLauncher.composableLambda with a fixed key and the
        // current composer, and is placed with CENTER_CENTER alignment inside a modifier sized by
        // fontSize.
        SharedUtils.renderWithModifier(ColorFactory.sizedModifier(new IndexedCollection(ItemType.DEFAULT), this.$fontSize), center,
                CoroutineLauncher.composableLambda(302499227, composer,
                new EntrySlotRow(this.$colors, this.$slot, this.$context, this.$dateFormat, this.$label, this.$isSelected, this.$fontSize)),
                composer, 384, 0);
        return Unit.INSTANCE;
    }
}
