/*
 * Renders one diary entry as a column: a full-width photo area, a row telling how far the entry's
 * slot date lies from now, and the entry's sticker row. Each layout node is emitted by starting
 * it, creating or reusing it, and then setting its policy, composition locals, group key and
 * modifier in that order. When the restart group closes, the returned scope gets a block that can
 * rerun EntryItem with the same modifier, item and flags.
 */
package io.sumi.griddiary;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntryItemKt {
    /**
     * modifier and item must be non-null; i carries the caller's change flags and is used only in
     * the restart block.
     */
    public static final void EntryItem(Modifier modifier, final Entry item, ComposeContent composeContent, final int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(item, "item");
        ComposerScope composerScopeStartRestartGroup = (ComposerScope) composeContent;
        composerScopeStartRestartGroup.startRestartGroup(-1387060606);
        StackPolicy columnPolicy = ComposableLambdas.rememberLambda(LambdaKeys.KEY_COLUMN, ArrangementKind.TOP, composerScopeStartRestartGroup, 6);
        int i2 = composerScopeStartRestartGroup.groupKey;
        LocalValueMap compositionLocalMap = composerScopeStartRestartGroup.getCompositionLocalMap();
        Modifier modifierMaterialize = ModifierMaterializer.materialize(composerScopeStartRestartGroup, modifier);
        Composition.INSTANCE.getClass();
        NodeFactory nodeFactory = ComposeKeys.CONSTRUCTOR;
        composerScopeStartRestartGroup.startNode();
        if (composerScopeStartRestartGroup.inserting) {
            composerScopeStartRestartGroup.createNode(nodeFactory);
        } else {
            composerScopeStartRestartGroup.useNode();
        }
        Colors colors = ComposeKeys.SET_COMPOSABLE;
        MaterialYouTheme.setAndNotify(composerScopeStartRestartGroup, colors, columnPolicy);
        Colors colors2 = ComposeKeys.SET_COMPOSITION_LOCALS;
        MaterialYouTheme.setAndNotify(composerScopeStartRestartGroup, colors2, compositionLocalMap);
        Colors colors3 = ComposeKeys.SET_DENSITY;
        // The group key is written when inserting or when it differs from the stored one;
        // otherwise the existing value stays.
        if (composerScopeStartRestartGroup.inserting || !Intrinsics.areEqual(composerScopeStartRestartGroup.getCurrentGroupKey(), Integer.valueOf(i2))) {
            FilePathUtils.applyAndSet(i2, composerScopeStartRestartGroup, i2, colors3);
        }
        Colors colors4 = ComposeKeys.SET_MODIFIER;
        MaterialYouTheme.setAndNotify(composerScopeStartRestartGroup, colors4, modifierMaterialize);
        // Context and the density value come from composition locals, so the photo height follows
        // the current resources and screen density.
        Context context = (Context) composerScopeStartRestartGroup.consume(AndroidCompositionLocals_androidKt.for__2);
        SourceText sourceText = (SourceText) composerScopeStartRestartGroup.consume(DensityLocals.LOCAL_DENSITY);
        // photo size in dp plus a 4dp margin
        float dimension = (context.getResources().getDimension(R.dimen.entry_item_photo_size) / sourceText.getDensity()) + 4;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // The photo modifier fills the width and then passes dimension and 80 to case__2; the
        // theme background colour is passed through. For example, a 96 px dimension at density 2.0
        // gives 48 + 4 = 52.
        PhotoView.render(androidx.compose.foundation.layout.new_.case__2(androidx.compose.foundation.layout.new_.new__2(emptyModifier, 1.0f), dimension, 80), item, null, ColorTokens.current(composerScopeStartRestartGroup).getBackground(), 3, composerScopeStartRestartGroup, 24640);
        Modifier modifierNew = androidx.compose.foundation.layout.new_.new__2(emptyModifier, 1.0f);
        // A second node for the text row reuses the same factory and setters, with the KEY_ITEM
        // policy aligned to START.
        LinePolicy rowPolicy = Lambdas.remember(LambdaKeys.KEY_ITEM, ArrangementKind.START, composerScopeStartRestartGroup, 0);
        int i3 = composerScopeStartRestartGroup.groupKey;
        LocalValueMap compositionLocalMap2 = composerScopeStartRestartGroup.getCompositionLocalMap();
        Modifier modifierMaterialize2 = ModifierMaterializer.materialize(composerScopeStartRestartGroup, modifierNew);
        composerScopeStartRestartGroup.startNode();
        if (composerScopeStartRestartGroup.inserting) {
            composerScopeStartRestartGroup.createNode(nodeFactory);
        } else {
            composerScopeStartRestartGroup.useNode();
        }
        MaterialYouTheme.setAndNotify(composerScopeStartRestartGroup, colors, rowPolicy);
        MaterialYouTheme.setAndNotify(composerScopeStartRestartGroup, colors2, compositionLocalMap2);
        if (composerScopeStartRestartGroup.inserting || !Intrinsics.areEqual(composerScopeStartRestartGroup.getCurrentGroupKey(), Integer.valueOf(i3))) {
            FilePathUtils.applyAndSet(i3, composerScopeStartRestartGroup, i3, colors3);
        }
        MaterialYouTheme.setAndNotify(composerScopeStartRestartGroup, colors4, modifierMaterialize2);
        LayoutWeightModifier layoutWeightModifier = LayoutWeightModifier.INSTANCE;
        Entry.Slot slot = item.getSlot();
        // The date text sits in its own replaceable group, which endScope(false) ends whether or
        // not a slot exists.
        composerScopeStartRestartGroup.startReplaceableGroup(-211465521);
        if (slot != null) {
            String string;
            Modifier modifier$default = androidx.compose.foundation.layout.new_.while__2(layoutWeightModifier.applyWeight(emptyModifier, 1.0f, true), null, 3);
            Database database = GridDiaryApp.database;
            Context context1 = GridDiaryDatabase.getContext();
            // The slot's date is compared against a freshly constructed Length.
            Length calendar = slot.toPagerDateTime();
            Intrinsics.checkNotNullParameter(calendar, "dateTime");
            Length calendar2 = new Length();
            int value = ExposureLevel.fromPair(calendar, calendar2).value;
            // The label is chosen in order: an ExposureLevel value of 7 gives the week-ago text,
            // otherwise a KeyVariant value of 1 gives the month-ago text, otherwise the DateRanges
            // count picks a plural.
            if (value == 7) {
                string = context1.getString(R.string.time_week_ago);
                Intrinsics.checkNotNull(string);
            } else {
                if (KeyVariant.between(calendar, calendar2).value == 1) {
                    string = context1.getString(R.string.time_month_ago);
                } else {
                    int years = DateRanges.between(calendar, calendar2).value;
                    // Positive counts use years_ago; zero or negative counts use years_later with
                    // the count unchanged, so a count of -2 is passed as -2.
                    if (years > 0) {
                        string = context1.getResources().getQuantityString(R.plurals.years_ago, years, Integer.valueOf(years));
                    } else {
                        string = context1.getResources().getQuantityString(R.plurals.years_later, years, Integer.valueOf(years));
                    }
                }
                Intrinsics.checkNotNull(string);
            }
            // The label takes the remaining row width through the weight modifier and uses the
            // theme's primary colour.
            TextKt.Text(string, modifier$default, ColorTokens.current(composerScopeStartRestartGroup).getPrimary(), LazyKt.typography(composerScopeStartRestartGroup, 12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerScopeStartRestartGroup, 0, 0, 131056);
        }
        composerScopeStartRestartGroup.endScope(false);
        // Stickers are drawn after the optional label, whether or not the entry has a slot.
        AppDatabaseHolder.StickerRow(item.getStickers(), (Modifier) null, 12, 4, null, composerScopeStartRestartGroup, 3464, 18);
        RestartScope recomposeScopeImpl = FilePathUtils.closeRestartGroup(composerScopeStartRestartGroup, true, true);
        // When the scope is null, no restart block is stored.
        if (recomposeScopeImpl != null) {
            recomposeScopeImpl.updateBlock = new RestartLambda(i, 2, modifier, item);
        }
    }
}
