/*
 * Composable body for an items lambda. For each index it derives a position value and decides
 * whether that item opens a group. It then emits a column node that may hold a header box, a
 * subheader and one cell, and after the column it may add a second cell for a sibling position.
 * Nodes are built by hand through the composer: start a reusable node, create or reuse it, set the
 * measure policy, locals, key hash and modifier in that order, and close with endGroup(true).
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsContentLambda implements Function4 {
    public final MutableState2 modifier;
    public final Function2 onClick;

    public ItemsContentLambda(MutableState2 modifier, Function2 onClick) {
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ItemScope item = (ItemScope) p0;
        int index = ((Number) p1).intValue();
        ComposeContent composer = (ComposeContent) p2;
        int changed = ((Number) p3).intValue();
        Checks.checkParameterNotNull(item, "$this$items");
        ComposerScope scope;
        // Skip recomposition when the index is unchanged and the composer allows it.
        if ((((changed & 0x70) == 0 ? changed | (((ComposerScope) composer).changedInt(index) ? 32 : 16) : changed) & 0x2d1) == 144
                && (scope = (ComposerScope) composer).isSkipping()) {
            // With changed = 128 and an unchanged index, 128 | 16 = 144, which matches, so the
            // body can be skipped. A changed index gives 128 | 32 = 160, so the item recomposes.
            // If bits 0x70 are already set in changed, that value is used as is.
            scope.skipToGroupEnd();
        } else {
            // Each index becomes a normalized Length shifted by index minus 1073741823. firstChild
            // is that value stepped by 6, and the later checks compare it against current.
            Length current = SlotFactory.normalize(new Length()).offsetBy(index - 1073741823);
            Length firstChild = current.step(6);
            // isOpen holds when current's position is 1, or when current's position is past
            // firstChild's and firstChild's position is at most 7. In that case openIndex takes
            // firstChild's group index instead of current's.
            boolean isOpen = current.getPosition() == 1 || (current.getPosition() > firstChild.getPosition() && firstChild.getPosition() <= 7);
            int openIndex = isOpen ? firstChild.getGroupIndex() : current.getGroupIndex();
            EmptyModifier rowModifier = EmptyModifier.INSTANCE;
            // Both modifiers use the default shape, one with the style's primary color and one
            // with its outline color. Both are passed to each cell.
            Modifier paintedRow = androidx.compose.foundation.if_.for__2(rowModifier, ColorTokens.selectStyle(composer).primaryColor(), ModalBottomSheetFactory.defaultShape);
            Modifier borderedRow = androidx.compose.foundation.if_.for__2(rowModifier, ColorTokens.selectStyle(composer).outlineColor(), ModalBottomSheetFactory.defaultShape);
            MeasurePolicy rowSerializer = ColumnLayout.measurePolicy(Arrangements.TOP, ArrangementKind.TOP, composer, 0);
            ComposerScope composerRef = (ComposerScope) composer;
            int prevHash = composerRef.compoundKeyHash;
            CompositionLocalMap locals = composerRef.currentLocalMap();
            Modifier rowMods = ModifierKt.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            composerRef.startReusableNode();
            if (composerRef.inserting) {
                composerRef.createNode(constructor);
            } else {
                composerRef.useNode();
            }
            Colors setPolicy = NodeFactories.SET_MEASURE_POLICY;
            MaterialYouTheme.setAndNotify(composer, setPolicy, rowSerializer);
            Colors setLocals = NodeFactories.SET_LOCALS;
            MaterialYouTheme.setAndNotify(composer, setLocals, locals);
            Colors replacer = NodeFactories.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node skips the update.
            if (composerRef.inserting || !Intrinsics.areEqual(composerRef.rememberedValue(), prevHash)) {
                FilePathUtils.applyAndSet(prevHash, composerRef, prevHash, replacer);
            }
            Colors setModifier = NodeFactories.SET_MODIFIER;
            MaterialYouTheme.setAndNotify(composer, setModifier, rowMods);
            composerRef.startReplaceGroup(421791654);
            if (isOpen) {
                composerRef.startReplaceGroup(421792771);
                // The header box is emitted only when current ranks below firstChild, or when
                // current's group index and position are both 1.
                if (current.getRank() < firstChild.getRank() || current.getGroupIndex() == 1 && current.getPosition() == 1) {
                    Modifier year = androidx.compose.foundation.if_.for__2(androidx.compose.foundation.layout.new_.new__2(rowModifier, 1.0f), ColorTokens.selectStyle(composer).outlineColor(), ModalBottomSheetFactory.defaultShape);
                    ItemSorter yearRow = LayoutHelper.boxPolicy(ArrangementKind.TOP_START, false);
                    int yearHash = composerRef.compoundKeyHash;
                    CompositionLocalMap yearLocals = composerRef.currentLocalMap();
                    Modifier yearMods = ModifierKt.materialize(composer, year);
                    composerRef.startReusableNode();
                    if (composerRef.inserting) {
                        composerRef.createNode(constructor);
                    } else {
                        composerRef.useNode();
                    }
                    MaterialYouTheme.setAndNotify(composer, setPolicy, yearRow);
                    MaterialYouTheme.setAndNotify(composer, setLocals, yearLocals);
                    if (composerRef.inserting || !Intrinsics.areEqual(composerRef.rememberedValue(), yearHash)) {
                        FilePathUtils.applyAndSet(yearHash, composerRef, yearHash, replacer);
                    }
                    MaterialYouTheme.setAndNotify(composer, setModifier, yearMods);
                    TimelineFilterComposables.render(SlotFactory.headerFor(firstChild), this.modifier, composer, 8);
                    // endGroup(true) closes the header box node, and the following endGroup(false)
                    // closes the inner replace group.
                    composerRef.endGroup(true);
                }
                composerRef.endGroup(false);
                SectionHeaderComposables.render(SlotFactory.subheaderFor(firstChild), this.modifier, composer, 8);
            }
            // Closes the outer replace group whether or not the open branch ran, which keeps the
            // groups balanced.
            composerRef.endGroup(false);
            CalendarCellComposables.render(paintedRow, borderedRow, SlotFactory.labelFor(current), this.modifier, current, openIndex, isOpen, this.onClick, composer, 33280, 0);
            composerRef.endGroup(true);
            Length sibling = current.step(7);
            LengthBase siblingChild = sibling.step(6);
            // This cell is emitted after the column has closed, so it sits outside it. It is for
            // current stepped by 7, and appears only when that value shares firstChild's group
            // index and stepping it by 6 leaves that group. It always passes isOpen as false.
            if (sibling.getGroupIndex() == firstChild.getGroupIndex() && sibling.getGroupIndex() != siblingChild.getGroupIndex()) {
                CalendarCellComposables.render(paintedRow, borderedRow, SlotFactory.labelFor(sibling), this.modifier, sibling, openIndex, false, this.onClick, composer, 33280, 64);
            }
        }
        return UnitValue.INSTANCE;
    }
}
