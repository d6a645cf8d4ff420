/*
 * Renders one of several layouts around a caller-supplied content lambda, picked by variant. Every
 * branch first checks the flags: when their low two bits equal 2 and the composer reports
 * skipping, it skips to the group end and returns. Variants 0, 2, 3 and 4 then build a measure
 * policy and a modifier, open a restart group, push the policy, composition locals, compound key
 * hash and modifier into it, run content inside it and close the group. The start and end calls
 * must stay paired. Variants 1 and 5 hand content straight to the composer with flags 0.
 */
package io.sumi.griddiary;

import androidx.compose.foundation.layout.FillElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body whose layout depends on variant: 0 is a filled row, 2 to 4 are centered columns,
 * and 1 and 5 call content directly.
 */
public final class LayoutContentLambda extends AbstractLambda implements Function2 {

    /**
     * Chooses the branch in invoke; 0 to 5 each have their own case, and any other value falls
     * through to default.
     */
    public final int variant;
    /**
     * Invoked with three arguments: a scope object, the composer and an int of flags. Each branch
     * passes its own scope object and flags value.
     */
    public final ComposableLambda2 content;

    /**
     * The same content lambda serves whichever variant is chosen, so it must accept the scope
     * object that variant passes.
     */
    public LayoutContentLambda(ComposableLambda2 content, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
    }

