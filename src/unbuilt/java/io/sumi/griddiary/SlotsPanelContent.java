/*
 * A composable lambda called with a composer and a change bitmask; it reads six MutableState
 * labels during composition. When not skipped, it picks a branch by the first label and opens a
 * separate replace group for each branch. The filled branch emits a full-width column whose
 * modifier is built from a horizontal spec of the theme's gradientStart and gradientEnd colors.
 * The column holds a title and two rows. The first row shows labels two to four, and the second
 * shows label one, then five and six, all with equal weights.
 */
package io.sumi.griddiary;

/**
 * 组合内容：第一个标签为空时显示占位内容，否则显示标题和两行、每行三个标签。
 */
public final class SlotsPanelContent implements Function2 {
    /**
     * Only the first state decides the branch. It is also rendered, as the first cell of the
     * second row.
     */
    public final MutableState firstLabel$delegate;
    public final MutableState secondLabel$delegate;
    public final MutableState thirdLabel$delegate;
    public final MutableState fourthLabel$delegate;
    public final MutableState fifthLabel$delegate;
    public final MutableState sixthLabel$delegate;

    public SlotsPanelContent(MutableState firstLabel$delegate, MutableState secondLabel$delegate, MutableState thirdLabel$delegate, MutableState fourthLabel$delegate, MutableState fifthLabel$delegate, MutableState sixthLabel$delegate) {
        this.firstLabel$delegate = firstLabel$delegate;
        this.secondLabel$delegate = secondLabel$delegate;
        this.thirdLabel$delegate = thirdLabel$delegate;
        this.fourthLabel$delegate = fourthLabel$delegate;
        this.fifthLabel$delegate = fifthLabel$delegate;
        this.sixthLabel$delegate = sixthLabel$delegate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContent content = (ComposeContent) p1;
        ComposeContentImpl composer;
        // When the masked change flags equal 2 and the composer can skip, composition jumps to the
        // group end and no label is read. For example, mask 3 gives 3 & 0xb = 3, so it recomposes.
        // The cast to ComposeContentImpl happens only once the first test passes.
        if ((((Number) p2).intValue() & 0xb) == 2 && (composer = (ComposeContentImpl) content).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State firstLabel = this.firstLabel$delegate;
            // Only the first label is tested for emptiness; the other five never affect which
            // branch runs.
            boolean empty = StringsExt.isEmpty((CharSequence) firstLabel.getValue());
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (empty) {
                ComposeContentImpl group = (ComposeContentImpl) content;
                // Each branch uses its own replace-group key. Switching between empty and filled
                // therefore replaces the emitted content instead of reusing the other branch's
                // slots.
                group.startReplaceGroup(-2081297471);
                Lazies.placeholder(ModifierExt.decorate(group, androidx.compose.foundation.layout.new_.new__2(emptyModifier, 1.0F)), false, false,
                        group, 384, 2);
                group.endGroup(false);
            } else {
                ComposeContentImpl group = (ComposeContentImpl) content;
                group.startReplaceGroup(-2081145385);
                Modifier fullWidth = androidx.compose.foundation.layout.new_.new__2(emptyModifier, 1.0F);
                AppTheme.of(group);
                // The start and end colors are read from the theme and wrapped as LongValue, in
                // that order, to form the two-color list given to createHorizontalSpec.
                long startColor = AppTheme.colors().gradientStart;
                LongValue longValue = new LongValue(startColor);
                AppTheme.of(group);
                long endColor = AppTheme.colors().gradientEnd;
                Modifier modifier = androidx.compose.foundation.layout.if_.catch__2(androidx.compose.foundation.if_.if__2(fullWidth,
                        Constructor.createHorizontalSpec(CollectionsUtil.asList(new LongValue[]{longValue, new LongValue(endColor)}))), 16);
                // Column children are spaced 28 apart and use the START arrangement value.
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Spacing.spacedBy(28), ArrangementKind.START, group, 6);
                // The key hash, locals and resolved modifier are captured before
                // startReusableNode. After it, the node is set up with its measure policy, locals,
                // key hash and modifier. Each row below repeats this sequence.
                int keyHash = group.compoundKeyHash;
                CompositionLocalMap locals = group.currentCompositionLocalMap();
                Modifier resolved = ModifierResolver.resolve(group, modifier);
                Function0 nodeConstructor = NodeOps.CONSTRUCTOR;
                group.startReusableNode();
                // A new node is created only on first insertion; on recomposition the existing
                // node is reused.
                if (group.inserting) {
                    group.createNode(nodeConstructor);
                } else {
                    group.useNode();
                }
                Setter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                Updater.setAndNotify(group, setMeasurePolicy, columnPolicy);
                Setter setLocals = NodeOps.SET_LOCALS;
                Updater.setAndNotify(group, setLocals, locals);
                Setter setKeyHash = NodeOps.SET_KEY_HASH;
                // The key hash is applied only when inserting or when it differs from the
                // remembered value. A reused node with an unchanged hash skips applyCompositeKey.
                if (group.inserting || !CoreUtils.areEqual(group.rememberedValue(), keyHash)) {
                    CommonHelpers.applyCompositeKey(keyHash, group, keyHash, setKeyHash);
                }
                Setter setModifier = NodeOps.SET_MODIFIER;
                Updater.setAndNotify(group, setModifier, resolved);
                // Title text from the titleText resource, at 20sp in the neutral color, as the
                // column's first child.
                TextViews.text(CoreUtils.stringOf((StringResource) Strings.titleText.getValue(), group), null, LongValue.NEUTRAL, SpanUtils.sp(20), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, group, 3456, 0);
                // One weight-1 modifier is shared by all six cells. Each row of three cells
                // therefore splits its width into equal thirds.
                Modifier weighted = RowScopeOps.weight(emptyModifier, 1.0F);
                Modifier rowModifier = androidx.compose.foundation.layout.new_.new__2(emptyModifier, 1.0F);
                AlignmentValue rowAlignment = ArrangementKind.END;
                // Both rows share spacing 8 and the END value, so the two rows lay out alike.
                float spacing = 8;
                RowPolicy rowPolicy = RowLayout.measurePolicy(Spacing.spacedBy(spacing), rowAlignment, group, 54);
                int rowKeyHash = group.compoundKeyHash;
                CompositionLocalMap rowLocals = group.currentCompositionLocalMap();
                Modifier rowResolved = ModifierResolver.resolve(group, rowModifier);
                group.startReusableNode();
                if (group.inserting) {
                    group.createNode(nodeConstructor);
                } else {
                    group.useNode();
                }
                Updater.setAndNotify(group, setMeasurePolicy, rowPolicy);
                Updater.setAndNotify(group, setLocals, rowLocals);
                if (group.inserting || !CoreUtils.areEqual(group.rememberedValue(), rowKeyHash)) {
                    CommonHelpers.applyCompositeKey(rowKeyHash, group, rowKeyHash, setKeyHash);
                }
                Updater.setAndNotify(group, setModifier, rowResolved);
                // Only this cell passes 36sp; every other cell passes 0L.
                SlotCell.render(weighted, (String) secondLabel$delegate.getValue(), CoreUtils.stringOf((StringResource) Strings.secondCaption.getValue(), group),
                        SpanUtils.sp(36), false, group, 3072, 16);
                SlotCell.render(weighted, (String) thirdLabel$delegate.getValue(), CoreUtils.stringOf((StringResource) Strings.thirdCaption.getValue(), group), 0L, false,
                        group, 0, 24);
                SlotCell.render(weighted, (String) fourthLabel$delegate.getValue(), CoreUtils.stringOf((StringResource) Strings.fourthCaption.getValue(), group), 0L, false,
                        group, 0, 24);
                // Closes the first row's node so the second row is emitted as its sibling inside
                // the column.
                group.endGroup(true);
                Modifier secondRowModifier = androidx.compose.foundation.layout.new_.new__2(emptyModifier, 1.0F);
                RowPolicy secondRowPolicy = RowLayout.measurePolicy(Spacing.spacedBy(spacing), rowAlignment, group, 54);
                int secondRowKeyHash = group.compoundKeyHash;
                CompositionLocalMap secondRowLocals = group.currentCompositionLocalMap();
                Modifier secondRowResolved = ModifierResolver.resolve(group, secondRowModifier);
                group.startReusableNode();
                if (group.inserting) {
                    group.createNode(nodeConstructor);
                } else {
                    group.useNode();
                }
                Updater.setAndNotify(group, setMeasurePolicy, secondRowPolicy);
                Updater.setAndNotify(group, setLocals, secondRowLocals);
                if (group.inserting || !CoreUtils.areEqual(group.rememberedValue(), secondRowKeyHash)) {
                    CommonHelpers.applyCompositeKey(secondRowKeyHash, group, secondRowKeyHash, setKeyHash);
                }
                Updater.setAndNotify(group, setModifier, secondRowResolved);
                // The first label leads the second row. By this point it is known to be non-empty.
                SlotCell.render(weighted, (String) firstLabel.getValue(), CoreUtils.stringOf((StringResource) Strings.firstCaption.getValue(), group), 0L, false,
                        group, 0, 24);
                SlotCell.render(weighted, (String) fifthLabel$delegate.getValue(), CoreUtils.stringOf((StringResource) Strings.fifthCaption.getValue(), group), 0L, false,
                        group, 0, 24);
                SlotCell.render(weighted, (String) sixthLabel$delegate.getValue(), CoreUtils.stringOf((StringResource) Strings.sixthCaption.getValue(), group), 0L, false,
                        group, 0, 24);
                // Nothing else in this branch ends the second row's node, the column node or the
                // replace group opened for it; that closing is left to this call.
                GroupHelpers.finish(group, true, true, false);
            }
        }
        // Unit is returned on every path, including the skip path.
        return UnitValue.INSTANCE;
    }
}
