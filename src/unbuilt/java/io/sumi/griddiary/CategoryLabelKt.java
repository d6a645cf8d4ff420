/*
 * Compose UI that draws an entry slot's category as an icon image plus a text label in one row.
 * The row node is created or reused through the composer. The icon and the string resource are
 * both picked from the category's switch-map case (1, 2, 3 or any other). Change flags let
 * recomposition skip the body when category, fontSize and color are unchanged. The restart scope
 * re-invokes the function with the same arguments.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryLabelKt {
    // Row with the category icon and the category name, the icon sized to the font size.
    public static final void categoryLabel(Entry.Slot.Category category, long fontSize, long color, ComposeContent composeContent, int changed) {
        Intrinsics.checkNotNullParameter(category, "category");
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(814342414);
        // change flags for category, fontSize and color, two bits each
        int dirty = changed;
        // When the caller gives no state for category (mask 14), the composer is asked: 4 means
        // changed, 2 means same; fontSize and color follow the same pattern in the next bit
        // groups.
        if ((changed & 14) == 0) {
            dirty |= composerScope.changed(category) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composerScope.changedValue(fontSize) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerScope.changedValue(color) ? 256 : 128;
        }
        // Mask 731 keeps bits 1, 2, 8, 16, 64, 128 and 512. It equals 146 (2 + 16 + 128) only when
        // all three parameters are marked unchanged and the other masked bits are clear, so while
        // the composer is skipping, the whole body is skipped.
        if ((dirty & 731) == 146 && composerScope.skipping()) {
            composerScope.skipToGroupEnd();
        } else {
            composerScope.startDefaults();
            if ((changed & 1) != 0 && !composerScope.defaultsInvalid()) {
                composerScope.skipToGroupEnd();
            }
            composerScope.endDefaults();
            // The icon size comes from fontSize through the density read from the composition, so
            // it follows the device density.
            float iconSize = ((DensityScope) composerScope.consume(CompositionLocals.localDensity)).toDp(fontSize);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            SpacedArrangement arrangement = Arrangements.spacedBy(2);
            ModifierKind modifierKind = ModifierKind.INSTANCE;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerScope, 54);
            int keyHash = composerScope.compoundKeyHash;
            CompositionLocalMap locals = composerScope.currentLocals();
            Modifier modifier = ComposedModifiers.materialize(composerScope, modifierKind);
            UiNodeFactory.INSTANCE.getClass();
            CompositionKey compositionKey = ComposerKeys.constructor;
            // A node is created on first composition (inserting) and reused afterwards; the
            // setters below must run after this so they target this node.
            composerScope.startReusableNode();
            if (composerScope.inserting) {
                composerScope.createNode(compositionKey);
            } else {
                composerScope.useNode();
            }
            MaterialYouTheme.setAndNotify(composerScope, ComposerKeys.setMeasurePolicy, rowPolicy);
            MaterialYouTheme.setAndNotify(composerScope, ComposerKeys.setLocals, locals);
            Colors colors = ComposerKeys.setKeyHash;
            // The key hash is written only on insert or when the remembered value differs from it,
            // so an unchanged hash causes no write.
            if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), Integer.valueOf(keyHash))) {
                FilePathUtils.applyAndSet(keyHash, composerScope, keyHash, colors);
            }
            MaterialYouTheme.setAndNotify(composerScope, ComposerKeys.setModifier, modifier);
            int iconCase = WhenMappings.$SwitchMap$io$sumi$griddiary$couchbase$models$Entry$Slot$Category[category.ordinal()];
            // Cases 1, 2 and 3 each pick a distinct drawable; any other case value falls through
            // to the switchToken drawable.
            PainterResource painterResource = PainterResources.painterResource(iconCase != 1 ? iconCase != 2 ? iconCase != 3 ? (DrawableResource) JavaTokens.switchToken.getValue() : (DrawableResource) JavaTokens.publicToken.getValue() : (DrawableResource) JavaTokens.staticToken.getValue() : (DrawableResource) JavaTokens.importToken.getValue(), composerScope);
            String description = category.toString();
            Modifier sizeModifier = androidx.compose.foundation.layout.new_.catch__2(modifierKind, iconSize);
            ImageComposables.image(painterResource, description, sizeModifier, null, null, 0.0f, null, composerScope, 8, 120);
            // Uses the same case mapping for the label string, so icon and text stay paired for
            // each category.
            int labelCase = WhenMappings.$SwitchMap$io$sumi$griddiary$couchbase$models$Entry$Slot$Category[category.ordinal()];
            // (dirty << 6) & 7168 moves fontSize's bits (16..64) to 1024..4096, and dirty & 896
            // passes color's bits unchanged, matching text's third (color) and fourth (fontSize)
            // parameter slots.
            EditorInfoExt.text(Checks.stringResource(labelCase != 1 ? labelCase != 2 ? labelCase != 3 ? (StringResource) KeywordTokens.volatileKeyword.getValue() : (StringResource) KeywordTokens.continueKeyword.getValue() : (StringResource) KeywordTokens.strictfpKeyword.getValue() : (StringResource) KeywordTokens.abstractKeyword.getValue(), composerScope), null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerScope, ((dirty << 6) & 7168) | (dirty & 896), 0, 131058);
            composerScope.endNode(true);
        }
        RestartScope scope = composerScope.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original changed flags, not dirty, so a rerun
            // recomputes the change state.
            scope.updateBlock = new ComposableRestarter(category, fontSize, color, changed, 2);
        }
    }
}
