/*
 * Compose content lambda for the migration guide bottom sheet, chosen by variant. Variant 0 emits
 * the guide body as an outer full-size column holding two children: a weighted column and, below
 * it, a button column sized to its content. The weighted column holds the icon and title block and
 * the sheet's rich-text description; the button column holds a filled button and a text button
 * that both call GuideActions on the same sheet. Any other variant builds a new variant-0 instance
 * and renders it inside AppTheme, so the themed wrapper is the entry point and the body is its
 * child. Every layout node goes through the same steps: measure policy, key hash, locals and
 * materialized modifier; then startReusableNode, create or reuse, the four setters, its children,
 * and finally end(true).
 */
package io.sumi.griddiary;

import androidx.compose.foundation.layout.FillElement;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class MigrateGuideContent implements Function2 {
    public final int variant;
    public final MigrateGuideBottomSheet sheet;

    public MigrateGuideContent(MigrateGuideBottomSheet migrateGuideBottomSheet, int i) {
        this.variant = i;
        this.sheet = migrateGuideBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MigrateGuideBottomSheet sheet = this.sheet;
        switch (this.variant) {
            // Guide body: icon and title, status text, then the two action buttons.
            case 0:
                ComposeContent composeContent = (ComposeContent) obj;
                // Masking the changed flags with 11 and getting 2 is the Compose check that no
                // input is known to have changed; when the composer is also skipping, the whole
                // group is skipped and nothing is emitted.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerScope composerScope = (ComposerScope) composeContent;
                    if (composerScope.getSkipping()) {
                        composerScope.skipToGroupEnd();
                        return unitValue;
                    }
                }

                // modifier1 is the empty modifier that each child's modifier chain starts from,
                // and modifierH is the shared fill element for the outermost column.
                EmptyModifier modifier1 = EmptyModifier.INSTANCE;
                FillElement modifierH = androidx.compose.foundation.layout.SizeKt.FillWhole;

                VerticalArrangement arrangement = Arrangements.TOP;
                HorizontalAlignment alignment = Alignments.TOP;

                // Outer column: the measure policy, compound key hash, current locals and
                // materialized modifier are taken before the node starts, then written onto it by
                // the setters below.
                ColumnPolicy boxMeasurePolicy = ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composeContent, 0);
                int i = ((ComposerScope) composeContent).compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap = ((ComposerScope) composeContent).getCurrentCompositionLocalMap();
                Modifier modifier2 = ModifierNodes.materialize(composeContent, modifierH);

                UiNodeCompanion.INSTANCE.getClass();
                NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                ((ComposerScope) composeContent).startReusableNode();

                // inserting is true on first composition, so a new layout node is created; on
                // recomposition the node already at this slot is reused instead.
                if (((ComposerScope) composeContent).inserting) {
                    ((ComposerScope) composeContent).createNode(constructor);
                } else {
                    ((ComposerScope) composeContent).useNode();
                }

                NodeUpdater setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                MaterialYouTheme.setAndNotify(composeContent, setMeasurePolicy, boxMeasurePolicy);

                NodeUpdater setLocals = UiNodeSetters.SET_LOCALS;
                MaterialYouTheme.setAndNotify(composeContent, setLocals, currentCompositionLocalMap);

                NodeUpdater setKeyHash = UiNodeSetters.SET_KEY_HASH;
                ComposerScope composerScope2 = (ComposerScope) composeContent;
                // The key hash is written only when the node is new or the remembered value
                // differs, which avoids a redundant update on each recomposition.
                if (composerScope2.inserting || !Intrinsics.areEqual(composerScope2.rememberedValue(), i)) {
                    FilePathUtils.updateKeyHash(i, composerScope2, i, setKeyHash);
                }

                NodeUpdater setModifier = UiNodeSetters.SET_MODIFIER;
                MaterialYouTheme.setAndNotify(composeContent, setModifier, modifier2);

                // Full width with weight 1; the button column below only wraps its content, so
                // this section takes the height that is left and the buttons sit at the bottom.
                Modifier modifier3 = LocaleSets.weight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier1, 1.0f), 1.0f);

                // spacedBy(24) leaves a gap of 24 between this column's two children: the icon and
                // title block, and the description text.
                ColumnPolicy boxMeasurePolicy2 = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(24), alignment, composeContent, 6);
                int i2 = ((ComposerScope) composeContent).compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap2 = ((ComposerScope) composeContent).getCurrentCompositionLocalMap();
                Modifier modifier4 = ModifierNodes.materialize(composeContent, modifier3);

                ((ComposerScope) composeContent).startReusableNode();

                if (((ComposerScope) composeContent).inserting) {
                    ((ComposerScope) composeContent).createNode(constructor);
                } else {
                    ((ComposerScope) composeContent).useNode();
                }

                MaterialYouTheme.setAndNotify(composeContent, setMeasurePolicy, boxMeasurePolicy2);
                MaterialYouTheme.setAndNotify(composeContent, setLocals, currentCompositionLocalMap2);

                ComposerScope composerScope3 = (ComposerScope) composeContent;
                if (composerScope3.inserting || !Intrinsics.areEqual(composerScope3.rememberedValue(), i2)) {
                    FilePathUtils.updateKeyHash(i2, composerScope3, i2, setKeyHash);
                }

                MaterialYouTheme.setAndNotify(composeContent, setModifier, modifier4);

                // A plain top-aligned wrapper column around the header, with only the empty
                // modifier.
                ColumnPolicy boxMeasurePolicy3 = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.TOP, composeContent, 0);

                int i3 = ((ComposerScope) composeContent).compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap3 = ((ComposerScope) composeContent).getCurrentCompositionLocalMap();
                Modifier modifier5 = ModifierNodes.materialize(composeContent, modifier1);

                ((ComposerScope) composeContent).startReusableNode();

                if (((ComposerScope) composeContent).inserting) {
                    ((ComposerScope) composeContent).createNode(constructor);
                } else {
                    ((ComposerScope) composeContent).useNode();
                }

                MaterialYouTheme.setAndNotify(composeContent, setMeasurePolicy, boxMeasurePolicy3);
                MaterialYouTheme.setAndNotify(composeContent, setLocals, currentCompositionLocalMap3);

                ComposerScope composerScope4 = (ComposerScope) composeContent;
                if (composerScope4.inserting || !Intrinsics.areEqual(composerScope4.rememberedValue(), i3)) {
                    FilePathUtils.updateKeyHash(i3, composerScope4, i3, setKeyHash);
                }

                MaterialYouTheme.setAndNotify(composeContent, setModifier, modifier5);

                Modifier modifier6 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier1, 1.0f);

                // Full-width header column with its items centered by the CENTER_VERTICALLY
                // alignment; it holds the icon tile, a spacer and the title.
                ColumnPolicy boxMeasurePolicy4 = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.CENTER_VERTICALLY, composeContent, 48);
                int i4 = ((ComposerScope) composeContent).compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap4 = ((ComposerScope) composeContent).getCurrentCompositionLocalMap();
                Modifier modifier7 = ModifierNodes.materialize(composeContent, modifier6);

                ((ComposerScope) composeContent).startReusableNode();

                if (((ComposerScope) composeContent).inserting) {
                    ((ComposerScope) composeContent).createNode(constructor);
                } else {
                    ((ComposerScope) composeContent).useNode();
                }

                MaterialYouTheme.setAndNotify(composeContent, setMeasurePolicy, boxMeasurePolicy4);
                MaterialYouTheme.setAndNotify(composeContent, setLocals, currentCompositionLocalMap4);

                ComposerScope composerScope5 = (ComposerScope) composeContent;
                if (composerScope5.inserting || !Intrinsics.areEqual(composerScope5.rememberedValue(), i4)) {
                    FilePathUtils.updateKeyHash(i4, composerScope5, i4, setKeyHash);
                }

                MaterialYouTheme.setAndNotify(composeContent, setModifier, modifier7);

                // Icon tile: the cloud-sync drawable on a background of the packed colour value
                // with rounded corners of radius f, sized 64 and padded 10 horizontally and 0
                // vertically, in the order the modifier calls are nested.
                ImagePainter painter = Painters.painterResource(R.drawable.ic_cloud_sync_white, composeContent, 0);
                long j = ColorFactory.colorOf(4281648985L);
                // f = 8 is used twice: for the tile's corner radius and for the spacer between the
                // tile and the title.
                float f = 8;
                ParametricCurve.image(painter, null, androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.size(androidx.compose.foundation.BackgroundKt.background(modifier1, j, Shapes.rounded(f)), 64), 10, 0), null, null, 0.0f, null, composeContent, 56, 120);

                ParametricCurve.spacer(composeContent, androidx.compose.foundation.layout.SizeKt.size(modifier1, f));

                // The title uses the guide title string in the theme's current content colour at
                // 24 sp bold.
                MaterialText.text(ComposeUtilsKt2.getStringResource(composeContent, R.string.guide_migrate_couchdb_title), null, ColorTokens.current(composeContent).getContentColor(), ColorUtils.sp(24), null, TextWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContent, 199680, 0, 131026);

                ((ComposerScope) composeContent).end(true);

                ((ComposerScope) composeContent).end(true);

                // The two end(true) calls above close the header column and its wrapper, so the
                // description becomes the weighted column's second child; weight 1 lets it fill
                // the height that remains under the header.
                Modifier modifier8 = LocaleSets.weight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier1, 1.0f), 1.0f);

                // Status text is the sheet's migration description, loaded once through its lazy.
                RichTextView.render(modifier8, (String) sheet.lazyState.getValue(), 0L, 0L, false, null, null, 0, composeContent, 0, 252);

                ((ComposerScope) composeContent).end(true);

                // Button column: full width, height wrapped to its content, and the outer column's
                // second child after the weighted section.
                Modifier modifier9 = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier1, 1.0f), null, 3);

                ColumnPolicy boxMeasurePolicy5 = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.CENTER_VERTICALLY, composeContent, 48);
                int i5 = ((ComposerScope) composeContent).compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap5 = ((ComposerScope) composeContent).getCurrentCompositionLocalMap();
                Modifier modifier10 = ModifierNodes.materialize(composeContent, modifier9);

                ((ComposerScope) composeContent).startReusableNode();

                if (((ComposerScope) composeContent).inserting) {
                    ((ComposerScope) composeContent).createNode(constructor);
                } else {
                    ((ComposerScope) composeContent).useNode();
                }

                MaterialYouTheme.setAndNotify(composeContent, setMeasurePolicy, boxMeasurePolicy5);
                MaterialYouTheme.setAndNotify(composeContent, setLocals, currentCompositionLocalMap5);

                ComposerScope composerScope6 = (ComposerScope) composeContent;
                if (composerScope6.inserting || !Intrinsics.areEqual(composerScope6.rememberedValue(), i5)) {
                    FilePathUtils.updateKeyHash(i5, composerScope6, i5, setKeyHash);
                }

                MaterialYouTheme.setAndNotify(composeContent, setModifier, modifier10);

                // Action ids 1 and 2 tell GuideActions which action the primary and secondary
                // buttons run.
                Buttons.filledButton(new GuideActions(sheet, 1), null, false, null, null, null, null, null, null, GuideButtonLabels.PRIMARY, composeContent, 805306368, 510);
                // The text button gets action id 2 and the secondary label, and is placed under
                // the filled button.
                Buttons.textButton(new GuideActions(sheet, 2), null, false, null, null, GuideButtonLabels.SECONDARY, composeContent, 510);

                ((ComposerScope) composeContent).end(true);

                ((ComposerScope) composeContent).end(true);

                // The last two end(true) calls close the button column and then the outer column,
                // in the reverse of the order they were started.
                return unitValue;

            // Wraps the guide body in the app theme.
            default:
                ComposeContent composeContent2 = (ComposeContent) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerScope composerScope = (ComposerScope) composeContent2;
                    if (composerScope.getSkipping()) {
                        composerScope.skipToGroupEnd();
                        return unitValue;
                    }
                }

                // A fresh variant-0 instance is wrapped in a composable lambda under a fixed key
                // and passed as AppTheme's content, with the current colour scheme as the theme's
                // colours.
                AppTheme.wrap(ColorTokens.scheme(composeContent2), null, null, CoroutineLauncher.composableLambda(-2114817711, composeContent2, new MigrateGuideContent(sheet, 0)), composeContent2, 3072, 6);
                return unitValue;
        }
    }
}
