/*
 * Composable that draws the leading badge for a timeline slot inside a centered box. A day slot
 * gets a box fixed at 36 wide holding a bordered column, with the upper-cased month abbreviation
 * over the bold day number. Week, month and year slots get a 36-square box with a tinted icon and
 * an upper-cased label centered on top of it. Bits of i2 mark parameters left at their defaults:
 * bit 1 swaps in the empty modifier and bit 4 the current content colour. The body runs in a
 * restart group whose update block calls it again through SlotHeaderRestarter.
 */
package io.sumi.griddiary;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineSlotHeader {
    public static final void renderSlot(Modifier modifier, Entry.Slot slot, long j, ComposeContent composeContent, int i, int i2) {
        ComposerScope composerScope = (ComposerScope) composeContent;
        // A fixed group key lets recomposition match this call; the group is closed by
        // endRestartGroup at the end.
        composerScope.startRestartGroup(-1752031646);
        int i3 = i2 & 1;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Modifier modifier2 = i3 != 0 ? emptyModifier : modifier;
        if ((i2 & 4) != 0) {
            j = ColorTokens.current(composerScope).getContentColor();
        }
        boolean z = slot instanceof Entry.DaySlot;
        // Day slots fix only the width, so their height follows the two text lines; every other
        // slot is a 36 by 36 square.
        Modifier modifier3 = z ? androidx.compose.foundation.layout.SizeKt.width(modifier2, 36)
                : androidx.compose.foundation.layout.SizeKt.size(modifier2, 36);
        BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
        int i4 = composerScope.compoundKeyHash;
        CompositionLocalMap localMap = composerScope.getCurrentCompositionLocalMap();
        Modifier modifierA = ModifierNodes.materialize(composeContent, modifier3);

        UiNodeCompanion.INSTANCE.getClass();
        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
        composerScope.startReusableNode();
        // New layout node on first composition; on recomposition the existing node at this
        // position is reused.
        if (composerScope.inserting) {
            composerScope.createNode(constructor);
        } else {
            composerScope.useNode();
        }
        NodeUpdater setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
        MaterialYouTheme.setAndNotify(composeContent, setMeasurePolicy, boxPolicy);

        NodeUpdater setLocals = UiNodeSetters.SET_LOCALS;
        MaterialYouTheme.setAndNotify(composeContent, setLocals, localMap);

        NodeUpdater setKeyHash = UiNodeSetters.SET_KEY_HASH;
        // The key hash is rewritten only when inserting or when the remembered value differs.
        if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), i4)) {
            FilePathUtils.updateKeyHash(i4, composerScope, i4, setKeyHash);
        }

        MaterialYouTheme.setAndNotify(composeContent, UiNodeSetters.SET_MODIFIER, modifierA);

        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Separate replace-group keys for the day and non-day branches let the composer swap the
        // subtree when a slot changes type; a null slot emits nothing inside the box.
        composerScope.startReplaceGroup(-1922203323);
        if (slot != null) {
            if (slot instanceof Entry.DaySlot) {
                // Day: bordered box with the month abbreviation above the day number.
                composerScope.startReplaceGroup(541252184);
                Entry.DaySlot daySlot = (Entry.DaySlot) slot;
                DateTimeValue dateTime = daySlot.toDateTime();

                // Day column: 30 wide within the 36 box, a 1.5 border in colour j with corners of
                // radius 8, then padded 4 horizontally and 2 vertically.
                Modifier modifier5 = androidx.compose.foundation.layout.PaddingKt.padding(ModifierNodes.border(androidx.compose.foundation.layout.SizeKt.width(emptyModifier, 30), (float) 1.5, j, Shapes.rounded(8)), 4, 2);
                ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(-2), Alignments.CENTER_VERTICALLY, composeContent, 54);
                int i5 = composerScope.compoundKeyHash;
                CompositionLocalMap localMap2 = composerScope.getCurrentCompositionLocalMap();
                Modifier modifierA2 = ModifierNodes.materialize(composeContent, modifier5);

                composerScope.startReusableNode();
                if (composerScope.inserting) {
                    composerScope.createNode(constructor);
                } else {
                    composerScope.useNode();
                }
                MaterialYouTheme.setAndNotify(composeContent, setMeasurePolicy, columnPolicy);
                MaterialYouTheme.setAndNotify(composeContent, setLocals, localMap2);
                if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), i5)) {
                    FilePathUtils.updateKeyHash(i5, composerScope, i5, setKeyHash);
                }
                MaterialYouTheme.setAndNotify(composeContent, UiNodeSetters.SET_MODIFIER, modifierA2);

                // For a March date in an English locale this gives Mar and then MAR; Locale.ROOT
                // makes the upper-casing the same on every device locale.
                String monthText = dateTime.format("MMM");
                Checks.checkNotNullValue(monthText, "toString(...)");
                String upperCase = monthText.toUpperCase(Locale.ROOT);
                Checks.checkNotNullValue(upperCase, "toUpperCase(...)");
                long smallSize = ColorUtils.sp(8);
                // The month line is drawn at 8 sp in colour j, and the day number below it at 16
                // sp bold.
                TextStyleSpec monthStyle = new TextStyleSpec(j, smallSize, null, null, 0L, 0, 0L, 16777212);
                ColorScheme.text(upperCase, monthStyle, null, composeContent, 0, 4);
                TextWeight weight = TextWeight.BOLD;
                ColorScheme.text(String.valueOf(dateTime.getDayOfMonth()), new TextStyleSpec(j, ColorUtils.sp(16), weight, null, 0L, 0, 0L, 16777208), null, composeContent, 0, 4);
                composerScope.end(true);
                // end(true) closes the day column node and end(false) closes the day replace
                // group.
                composerScope.end(false);
            } else {
                // Week, month or year: icon with the label centered on top.
                composerScope.startReplaceGroup(542345895);
                boolean z2 = slot instanceof Entry.WeekSlot;
                // Week and month slots get their own icons; any other non-day slot gets the year
                // icon.
                DrawableResource drawableResource = z2 ? (DrawableResource) JavaTokens.weekIcon.getValue() : slot instanceof Entry.MonthSlot ? (DrawableResource) JavaTokens.monthIcon.getValue() : (DrawableResource) JavaTokens.yearIcon.getValue();
                String strValueOf;
                if (z2) {
                    // The week label needs platformLogic set; if it is null this throws Kotlin's
                    // uninitialized-property exception before any string is read.
                    if (PlatformHolder.platformLogic == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                        throw null;
                    }
                    Entry.WeekSlot weekSlot = (Entry.WeekSlot) slot;
                    Database database = GridDiaryApp.database;
                    // The week label is the main_timeline_week string resource formatted with the
                    // slot's week number.
                    strValueOf = DataHelper2.getContext().getString(R.string.main_timeline_week, Integer.valueOf(weekSlot.getWeek()));
                    Checks.checkNotNullValue(strValueOf, "getString(...)");
                } else if (slot instanceof Entry.MonthSlot) {
                    Entry.MonthSlot monthSlot = (Entry.MonthSlot) slot;
                    // A Length on day 1 of the slot's month is built only so its abbreviation can
                    // be formatted.
                    strValueOf = new Length(monthSlot.getYear(), monthSlot.getMonth(), 1).format("MMM");
                } else {
                    strValueOf = String.valueOf(slot.getYear());
                }
                // The icon is 32 square, centered in the box and tinted with colour j using mode
                // value 5. API 29 and later use the filter from BlendFilters; older versions fall
                // back to a PorterDuffColorFilter built from the ARGB form of j.
                ParametricCurve.image(VectorPainters.rememberPainter(drawableResource, composeContent), null, boxScope.align(androidx.compose.foundation.layout.SizeKt.size(emptyModifier, 32), Alignments.CENTER), null, null, 0.0f, new TintFilter(j, 5, Build.VERSION.SDK_INT >= 29 ? BlendFilters.INSTANCE.create(j, 5) : new PorterDuffColorFilter(ColorFactory.toArgb(j), ColorFactory.toPorterDuffMode(5))), composeContent, 56, 56);
                Intrinsics.checkNotNull(strValueOf);
                String upperCase2 = strValueOf.toUpperCase(Locale.ROOT);
                Checks.checkNotNullValue(upperCase2, "toUpperCase(...)");

                // The label is limited to a width of 24, drawn at 12 sp semi-bold and centered
                // over the icon.
                Modifier modifier6 = boxScope.align(androidx.compose.foundation.layout.SizeKt.width(emptyModifier, 24), Alignments.CENTER);
                long labelSize = ColorUtils.sp(12);
                ColorScheme.text(upperCase2, new TextStyleSpec(j, labelSize, TextWeight.SEMI_BOLD, null, 0L, 3, 0L, 16744440), modifier6, composeContent, 0, 0);
                composerScope.end(false);
            }
        }
        // If endRestartGroup returns a scope, its update block runs this method again with the
        // resolved modifier and colour plus the original flags.
        RestartScope restartScope = FilePathUtils.endRestartGroup(composeContent, false, true);
        if (restartScope != null) {
            restartScope.updateBlock = new SlotHeaderRestarter(modifier2, slot, j, i, i2);
        }
    }
}
