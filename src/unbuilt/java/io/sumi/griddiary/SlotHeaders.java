/*
 * Draws the header row shown above a diary slot, choosing its layout by the slot's kind: day,
 * week, month or any other. One padded, full-width row node wraps every branch. Each branch keeps
 * a remembered state holding the slot, hands it to SlotSwitcher.show with a remembered lambda that
 * draws the title, and then adds subtitle text in a column where the branch has one. Composer
 * groups and nodes are opened and closed in strict nesting order, ending with the restart group
 * whose scope reruns the header.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and holding only a static member, so it is used without creating instances.
 */
public abstract class SlotHeaders {
    /**
     * The caller's modifier styles only the outer row, and changed is forwarded unchanged to the
     * recompose callback so a rerun gets the same flags.
     */
    public static final void renderSlot(int changed, ComposeContent composer, Modifier modifier, Entry.Slot slot, boolean monthFormat) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every group opened below is closed before endRestartGroup, and the group keys must stay
        // stable across recompositions or remembered state is lost.
        composerImpl.startRestartGroup(-516548513);
        // Inner rows and columns use this empty modifier, so padding and width from the caller
        // apply once, on the outer row only.
        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        // Titles use the scheme's onSurface colour and subtitles its onSurfaceVariant colour, both
        // read from the current composition.
        long fontColor = ColorUtils.colorScheme(composerImpl).getOnSurface();
        long subColor = ColorUtils.colorScheme(composerImpl).getOnSurfaceVariant();
        // Titles are 34 sp and every subtitle is 12 sp.
        long fontSize = LengthExtension.getSp(34);
        long subFontSize = LengthExtension.getSp(12);
        // Padding is added to the caller's modifier through new_.if__2, and the fraction 1.0F then
        // stretches the row to the full available width.
        Modifier rowModifier = SizeModifiers.fillMaxWidth(
                androidx.compose.foundation.layout.new_.if__2(modifier, Dimens.horizontalPadding, Dimens.verticalPadding), 1.0F);
        // Children of the outer row start at the leading edge and are aligned to the top.
        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.start, Alignment.top, composerImpl, 0);
        // The key hash, locals and materialized modifier are read before the node starts, so they
        // describe this row's position in the composition.
        int compositeKeyHash = composerImpl.compositeKeyHash;
        CompositionContext localMap = composerImpl.getCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materialize(composerImpl, rowModifier);
        NodeConstructor constructor = LayoutFactory.constructor;
        // This node stays open through the whole branch and is closed by the end(true) after the
        // if-else chain.
        composerImpl.startReusableNode();
        // While inserting, a new layout node is created; on recomposition the existing node is
        // reused instead.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = LayoutFactory.setMeasurePolicy;
        // Measure policy and composition locals are written on every pass, whether the node was
        // just created or reused.
        Updater.set(composerImpl, setMeasurePolicy, rowMeasure);
        NodeSetter setResolvedCompositionLocals = LayoutFactory.setResolvedCompositionLocals;
        Updater.set(composerImpl, setResolvedCompositionLocals, localMap);
        NodeSetter setCompositeKeyHash = LayoutFactory.setCompositeKeyHash;
        // The key hash is written only on first insert or when it differs from the remembered one,
        // avoiding a redundant node update.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        // The modifier is written last, after the key hash, matching the order used for every node
        // here.
        NodeSetter setModifier = LayoutFactory.setModifier;
        Updater.set(composerImpl, setModifier, materialized);
        // Computed once for every branch; day and month headers read it, week headers derive their
        // own dates.
        PagerDateTime start = slot.toPagerDateTime();
        // Day, week and month slots are told apart by type, and anything else falls through to the
        // plain title branch.
        boolean isDaySlot = slot instanceof Entry.DaySlot;
        HorizontalAlignment startAlignment = Alignment.start;
        // Identity with this sentinel means nothing has been remembered at this position yet.
        Alignment empty = ComposerDefaults.EMPTY;
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
        if (isDaySlot) {
            // The outer replace group is keyed per branch, so a change of slot kind replaces the
            // whole header content, while the inner group wraps only the remembered state.
            composerImpl.startReplaceGroup(-1522815601);
            composerImpl.startReplaceGroup(-1157501699);
            // A remembered state holder is created once per slot kind and then reused; the slot is
            // written into it on each pass so SlotSwitcher sees the current slot.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState slotState = (MutableState) remembered;
            // Closes only the inner group; the branch group stays open until the content below is
            // done.
            composerImpl.end(false);
            slotState.setValue(slot);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            // The title and the date column sit 8 apart and are centred vertically against each
            // other.
            MeasurePolicy innerRowMeasure = RowKt.rowMeasurePolicy(Arrangement.spacedBy(8), centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.compositeKeyHash;
            CompositionContext rowLocalMap = composerImpl.getCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materialize(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, innerRowMeasure);
            Updater.set(composerImpl, setResolvedCompositionLocals, rowLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, setModifier, rowMaterialized);
            // SlotSwitcher is given the slot read back from the state rather than the parameter,
            // so it observes it through snapshot state.
            SlotSwitcher.show((Entry.Slot) slotState.getValue(),
                    ComposableLambdas.rememberLambda(-1399595408, composerImpl, new DayHeaderContent(slot, fontColor, fontSize)),
                    composerImpl, 56);
            ColumnMeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.top, startAlignment, composerImpl, 0);
            int columnKeyHash = composerImpl.compositeKeyHash;
            CompositionContext columnLocalMap = composerImpl.getCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materialize(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnMeasure);
            Updater.set(composerImpl, setResolvedCompositionLocals, columnLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, setModifier, columnMaterialized);
            // Weekday and month-year are both formatted from the slot's start date; "EEEE" gives
            // the full weekday name and "MMM yyyy" an abbreviated month with a four-digit year.
            BaseDateTime date = start;
            String weekday = date.toString("EEEE");
            // Both subtitle lines share the same colour and 12 sp size and leave every other text
            // option at its default.
            StateFactory.Text(weekday, null, subColor, subFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 3072, 0, 131058);
            String monthYear = date.toString("MMM yyyy");
            StateFactory.Text(monthYear, null, subColor, subFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 3072, 0, 131058);
            // Closes the column, the inner row and the day branch group in that order.
            ComposerEnds.endGroups(composerImpl, true, true, false);
        } else if (slot instanceof Entry.WeekSlot) {
            // Same remembered-state pattern as the day branch, under its own group keys so the two
            // never share state.
            composerImpl.startReplaceGroup(-1521750286);
            composerImpl.startReplaceGroup(-1157467586);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState slotState = (MutableState) remembered;
            composerImpl.end(false);
            slotState.setValue(slot);
            // Week headers have no inner row; the title and date range are stacked in one column.
            ColumnMeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.top, startAlignment, composerImpl, 0);
            int columnKeyHash = composerImpl.compositeKeyHash;
            CompositionContext columnLocalMap = composerImpl.getCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materialize(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnMeasure);
            Updater.set(composerImpl, setResolvedCompositionLocals, columnLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, setModifier, columnMaterialized);
            SlotSwitcher.show((Entry.Slot) slotState.getValue(),
                    ComposableLambdas.rememberLambda(1481062741, composerImpl, new WeekHeaderContent(slot, fontColor)),
                    composerImpl, 56);
            // Weeks span seven days, so the end date is six days after the first day of the week.
            PagerDateTime weekStart = WeekDates.firstDayOfWeek(slot.getYear(), ((Entry.WeekSlot) slot).getWeek());
            BaseDateTime weekEnd = weekStart.plusDays(6);
            // Within one month the month name is shown only once
            StateFactory.Text((weekStart.getMonthOfYear() == weekEnd.getMonthOfYear()
                    ? weekStart.toString("MMM ") + weekStart.getDayOfMonth() + "-" + weekEnd.getDayOfMonth()
                    : ComposeHelpers.concat(weekStart.toString("MMM dd"), "-", weekEnd.toString("MMM dd"))) + ", " + slot.getYear(),
                    null, subColor, subFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    3072, 0, 131058);
            // Closes the column node and then the week branch group.
            composerImpl.end(true);
            composerImpl.end(false);
        } else if (!(slot instanceof Entry.MonthSlot)) {
            composerImpl.startReplaceGroup(-1519807795);
            composerImpl.startReplaceGroup(-1157404006);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState slotState = (MutableState) remembered;
            composerImpl.end(false);
            slotState.setValue(slot);
            SlotSwitcher.show((Entry.Slot) slotState.getValue(),
                    ComposableLambdas.rememberLambda(-18921877, composerImpl, new SlotHeaderContent(slot, fontColor, fontSize)),
                    composerImpl, 56);
            // A single end(false) is enough here because this branch opens no layout node, only
            // its replace group.
            composerImpl.end(false);
        } else {
            // Month slots show the month via MonthHeaderContent and the year as a subtitle below
            // it.
            composerImpl.startReplaceGroup(-1520431825);
            // Month headers follow the same remember-then-set order as the other branches before
            // building their column.
            composerImpl.startReplaceGroup(-1157424321);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState slotState = (MutableState) remembered;
            composerImpl.end(false);
            slotState.setValue(slot);
            ColumnMeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.top, startAlignment, composerImpl, 0);
            int columnKeyHash = composerImpl.compositeKeyHash;
            CompositionContext columnLocalMap = composerImpl.getCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materialize(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnMeasure);
            Updater.set(composerImpl, setResolvedCompositionLocals, columnLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, setModifier, columnMaterialized);
            // MonthHeaderContent receives the computed start date instead of the slot itself.
            SlotSwitcher.show((Entry.Slot) slotState.getValue(),
                    ComposableLambdas.rememberLambda(1673993942, composerImpl, new MonthHeaderContent(start, fontColor)),
                    composerImpl, 56);
            // The year is printed as a plain number with no formatting or grouping.
            StateFactory.Text(String.valueOf(slot.getYear()), null, subColor, subFontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
            // Closes the column node first, then the month branch group, keeping the nesting
            // order.
            composerImpl.end(true);
            composerImpl.end(false);
        }
        // Closes the outer row opened before the branch.
        composerImpl.end(true);
        // A null scope means there is no restart callback to register, so the header is then not
        // rerun on its own.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Lets the runtime rerun this header with the same arguments when it has to recompose.
            scope.updateScope = new SlotHeaderRecompose(slot, true, modifier, changed);
        }
    }
}