    /**
     * composerArg is cast to ComposeContent and flagsArg to Number, so any other argument types
     * fail with a ClassCastException before anything is composed.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                ComposeContent scope = (ComposeContent) composerArg;
                // Worked example of the skip test below: flags 6 gives 6 & 3 = 2, so the group is
                // skipped if the composer is skipping; flags 0 gives 0, so the body always runs.
                int intValue = ((Number) flagsArg).intValue();
                // Nothing changed and the composer may skip this group.
                if ((intValue & 3) == 2) {
                    ComposerScope composer = (ComposerScope) scope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                // The fill element is resolved into a modifier against the scope further down,
                // before the group opens.
                FillElement fillElement = androidx.compose.foundation.layout.new_.for__2;
                Alignments VerticalAlign = Alignments.START;
                // The row places children with START alignment and CENTER_HORIZONTALLY
                // arrangement. It is built before the group starts, so it is created in the
                // caller's scope on each pass that is not skipped.
                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(VerticalAlign, ArrangementKind.CENTER_HORIZONTALLY, scope, 54);
                ComposerScope composer2 = (ComposerScope) scope;
                // The key hash and locals are read before the group starts, so they come from the
                // enclosing scope.
                int keyHash = composer2.compoundKeyHash;
                CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                // The modifier is resolved before the group starts, in the same scope as the key
                // hash and locals above.
                Modifier modifier = ModifierKt.applyModifier(scope, fillElement);
                DefaultLfHolder lfHolder = DefaultLfHolder.DEFAULT;
                lfHolder.getClass();
                CompositionKey key = ComposerKeys.KEY_ROOT;
                // When inserting, a new group is started under KEY_ROOT; otherwise the existing
                // group is kept.
                composer2.startRestartGroup();
                // inserting decides between creating the group and skipping over the one already
                // in the slot table, so the two paths must stay mutually exclusive.
                if (composer2.inserting) {
                    composer2.startReusableGroup(key);
                } else {
                    composer2.skipCurrentGroup();
                }
                // Measure policy, locals, key hash and modifier are applied on every pass, before
                // content runs.
                MaterialYouTheme.setAndNotify(scope, ComposerKeys.KEY_ALIGNMENT, rowPolicy);
                // The locals captured before the group started are stored inside it.
                MaterialYouTheme.setAndNotify(scope, ComposerKeys.KEY_LOCALS, localMap);
                KeyHashSetter hashSetter = ComposerKeys.KEY_COMPOSITE_HASH;
                // The hash is written only when inserting or when it differs from the remembered
                // one.
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    // Skipping the write when the hash is unchanged avoids an update on
                    // recompositions where nothing moved.
                    FilePathUtils.applyAndSet(keyHash, composer2, keyHash, hashSetter);
                }
                MaterialYouTheme.setAndNotify(scope, ComposerKeys.KEY_MODIFIER, modifier);
                // content runs inside the group, so its children belong to this row.
                this.content.invoke(LayoutWeightModifier.INSTANCE, scope, 6);
                // Closes the group opened above; it must run before returning on this path.
                composer2.endRestartGroup(true);
                // Reached only after endRestartGroup; an early return between the group start and
                // this line would leave the group open.
                return UnitValue.INSTANCE;
            case 1:
                // Same skip test as variant 0, with its own local names.
                ComposeContent scope2 = (ComposeContent) composerArg;
                int intValue3 = ((Number) flagsArg).intValue();
                if ((intValue3 & 3) == 2) {
                    ComposerScope composer3 = (ComposerScope) scope2;
                    if (composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                // This variant has no layout of its own; content gets the row scope and flags 0.
                this.content.invoke(LayoutWeightModifier.INSTANCE, scope2, 0);
                return UnitValue.INSTANCE;
            case 2:
                // Same skip test as the other variants.
                ComposeContent scope3 = (ComposeContent) composerArg;
                int intValue5 = ((Number) flagsArg).intValue();
                if ((intValue5 & 3) == 2) {
                    ComposerScope composer4 = (ComposerScope) scope3;
                    if (composer4.isSkipping()) {
                        composer4.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                // Column with no modifier; variant 3 is identical and variant 4 differs only in
                // its fill.
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                // Column children are centered, arranged from the TOP, and the policy is built
                // with flags 0 where the row in variant 0 uses 54.
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Alignments.CENTER, ArrangementKind.TOP, scope3, 0);
                ComposerScope composer5 = (ComposerScope) scope3;
                int keyHash2 = composer5.compoundKeyHash;
                CompositionLocalMap localMap2 = composer5.currentCompositionLocalMap();
                Modifier modifier2 = ModifierKt.applyModifier(scope3, emptyModifier);
                DefaultLfHolder lfHolder2 = DefaultLfHolder.DEFAULT;
                lfHolder2.getClass();
                CompositionKey key2 = ComposerKeys.KEY_ROOT;
                // Follows the same start, insert-or-skip, set, run, end order as variant 0.
                composer5.startRestartGroup();
                if (composer5.inserting) {
                    composer5.startReusableGroup(key2);
                } else {
                    composer5.skipCurrentGroup();
                }
                MaterialYouTheme.setAndNotify(scope3, ComposerKeys.KEY_ALIGNMENT, columnPolicy);
                MaterialYouTheme.setAndNotify(scope3, ComposerKeys.KEY_LOCALS, localMap2);
                KeyHashSetter hashSetter2 = ComposerKeys.KEY_COMPOSITE_HASH;
                // Same rule as variant 0: the hash is written only when inserting or when the
                // remembered value differs.
                if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), keyHash2)) {
                    FilePathUtils.applyAndSet(keyHash2, composer5, keyHash2, hashSetter2);
                }
                MaterialYouTheme.setAndNotify(scope3, ComposerKeys.KEY_MODIFIER, modifier2);
                // content runs inside the column group with HorizontalAlignModifier as its scope.
                this.content.invoke(HorizontalAlignModifier.INSTANCE, scope3, 6);
                // Pairs with startRestartGroup in this branch; content must have returned before
                // it runs.
                composer5.endRestartGroup(true);
                return UnitValue.INSTANCE;
            case 3:
                ComposeContent scope4 = (ComposeContent) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                if ((intValue2 & 3) == 2) {
                    ComposerScope composer6 = (ComposerScope) scope4;
                    if (composer6.isSkipping()) {
                        composer6.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                // Variant 3 repeats variant 2 line for line, so a change to the column layout
                // needs making in both branches (and in variant 4) to keep them alike.
                EmptyModifier emptyModifier2 = EmptyModifier.INSTANCE;
                ColumnMeasurePolicy columnPolicy2 = ColumnLayouts.columnMeasurePolicy(Alignments.CENTER, ArrangementKind.TOP, scope4, 0);
                ComposerScope composer7 = (ComposerScope) scope4;
                int keyHash3 = composer7.compoundKeyHash;
                CompositionLocalMap localMap3 = composer7.currentCompositionLocalMap();
                Modifier modifier3 = ModifierKt.applyModifier(scope4, emptyModifier2);
                DefaultLfHolder lfHolder3 = DefaultLfHolder.DEFAULT;
                lfHolder3.getClass();
                CompositionKey key3 = ComposerKeys.KEY_ROOT;
                composer7.startRestartGroup();
                if (composer7.inserting) {
                    composer7.startReusableGroup(key3);
                } else {
                    composer7.skipCurrentGroup();
                }
                MaterialYouTheme.setAndNotify(scope4, ComposerKeys.KEY_ALIGNMENT, columnPolicy2);
                MaterialYouTheme.setAndNotify(scope4, ComposerKeys.KEY_LOCALS, localMap3);
                KeyHashSetter hashSetter3 = ComposerKeys.KEY_COMPOSITE_HASH;
                if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), keyHash3)) {
                    FilePathUtils.applyAndSet(keyHash3, composer7, keyHash3, hashSetter3);
                }
                MaterialYouTheme.setAndNotify(scope4, ComposerKeys.KEY_MODIFIER, modifier3);
                // Flags 6 have low bits 2 (6 & 3), the same value the skip test in this class
                // treats as skippable.
                this.content.invoke(HorizontalAlignModifier.INSTANCE, scope4, 6);
                composer7.endRestartGroup(true);
                return UnitValue.INSTANCE;
            case 4:
                ComposeContent scope5 = (ComposeContent) composerArg;
                int intValue4 = ((Number) flagsArg).intValue();
                if ((intValue4 & 3) == 2) {
                    ComposerScope composer8 = (ComposerScope) scope5;
                    if (composer8.isSkipping()) {
                        composer8.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                // Same column as variants 2 and 3, but with a fill modifier.
                FillElement fillElement2 = androidx.compose.foundation.layout.new_.new__2;
                // Same centered, TOP-arranged column as variants 2 and 3. The modifier comes from
                // a different fill element than the row in variant 0 uses.
                ColumnMeasurePolicy columnPolicy3 = ColumnLayouts.columnMeasurePolicy(Alignments.CENTER, ArrangementKind.TOP, scope5, 0);
                ComposerScope composer9 = (ComposerScope) scope5;
                int keyHash4 = composer9.compoundKeyHash;
                CompositionLocalMap localMap4 = composer9.currentCompositionLocalMap();
                Modifier modifier4 = ModifierKt.applyModifier(scope5, fillElement2);
                DefaultLfHolder lfHolder4 = DefaultLfHolder.DEFAULT;
                lfHolder4.getClass();
                CompositionKey key4 = ComposerKeys.KEY_ROOT;
                composer9.startRestartGroup();
                if (composer9.inserting) {
                    composer9.startReusableGroup(key4);
                } else {
                    composer9.skipCurrentGroup();
                }
                MaterialYouTheme.setAndNotify(scope5, ComposerKeys.KEY_ALIGNMENT, columnPolicy3);
                MaterialYouTheme.setAndNotify(scope5, ComposerKeys.KEY_LOCALS, localMap4);
                KeyHashSetter hashSetter4 = ComposerKeys.KEY_COMPOSITE_HASH;
                if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), keyHash4)) {
                    FilePathUtils.applyAndSet(keyHash4, composer9, keyHash4, hashSetter4);
                }
                MaterialYouTheme.setAndNotify(scope5, ComposerKeys.KEY_MODIFIER, modifier4);
                this.content.invoke(HorizontalAlignModifier.INSTANCE, scope5, 6);
                // Closes the group opened above on this path.
                composer9.endRestartGroup(true);
                return UnitValue.INSTANCE;
            // Like variant 1, this variant opens no group and sets no policy of its own.
            case 5:
                ComposeContent scope6 = (ComposeContent) composerArg;
                int intValue6 = ((Number) flagsArg).intValue();
                if ((intValue6 & 3) == 2) {
                    ComposerScope composer10 = (ComposerScope) scope6;
                    if (composer10.isSkipping()) {
                        composer10.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                // A new EmptyHolder5 is passed on every call.
                this.content.invoke(new EmptyHolder5(), scope6, 0);
                return UnitValue.INSTANCE;
            // Any variant value outside 0 to 5 lands here, and the skip test still runs first.
            default:
                ComposeContent scope7 = (ComposeContent) composerArg;
                int intValue7 = ((Number) flagsArg).intValue();
                if ((intValue7 & 3) == 2) {
                    ComposerScope composer11 = (ComposerScope) scope7;
                    if (composer11.isSkipping()) {
                        composer11.skipToGroupEnd();
                        return UnitValue.INSTANCE;
                    }
                }
                Intrinsics.checkNotNull((Object) null);
                this.content.invoke((Object) null, scope7, 0);
                return UnitValue.INSTANCE;
        }
    }
}
