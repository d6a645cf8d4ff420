/*
 * Renders one day cell as a four-argument Compose lambda. From a selected flag, the query rows for
 * the slot and the composer, it emits an outer box node containing a column node: an optional
 * DayHeader sits above a DaySlotCell. The selected flag decides both the background and the
 * content color. Each node follows the same composer sequence: start a reusable node, create it or
 * reuse it, set the measure policy, the locals, the composite key hash and the modifier, then emit
 * the children. Nodes are closed with end(true) in reverse order of opening.
 */
package io.sumi.griddiary;

import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class DayCellComposable implements Function4 {
    public final long selectedColor;
    public final boolean highlighted;
    public final boolean showHeader;
    public final Length slotStyle;
    public final float size;
    public final Entry.DaySlot daySlot;
    public final Function2 onClick;

    public DayCellComposable(long selectedColor, boolean highlighted, boolean showHeader, Length slotStyle, float size, Entry.DaySlot daySlot, Function2 onClick) {
        this.selectedColor = selectedColor;
        this.highlighted = highlighted;
        this.showHeader = showHeader;
        this.slotStyle = slotStyle;
        this.size = size;
        this.daySlot = daySlot;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments arrive untyped. They are cast in order to the selection flag, the rows for
        // this slot, the composer and an int.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        QueryEnumerator queryEnumerator = (QueryEnumerator) obj2;
        ComposeContent composeContent = (ComposeContent) obj3;
        ((Number) obj4).intValue();
        long selected = this.selectedColor;
        // Selected cells are filled with the selected color; all other cells get a transparent
        // background.
        long bg = booleanValue ? selected : Transparent.VALUE;
        ComposerScope composer = (ComposerScope) composeContent;
        composer.startReplaceGroup(-891685574);
        // Content color example: a selected cell gets BASE_COLOR, an unselected highlighted cell
        // gets the selected color, and any other cell gets the theme style's content color. The
        // theme lookup sits in its own replace group, which is closed right after.
        long color = booleanValue ? ColorTokens.BASE_COLOR : highlighted ? selected : ColorTokens.selectStyle(composer).getContentColor();
        composer.end(false);
        LayoutWeightModifier weight = LayoutWeightModifier.INSTANCE;
        Modifier emptyModifier = EmptyModifier.INSTANCE;
        // The outer box takes weight 1 with fill enabled inside its parent.
        Modifier modifier = androidx.compose.foundation.layout.new_.while__2(weight.applyWeight(emptyModifier, 1.0f, true), null, 3);
        ItemSorter sorter = LayoutHelper.boxMeasurePolicy(ArrangementKind.TOP_START, false);
        int hash = composer.compoundKeyHash;
        CompositionLocalMap locals = composer.currentLocals();
        Modifier modifier1 = ModifierKt.materializeModifier(composer, modifier);
        DefaultLfHolder.DEFAULT.getClass();
        CompositionKey keyRoot = ComposerKeys.CONSTRUCTOR;
        // A node is created only while the composer is inserting, that is, on first composition.
        // On recomposition the existing node is reused.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(keyRoot);
        } else {
            composer.useNode();
        }
        Colors keyA = ComposerKeys.SET_MEASURE_POLICY;
        MaterialYouTheme.setAndNotify(composer, keyA, sorter);
        Colors keyB = ComposerKeys.SET_LOCALS;
        MaterialYouTheme.setAndNotify(composer, keyB, locals);
        Colors keyC = ComposerKeys.SET_COMPOSITE_KEY_HASH;
        // The composite key hash is written only when inserting or when it differs from the
        // remembered value, which avoids redundant updates.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            FilePathUtils.applyAndSet(hash, composer, hash, keyC);
        }
        Colors keyD = ComposerKeys.SET_MODIFIER;
        MaterialYouTheme.setAndNotify(composer, keyD, modifier1);
        Modifier modifier2 = androidx.compose.foundation.layout.for_.if__2.if__2(emptyModifier, ArrangementKind.BOTTOM_START);
        // The inner column arranges its children from the top.
        ColoredCornerShape column = ColumnLayout.measurePolicy(Arrangements.TOP, ArrangementKind.TOP, composer, 0);
        int hash1 = composer.compoundKeyHash;
        CompositionLocalMap locals1 = composer.currentLocals();
        Modifier modifier3 = ModifierKt.materializeModifier(composer, modifier2);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(keyRoot);
        } else {
            composer.useNode();
        }
        MaterialYouTheme.setAndNotify(composer, keyA, column);
        MaterialYouTheme.setAndNotify(composer, keyB, locals1);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
            FilePathUtils.applyAndSet(hash1, composer, hash1, keyC);
        }
        MaterialYouTheme.setAndNotify(composer, keyD, modifier3);
        // The header is placed in its own replace group, so switching showHeader adds or drops
        // only that group.
        composer.startReplaceGroup(-185536163);
        boolean showHeaderValue = this.showHeader;
        Length slotStyle = this.slotStyle;
        if (showHeaderValue) {
            DayHeader.render(highlighted, slotStyle, size, composer, 518);
        }
        composer.end(false);
        // The slot cell's modifier applies bg with the default corner shape.
        Modifier modifier4 = androidx.compose.foundation.if_.for__2(emptyModifier, bg, ShapeCorners.DEFAULT_CORNERS);
        // The label comes from the slot style's field formatting its value. A null result fails
        // the check that follows with an exception.
        String text = slotStyle.type.getField().getAsText(slotStyle.value, null);
        Intrinsics.checkNotNullExpressionValue(text, "getAsText(...)");
        long contentColor = RuntimeUtils.textSize(composer, 12);
        Function2 onClickValue = this.onClick;
        DaySlotCell.render(daySlot, queryEnumerator, modifier4, text, color, contentColor, 0.0f, onClickValue, composer, 72, 64);
        // These two calls close the column node and then the box node, in the reverse of the order
        // they were opened.
        composer.end(true);
        composer.end(true);
        return UnitValue.INSTANCE;
    }
}
