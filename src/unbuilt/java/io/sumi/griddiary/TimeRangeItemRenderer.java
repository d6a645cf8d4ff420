/*
 * Renders one timeline entry as a row and is called for each item with the item scope, a position,
 * the composer and a flags word. When the flags show no change and the composer can skip, it jumps
 * to the group end. Otherwise it creates or reuses a layout node, sets its measure policy, locals,
 * key hash and modifier, then fills it. All-day entries get a coloured marker and a title; other
 * entries get a coloured start-end time followed by the title.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TimeRangeItemRenderer implements Function4 {
    public final TimelineSelectState items;
    public final float itemSpacing;

    public TimeRangeItemRenderer(TimelineSelectState items, float f) {
        this.items = items;
        this.itemSpacing = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        ListItemScope $this$items = (ListItemScope) obj;
        int i = ((Number) obj1).intValue();
        ComposeContent row = (ComposeContent) obj2;
        int index = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // If bits 0x70 of the fourth argument are clear, 32 or 16 is added depending on whether
        // the position changed, and the mask 0x2d1 must then leave exactly 144. For example, flags
        // of 128 with an unchanged position give 144 and allow skipping, while a changed position
        // gives 160, which masks to 128, so the row is built.
        ComposerScope skipComposer;
        // Skip the item when its index is unchanged and the composer may skip
        if ((((index & 0x70) == 0 ? index | (((ComposerScope) row).changed(i) ? 32 : 16) : index) & 0x2d1) == 144
                && (skipComposer = (ComposerScope) row).isSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            // The entry is looked up by position only on the compose path.
            TimelineEntry entry = (TimelineEntry) this.items.get(i);
            HorizontalSpacing alignment = Spacings.spacedBy(6);
            AlignmentValue arrangement = ArrangementKind.CENTER_HORIZONTALLY;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.new_.new__2(emptyModifier, 1.0f);
            float spacing = this.itemSpacing;
            Modifier modifier2 = androidx.compose.foundation.layout.new_.try__2(modifier, spacing);
            RowPolicy measurePolicy = RowPolicies.rowPolicy(alignment, arrangement, row, 54);
            ComposerScope composer = (ComposerScope) row;
            // Read before the node starts so the same hash is compared and applied below.
            int j = composer.compoundKeyHash;
            LocalsMap density = composer.currentLocals();
            Modifier modifierMaterialized = ModifierKt.materializeModifier(row, modifier2);
            NodeCompanionHolder.companion.getClass();
            NodeFactory constructor = NodeOps.constructor;
            composer.startReusableNode();
            // A node is created only while inserting; otherwise the node already at this slot is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MaterialYouTheme.setAndNotify(row, NodeOps.setMeasurePolicy, measurePolicy);
            MaterialYouTheme.setAndNotify(row, NodeOps.setLocals, density);
            Colors colors3 = NodeOps.setKeyHash;
            // The key hash is applied on first insertion or when the remembered value differs from
            // j, and is left alone otherwise.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), j)) {
                FilePathUtils.applyKeyHash(j, composer, j, colors3);
            }
            MaterialYouTheme.setAndNotify(row, NodeOps.setModifier, modifierMaterialized);
            LayoutWeightModifier rowScope = LayoutWeightModifier.INSTANCE;
            boolean allDay = entry.allDay;
            String str = entry.title;
            int i2 = entry.color;
            // Each branch opens its own replace group with a distinct key and closes it with
            // end(false) before end(true) closes the node.
            if (allDay) {
                // Colored marker followed by the title
                composer.startReplaceGroup(813110671);
                Modifier modifierSuper__2 = androidx.compose.foundation.layout.new_.super__2(emptyModifier, 4);
                Modifier modifierTry__2 = androidx.compose.foundation.layout.new_.try__2(modifierSuper__2, spacing);
                long color = ColorFactory.fromArgb(i2);
                ShapeCorners shape = ShapeCorners.rounded(1);
                LayoutHelper.spacer(androidx.compose.foundation.if_.for__2(modifierTry__2, color, shape), row, 0);
                // After the marker, the title gets weight 1.0 with fill on.
                Modifier padded = androidx.compose.foundation.layout.new_.while__2(rowScope.weight(emptyModifier, 1.0f, true),
                        ArrangementKind.START, 2);
                TextBuilder aBuilder = new TextBuilder();
                aBuilder.append(str);
                Block block = aBuilder.build();
                ModifierKt.drawText(
                    padded,
                    block,
                    0L, null, 0L,
                    row, 0);
                composer.end(false);
            } else {
                // Colored "start-end" time range followed by the title
                composer.startReplaceGroup(813859135);
                // Both times are formatted as HH:mm around a dash.
                String timeRange = FilePathUtils.concat(
                    new Length(entry.start).format("HH:mm"),
                    "-",
                    new Length(entry.end).format("HH:mm"));
                TextBuilder aBuilder2 = new TextBuilder();
                // pushStyle colours only what is appended before pop(start); the finally block
                // pops even if append throws, so the title added afterwards keeps the default
                // style.
                int start = aBuilder2.pushStyle(new Bound(
                    ColorFactory.fromArgb(i2),
                    0L, null, null, null, null, null,
                    0L, null, null, null,
                    0L, null, null, 0xfffe));
                try {
                    aBuilder2.append(timeRange);
                } finally {
                    aBuilder2.pop(start);
                }
                aBuilder2.append(" ".concat(str));
                Block block2 = aBuilder2.build();
                Modifier modifierNative__2 = androidx.compose.foundation.layout.new_.native__2(emptyModifier);
                AlignmentValue endArrangement = ArrangementKind.END;
                // Unlike the all-day title, this text is aligned to END.
                Modifier modifier5 = androidx.compose.foundation.layout.new_.while__2(modifierNative__2, endArrangement, 2);
                ModifierKt.drawText(
                    modifier5,
                    block2,
                    0L, null, 0L,
                    row, 6);
                composer.end(false);
            }
            // Closes the node opened by startReusableNode on both branches.
            composer.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
