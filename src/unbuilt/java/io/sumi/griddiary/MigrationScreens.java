/*
 * Builds a Compose migration screen that runs four steps in a chain (diagnostics, disconnect,
 * backup, connect) and reports how they end. CouchDbMigrationScreen remembers one shared error
 * state and one status state per step, then emits the step composables in that order, each handing
 * the previous step's status to the next. Each step starts its task object through
 * Checks.updateEffect and draws a MigrationStatusHeader whose icon comes from the step's own
 * status. The screen's headline, error banner, replication card and bottom buttons are all picked
 * from the shared error and the connect step's status. Every composable stores a restart lambda
 * holding its own arguments so the composer can run it again by itself.
 */
package io.sumi.griddiary;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.couchbase.lite.replicator.Replication;

import io.sumi.griddiary2.R;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract holder of static composable functions only; none of them keeps instance state, and all
 * screen state lives in remembered MutableState objects passed between them.
 */
public abstract class MigrationScreens {
    /**
     * Draws the whole migration screen and owns the state the steps share. The composeContent
     * argument is cast to ComposerScope and drives every group, node and remembered slot below.
     * Bits 384 and 256 of i describe whether lazyInitializer changed and decide when the
     * remembered button actions are rebuilt. Only modifier is null-checked; connectHandler and
     * lazyInitializer are passed on unchecked.
     */
    public static final void CouchDbMigrationScreen(Modifier modifier, ConnectHandler connectHandler, LazyInitializer lazyInitializer, ComposeContent composeContent, int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(-1071446239);
        Alignment boxAlignment = Arrangements.boxAlignment;
        VerticalAlignment top = ArrangementKind.TOP;
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, top, composerScope, 0);
        int i3 = composerScope.compoundKeyHash;
        Composition composition = composerScope.currentComposition();
        Modifier modifier2 = ComposedModifierKt.materialize(composerScope, modifier);
        ComposeNodes.Constructor.getClass();
        Colors factory = NodeFields.Factory;
        // Node emission pattern used for every layout below: on first composition (inserting) a
        // new node is made from the factory, otherwise the existing node is reused, then the
        // measure policy, composition and modifiers are written into its slots.
        composerScope.startNode();
        if (composerScope.inserting) {
            composerScope.createNode(factory);
        } else {
            composerScope.useNode();
        }
        NodeSlot measurePolicySlot = NodeFields.MeasurePolicySlot;
        MaterialYouTheme.setAndNotify(composerScope, measurePolicySlot, rememberBoxMeasurePolicy);
        NodeSlot compositionSlot = NodeFields.CompositionSlot;
        MaterialYouTheme.setAndNotify(composerScope, compositionSlot, composition);
        NodeSlot modifierSlot = NodeFields.ModifierSlot;
        // The compound key hash is written into modifierSlot only when the node is new or the
        // remembered hash differs, so an unchanged position skips the update.
        if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), i3)) {
            FilePathUtils.updateNode(i3, composerScope, i3, modifierSlot);
        }
        NodeSlot densitySlot = NodeFields.DensitySlot;
        MaterialYouTheme.setAndNotify(composerScope, densitySlot, modifier2);
        composerScope.startReplaceableGroup(1278519846);
        // A slot equal to EMPTY_STATE has never been filled. The state is created once and stored,
        // and later recompositions get the same MutableState back.
        Object rememberedValue = composerScope.rememberedValue();
        ArrangementKind emptyState = ComposerState.EMPTY_STATE;
        LazyThreadSafety lazyThreadSafety = LazyThreadSafety.INSTANCE;
        if (rememberedValue == emptyState) {
            rememberedValue = Lazies.stateOf(null, lazyThreadSafety);
            composerScope.updateRememberedValue(rememberedValue);
        }
        // Shared by all four steps; holds a Throwable or null, and a non-null value switches the
        // headline, banner and buttons into their error form.
        MutableState migrationError = (MutableState) rememberedValue;
        composerScope.endGroup(false);
        Throwable th = (Throwable) migrationError.getValue();
        // Null both when there is no error and when the Throwable carries no message, so an error
        // without a message shows neither the error headline nor the banner.
        String message = th != null ? th.getMessage() : null;
        composerScope.startReplaceableGroup(1278524081);
        Object rememberedValue2 = composerScope.rememberedValue();
        if (rememberedValue2 == emptyState) {
            // Every step status starts at PROGRESS. diagnosticsState feeds DisconnectStep,
            // disconnectState feeds CreateBackupStep, backupState feeds ConnectStep, and
            // connectState decides the finished view.
            rememberedValue2 = Lazies.stateOf(MigrationTaskStatus.PROGRESS, lazyThreadSafety);
            composerScope.updateRememberedValue(rememberedValue2);
        }
        MutableState diagnosticsState = (MutableState) rememberedValue2;
        // Reads a remembered value under a new group key; the result is checked against
        // EMPTY_STATE the same way as the explicit reads above.
        Object rememberMutableState = FilePathUtils.rememberMutableState(composerScope, false, 1278526865);
        if (rememberMutableState == emptyState) {
            rememberMutableState = Lazies.stateOf(MigrationTaskStatus.PROGRESS, lazyThreadSafety);
            composerScope.updateRememberedValue(rememberMutableState);
        }
        MutableState disconnectState = (MutableState) rememberMutableState;
        Object rememberMutableState2 = FilePathUtils.rememberMutableState(composerScope, false, 1278529521);
        if (rememberMutableState2 == emptyState) {
            rememberMutableState2 = Lazies.stateOf(MigrationTaskStatus.PROGRESS, lazyThreadSafety);
            composerScope.updateRememberedValue(rememberMutableState2);
        }
        MutableState backupState = (MutableState) rememberMutableState2;
        Object rememberMutableState3 = FilePathUtils.rememberMutableState(composerScope, false, 1278532209);
        if (rememberMutableState3 == emptyState) {
            rememberMutableState3 = Lazies.stateOf(MigrationTaskStatus.PROGRESS, lazyThreadSafety);
            composerScope.updateRememberedValue(rememberMutableState3);
        }
        MutableState spareState = (MutableState) rememberMutableState3;
        Object rememberMutableState4 = FilePathUtils.rememberMutableState(composerScope, false, 1278534897);
        if (rememberMutableState4 == emptyState) {
            rememberMutableState4 = Lazies.stateOf(MigrationTaskStatus.PROGRESS, lazyThreadSafety);
            composerScope.updateRememberedValue(rememberMutableState4);
        }
        MutableState connectState = (MutableState) rememberMutableState4;
        composerScope.endGroup(false);
        EmptyModifier element = EmptyModifier.INSTANCE;
        // Fills the available width and height at fraction 1.0 and lays its children out with a
        // spacing of 24 between them.
        Modifier contentModifier = BundleUtils.applyFraction(androidx.compose.foundation.layout.new_.new__2(element, 1.0f), 1.0f);
        MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(Arrangements.spacedBy(24), top, composerScope, 6);
        int i4 = composerScope.compoundKeyHash;
        Composition composition2 = composerScope.currentComposition();
        Modifier contentModifier2 = ComposedModifierKt.materialize(composerScope, contentModifier);
        composerScope.startNode();
        if (composerScope.inserting) {
            composerScope.createNode(factory);
        } else {
            composerScope.useNode();
        }
        MaterialYouTheme.setAndNotify(composerScope, measurePolicySlot, rememberBoxMeasurePolicy2);
        MaterialYouTheme.setAndNotify(composerScope, compositionSlot, composition2);
        if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), i4)) {
            FilePathUtils.updateNode(i4, composerScope, i4, modifierSlot);
        }
        MaterialYouTheme.setAndNotify(composerScope, densitySlot, contentModifier2);
        int i2;
        // Error takes priority over success: if message is non-null the exclamation icon shows
        // even when connectState is SUCCESS. With no message, SUCCESS gives the green checkmark
        // and any other status gives the sync icon.
        if (message != null) {
            i2 = R.drawable.ic_exclamationmark;
        } else if (connectState.getValue() == MigrationTaskStatus.SUCCESS) {
            i2 = R.drawable.ic_checkmark_green;
        } else {
            i2 = R.drawable.ic_cloud_sync;
        }
        // Picks the headline text with the same priority as the icon, so the icon and the text
        // always agree.
        int i5 = message != null ? R.string.guide_migrate_couchdb_error : connectState.getValue() == MigrationTaskStatus.SUCCESS ? R.string.guide_migrate_couchdb_completed : R.string.guide_migrate_couchdb_progress;
        Modifier modifier3 = androidx.compose.foundation.layout.new_.new__2(element, 1.0f);
        VerticalAlignment centerAlignment = ArrangementKind.CENTER_VERTICALLY;
        // Header box with the icon and headline centred vertically.
        MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, centerAlignment, composerScope, 48);
        int i6 = composerScope.compoundKeyHash;
        Composition composition3 = composerScope.currentComposition();
        Modifier headerModifier = ComposedModifierKt.materialize(composerScope, modifier3);
        composerScope.startNode();
        if (composerScope.inserting) {
            composerScope.createNode(factory);
        } else {
            composerScope.useNode();
        }
        MaterialYouTheme.setAndNotify(composerScope, measurePolicySlot, headerPolicy);
        MaterialYouTheme.setAndNotify(composerScope, compositionSlot, composition3);
        if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), i6)) {
            FilePathUtils.updateNode(i6, composerScope, i6, modifierSlot);
        }
        MaterialYouTheme.setAndNotify(composerScope, densitySlot, headerModifier);
        Painter painter = ImageKt.painterResource(i2, composerScope, 0);
        Modifier iconModifier = androidx.compose.foundation.layout.new_.catch__2(element, 64);
        float spacing = 8;
        ParametricCurve.image(painter, null, androidx.compose.foundation.layout.if_.catch__2(iconModifier, spacing), null, null, 0.0f, null, composerScope, 440, 120);
        String v = ComposeUtilsKt2.stringResource(composerScope, i5);
        long fontSize = ColorUtils.sp(24);
        TextWeight textWeight = TextWeight.EMPHASIS;
        // Headline is drawn at 24 sp with the EMPHASIS weight in the theme's text colour.
        Texts.text(v, null, ColorTokens.current(composerScope).textColor(), fontSize, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerScope, 199680, 0, 131026);
        composerScope.endGroup(true);
        composerScope.startReplaceableGroup(137749337);
        // Runs only while an error message exists. It clears SyncController.enabled on every
        // composition that sees the error, and then draws the message in the error colour.
        if (message != null) {
            SyncController.enabled = false;
            long j = LongValue.errorColor;
            // Banner background is the error colour at 0.1 alpha with corners rounded by the same
            // 8 used as spacing, and it is padded by 16.
            Texts.text(message, androidx.compose.foundation.layout.if_.catch__2(androidx.compose.foundation.if_.for__2(androidx.compose.foundation.layout.new_.new__2(element, 1.0f), LongValue.copyWithAlpha(j, 0.1f), Shapes.rounded(spacing)), 16), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerScope, 384, 0, 131064);
        }
        composerScope.endGroup(false);
        Modifier modifier4 = androidx.compose.foundation.layout.new_.new__2(element, 1.0f);
        // Column of step rows spaced by 8; every step gets a full-width modifier.
        MeasurePolicy rememberBoxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(Arrangements.spacedBy(spacing), top, composerScope, 6);
        int i7 = composerScope.compoundKeyHash;
        Composition composition4 = composerScope.currentComposition();
        Modifier materialize = ComposedModifierKt.materialize(composerScope, modifier4);
        composerScope.startNode();
        if (composerScope.inserting) {
            composerScope.createNode(factory);
        } else {
            composerScope.useNode();
        }
        MaterialYouTheme.setAndNotify(composerScope, measurePolicySlot, rememberBoxMeasurePolicy3);
        MaterialYouTheme.setAndNotify(composerScope, compositionSlot, composition4);
        if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), i7)) {
            FilePathUtils.updateNode(i7, composerScope, i7, modifierSlot);
        }
        MaterialYouTheme.setAndNotify(composerScope, densitySlot, materialize);
        // Each step waits for the state of the step before it
        RunDiagnosticsStep(androidx.compose.foundation.layout.new_.new__2(element, 1.0f), migrationError, diagnosticsState, null, composerScope, 438);
        DisconnectStep(androidx.compose.foundation.layout.new_.new__2(element, 1.0f), migrationError, disconnectState, diagnosticsState, composerScope, 3510);
        CreateBackupStep(androidx.compose.foundation.layout.new_.new__2(element, 1.0f), migrationError, backupState, disconnectState, composerScope, 3510);
        // Only the connect step receives connectHandler; its status, connectState, drives the
        // success view further down.
        ConnectStep(androidx.compose.foundation.layout.new_.new__2(element, 1.0f), migrationError, connectState, backupState, connectHandler, composerScope, 36278);
        // Holds the latest Replication.ChangeEvent or null; the change listener writes into it and
        // the progress card reads it.
        Object rememberMutableState5 = FilePathUtils.rememberMutableState(composerScope, true, 137787731);
        if (rememberMutableState5 == emptyState) {
            rememberMutableState5 = Lazies.stateOf(null, lazyThreadSafety);
            composerScope.updateRememberedValue(rememberMutableState5);
        }
        MutableState changeEventState = (MutableState) rememberMutableState5;
        Object rememberMutableState6 = FilePathUtils.rememberMutableState(composerScope, false, 137790827);
        if (rememberMutableState6 == emptyState) {
            // The listener is built once, around changeEventState, and kept in the slot so every
            // recomposition reuses the same instance.
            rememberMutableState6 = new ReplicationChangeListener(changeEventState);
            composerScope.updateRememberedValue(rememberMutableState6);
        }
        ReplicationChangeListener changeListener = (ReplicationChangeListener) rememberMutableState6;
        composerScope.endGroup(false);
        Unit unit = Unit.INSTANCE;
        composerScope.startReplaceableGroup(137798726);
        Object rememberedValue3 = composerScope.rememberedValue();
        if (rememberedValue3 == emptyState) {
            // The effect wrapping the listener is also remembered once, so the same object reaches
            // Checks.sideEffect each time, with Unit as its first argument.
            rememberedValue3 = new CallbackLambda(changeListener, 20);
            composerScope.updateRememberedValue(rememberedValue3);
        }
        Element2 effect = (Element2) rememberedValue3;
        composerScope.endGroup(false);
        Checks.sideEffect(unit, effect, composerScope);
        // Reading the state here makes this composition observe it, so a new change event leads to
        // a redraw of the card below.
        Replication.ChangeEvent changeEvent = (Replication.ChangeEvent) changeEventState.getValue();
        composerScope.startReplaceableGroup(137808968);
        Object connectStatus = connectState.getValue();
        MigrationTaskStatus success = MigrationTaskStatus.SUCCESS;
        // The card appears only when the connect step has reached SUCCESS and at least one change
        // event has arrived; before the first event nothing is shown, even after success.
        if (connectStatus == success && changeEvent != null) {
            // Card background comes from the theme's cardBackground with corners rounded by 8 and
            // padding of 16.
            Modifier cardModifier = androidx.compose.foundation.layout.if_.catch__2(androidx.compose.foundation.if_.for__2(androidx.compose.foundation.layout.new_.new__2(element, 1.0f), ColorTokens.current(composerScope).cardBackground(), Shapes.rounded(spacing)), 16);
            MeasurePolicy rememberBoxMeasurePolicy4 = BoxKt.rememberBoxMeasurePolicy(boxAlignment, top, composerScope, 0);
            int i8 = composerScope.compoundKeyHash;
            Composition composition5 = composerScope.currentComposition();
            Modifier cardModifier2 = ComposedModifierKt.materialize(composerScope, cardModifier);
            composerScope.startNode();
            if (composerScope.inserting) {
                composerScope.createNode(factory);
            } else {
                composerScope.useNode();
            }
            MaterialYouTheme.setAndNotify(composerScope, measurePolicySlot, rememberBoxMeasurePolicy4);
            MaterialYouTheme.setAndNotify(composerScope, compositionSlot, composition5);
            if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), i8)) {
                FilePathUtils.updateNode(i8, composerScope, i8, modifierSlot);
            }
            MaterialYouTheme.setAndNotify(composerScope, densitySlot, cardModifier2);
            Modifier modifier5 = androidx.compose.foundation.layout.new_.new__2(element, 1.0f);
            float smallSpacing = 4;
            SpacedArrangement re = Arrangements.spacedBy(smallSpacing);
            CrossAlignment centerInRow = ArrangementKind.CENTER_IN_ROW;
            ColumnMeasurePolicy rememberColumnMeasurePolicy = ColumnKt.rememberColumnMeasurePolicy(re, centerInRow, composerScope, 54);
            int i9 = composerScope.compoundKeyHash;
            Composition composition6 = composerScope.currentComposition();
            Modifier statusRowModifier = ComposedModifierKt.materialize(composerScope, modifier5);
            composerScope.startNode();
            if (composerScope.inserting) {
                composerScope.createNode(factory);
            } else {
                composerScope.useNode();
            }
            MaterialYouTheme.setAndNotify(composerScope, measurePolicySlot, rememberColumnMeasurePolicy);
            MaterialYouTheme.setAndNotify(composerScope, compositionSlot, composition6);
            if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), i9)) {
                FilePathUtils.updateNode(i9, composerScope, i9, modifierSlot);
            }
            MaterialYouTheme.setAndNotify(composerScope, densitySlot, statusRowModifier);
            LayoutWeightModifier layoutWeightModifier = LayoutWeightModifier.INSTANCE;
            // The label takes weight 1.0 with fill, pushing the indicator and counter to the end
            // of the line.
            Texts.text(ComposeUtilsKt2.stringResource(composerScope, R.string.sync_info_status), layoutWeightModifier.applyWeight(element, 1.0f, true), ColorTokens.current(composerScope).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerScope, 0, 0, 131064);
            long accentColor = ColorTokens.current(composerScope).accentColor();
            long trackColor = ColorTokens.current(composerScope).trackColor();
            float thickness = 1;
            ProgressIndicators.indicator(androidx.compose.foundation.layout.new_.catch__2(element, 14), accentColor, thickness, trackColor, composerScope, 0, 390);
            // Prints getChangeCount first and getCompletedChangeCount second; for example 10 and 4
            // give "10/4".
            Texts.text(changeEvent.getChangeCount() + "/" + changeEvent.getCompletedChangeCount(), null, ColorTokens.current(composerScope).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerScope, 0, 0, 131066);
            composerScope.endGroup(true);
            long dividerColor = ColorTokens.current(composerScope).dividerColor();
            // Divider between the status line and the pending line, using the theme divider colour
            // and thickness 1.
            Widgets.divider(androidx.compose.foundation.layout.if_.const__2(element, 0.0f, spacing, 1), dividerColor, thickness, 0.0f, composerScope, 390, 8);
            composerScope.startReplaceableGroup(358226055);
            boolean changed = composerScope.changed(changeEvent);
            Object rememberedValue4 = composerScope.rememberedValue();
            // Recomputed only when the change event differs from the one seen last time, or on
            // first composition, so the pusher is not queried on every redraw.
            if (changed || rememberedValue4 == emptyState) {
                // Documents still waiting to be pushed while replication is running
                int size;
                SyncController syncController;
                Replication pusher;
                Set<String> pendingDocumentIDs;
                // Any missing link (status IDLE, no sync controller, no pusher, or a null ID set)
                // gives 0. For example an IDLE event always shows 0 pending, whatever the pusher
                // holds.
                if (changeEvent.getStatus() != Replication.ReplicationStatus.REPLICATION_IDLE && (syncController = SyncContext.syncController) != null
                        && (pusher = syncController.pusher) != null
                        && (pendingDocumentIDs = pusher.getPendingDocumentIDs()) != null) {
                    size = pendingDocumentIDs.size();
                } else {
                    size = 0;
                }
                rememberedValue4 = size;
                composerScope.updateRememberedValue(rememberedValue4);
            }
            // The slot stores a boxed Integer, so it is read back through Number.
            int pendingCount = ((Number) rememberedValue4).intValue();
            composerScope.endGroup(false);
            Modifier modifier6 = androidx.compose.foundation.layout.new_.new__2(element, 1.0f);
            ColumnMeasurePolicy rememberColumnMeasurePolicy2 = ColumnKt.rememberColumnMeasurePolicy(Arrangements.spacedBy(smallSpacing), centerInRow, composerScope, 54);
            int i10 = composerScope.compoundKeyHash;
            Composition composition7 = composerScope.currentComposition();
            Modifier pendingRowModifier = ComposedModifierKt.materialize(composerScope, modifier6);
            composerScope.startNode();
            if (composerScope.inserting) {
                composerScope.createNode(factory);
            } else {
                composerScope.useNode();
            }
            MaterialYouTheme.setAndNotify(composerScope, measurePolicySlot, rememberColumnMeasurePolicy2);
            MaterialYouTheme.setAndNotify(composerScope, compositionSlot, composition7);
            if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), i10)) {
                FilePathUtils.updateNode(i10, composerScope, i10, modifierSlot);
            }
            MaterialYouTheme.setAndNotify(composerScope, densitySlot, pendingRowModifier);
            Texts.text(ComposeUtilsKt2.stringResource(composerScope, R.string.sync_info_pending), layoutWeightModifier.applyWeight(element, 1.0f, true), ColorTokens.current(composerScope).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerScope, 0, 0, 131064);
            Texts.text(String.valueOf(pendingCount), null, ColorTokens.current(composerScope).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerScope, 0, 0, 131066);
            composerScope.endGroup(true);
            // The two group ends close the pending line and then the card that encloses it.
            composerScope.endGroup(true);
            // Follows the card and is drawn only in the success-with-event case, like the card
            // itself.
            Texts.text(ComposeUtilsKt2.stringResource(composerScope, R.string.guide_migrate_couchdb_complete_desc), null, ColorTokens.current(composerScope).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerScope, 0, 0, 131066);
        }
        composerScope.endGroup(false);
        // Closes the column of steps and progress that was opened with spacedBy(24).
        composerScope.endGroup(true);
        // Box for the bottom buttons, full width with content centred vertically.
        Modifier buttonBoxModifier = androidx.compose.foundation.layout.new_.while__2(androidx.compose.foundation.layout.new_.new__2(element, 1.0f), null, 3);
        MeasurePolicy buttonBoxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, centerAlignment, composerScope, 48);
        int i11 = composerScope.compoundKeyHash;
        Composition composition8 = composerScope.currentComposition();
        Modifier modifier7 = ComposedModifierKt.materialize(composerScope, buttonBoxModifier);
        composerScope.startNode();
        if (composerScope.inserting) {
            composerScope.createNode(factory);
        } else {
            composerScope.useNode();
        }
        MaterialYouTheme.setAndNotify(composerScope, measurePolicySlot, buttonBoxPolicy);
        MaterialYouTheme.setAndNotify(composerScope, compositionSlot, composition8);
        if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), i11)) {
            FilePathUtils.updateNode(i11, composerScope, i11, modifierSlot);
        }
        MaterialYouTheme.setAndNotify(composerScope, densitySlot, modifier7);
        // Buttons depend on the connect status first and on the error second. Success shows a
        // single button; an error shows a button plus a text button; otherwise nothing is drawn.
        // Each branch sits in its own replaceable group with a distinct key.
        if (connectState.getValue() == success) {
            composerScope.startReplaceableGroup(-19937466);
            composerScope.startReplaceableGroup(137905163);
            // Decides whether the remembered action is stale by looking at lazyInitializer's bits
            // in i. Bits 0: 0^384 = 384 > 256, so the composer is asked. Bit 128 (unchanged):
            // 128^384 = 256, so no check and no rebuild. Bit 256 (changed): the second clause is
            // true and the action is rebuilt.
            boolean invalid = (((i & 896) ^ 384) > 256 && composerScope.changed(lazyInitializer)) || (i & 384) == 256;
            Object rememberedValue5 = composerScope.rememberedValue();
            if (invalid || rememberedValue5 == emptyState) {
                // The success action is MigrationAction over lazyInitializer with variant 0; the
                // error text button further down uses variant 1.
                rememberedValue5 = new MigrationAction(lazyInitializer, 0);
                composerScope.updateRememberedValue(rememberedValue5);
            }
            ResourceSupplier action = (ResourceSupplier) rememberedValue5;
            composerScope.endGroup(false);
            // successButtonContent supplies the button's label content.
            Widgets.button(action, null, false, null, null, null, null, null, null, ComposableContents.successButtonContent, composerScope, 805306368, 510);
            composerScope.endGroup(false);
        } else if (migrationError.getValue() != null) {
            composerScope.startReplaceableGroup(-19695821);
            // Reads the Android Context from the composition local, which ContextAction needs.
            Context context = (Context) composerScope.consume(AndroidCompositionLocals_androidKt.for__2);
            // ContextAction is created anew on every composition and is not remembered, unlike the
            // MigrationAction beside it.
            Widgets.button(new ContextAction(context, 4), null, false, null, null, null, null, null, null, ComposableContents.errorButtonContent, composerScope, 805306368, 510);
            composerScope.startReplaceableGroup(137923307);
            // Same staleness test as in the success branch, so the error action is rebuilt under
            // the same conditions.
            boolean invalid = (((i & 896) ^ 384) > 256 && composerScope.changed(lazyInitializer)) || (i & 384) == 256;
            Object rememberedValue5 = composerScope.rememberedValue();
            if (invalid || rememberedValue5 == emptyState) {
                rememberedValue5 = new MigrationAction(lazyInitializer, 1);
                composerScope.updateRememberedValue(rememberedValue5);
            }
            ResourceSupplier action = (ResourceSupplier) rememberedValue5;
            composerScope.endGroup(false);
            Widgets.textButton(action, null, false, null, null, ComposableContents.errorTextButtonContent, composerScope, 510);
            composerScope.endGroup(false);
        } else {
            // Draws nothing but still opens and closes its own keyed group, so all three branches
            // keep their own group keys.
            composerScope.startReplaceableGroup(-19143308);
            composerScope.endGroup(false);
        }
        // Stores a lambda with the original arguments and change bits, letting the composer run
        // this screen again on its own.
        RestartScope rememberSafe = FilePathUtils.rememberSafe(composerScope, true, true);
        if (rememberSafe != null) {
            rememberSafe.updateScope = new RestartLambda(modifier, connectHandler, lazyInitializer, i, 1);
        }
    }

    /**
     * Draws one step line: a 14-size icon chosen from the step's status, followed by the title in
     * the theme's text colour. i carries change bits 14 for modifier, 112 for title and 896 for
     * the state.
     */
    public static final void MigrationStatusHeader(Modifier modifier, String title, MutableState migrationTaskState, ComposeContent composeContent, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(migrationTaskState, "migrationTaskState");
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(-1457137760);
        // For each argument whose bits in i are 0, the composer is asked whether it changed; 4, 32
        // or 256 marks changed and 2, 16 or 128 marks unchanged.
        if ((i & 14) == 0) {
            i2 = (composerScope.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerScope.changed(title) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerScope.changed(migrationTaskState) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128, meaning all three arguments are unchanged. In that case, and only if
        // the composer allows skipping, the body is skipped.
        if ((i2 & 731) == 146 && composerScope.skipping()) {
            composerScope.skipToGroupEnd();
        } else {
            // Maps the enum ordinal to an icon: 0 gives the sync icon, 1 the plain checkmark, and
            // 2 keeps the exclamation icon. Any other ordinal throws, so adding a status value
            // needs a case here.
            int ordinal = ((MigrationTaskStatus) migrationTaskState.getValue()).ordinal();
            int i3 = R.drawable.ic_exclamationmark;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new ChainedCauseException(11);
                    }
                } else {
                    i3 = R.drawable.ic_checkmark;
                }
            } else {
                i3 = R.drawable.ic_cloud_sync;
            }
            // Line layout spaced by 8, with children centred through CENTER_IN_ROW.
            ColumnMeasurePolicy rememberColumnMeasurePolicy = ColumnKt.rememberColumnMeasurePolicy(Arrangements.spacedBy(8), ArrangementKind.CENTER_IN_ROW, composerScope, 54);
            int i4 = composerScope.compoundKeyHash;
            Composition composition = composerScope.currentComposition();
            Modifier materialize = ComposedModifierKt.materialize(composerScope, modifier);
            ComposeNodes.Constructor.getClass();
            Colors factory = NodeFields.Factory;
            composerScope.startNode();
            if (composerScope.inserting) {
                composerScope.createNode(factory);
            } else {
                composerScope.useNode();
            }
            MaterialYouTheme.setAndNotify(composerScope, NodeFields.MeasurePolicySlot, rememberColumnMeasurePolicy);
            MaterialYouTheme.setAndNotify(composerScope, NodeFields.CompositionSlot, composition);
            NodeSlot modifierSlot = NodeFields.ModifierSlot;
            if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), i4)) {
                FilePathUtils.updateNode(i4, composerScope, i4, modifierSlot);
            }
            MaterialYouTheme.setAndNotify(composerScope, NodeFields.DensitySlot, materialize);
            ParametricCurve.image(ImageKt.painterResource(i3, composerScope, 0), null, androidx.compose.foundation.layout.new_.catch__2(EmptyModifier.INSTANCE, 14), null, null, 0.0f, null, composerScope, 440, 120);
            long textColor = ColorTokens.current(composerScope).textColor();
            // Moves title's change bits from position 112 into Texts.text's first-argument
            // position: for example a changed title has bit 32, 32 >> 3 = 4, and 4 & 14 = 4.
            Texts.text(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerScope, (i2 >> 3) & 14, 0, 131066);
            composerScope.endGroup(true);
        }
        RestartScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda holds the same arguments and change bits as this call, with
            // variant 2.
            endRestartGroup.updateScope = new RestartLambda(modifier, title, migrationTaskState, i, 2);
        }
    }

    /**
     * Last step. It has no skip check, so it runs its effect call and header on every composition
     * of its group. migrationError and connectHandler go to the task together with the context and
     * its own status.
     */
    public static final void ConnectStep(Modifier modifier, MutableState migrationError, MutableState migrationTaskState, MutableState previousTaskState, ConnectHandler connectHandler, ComposeContent composeContent, int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(migrationTaskState, "migrationTaskState");
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(-1802077505);
        Object rememberedValue = composerScope.rememberedValue();
        // Reuses the remembered scope holder, or creates one through ScopeHolders.create from the
        // composition's coroutine scope; the task runs in that scope.
        CoroutineScope coroutineScope = ((ScopeHolder) (rememberedValue == ComposerState.EMPTY_STATE ? ScopeHolders.create(Checks.getCoroutineScope(composerScope), composerScope) : rememberedValue)).scope;
        // True when the previous step has reached SUCCESS, and also when there is no previous step
        // (null); the task receives this as its first argument.
        boolean z = ((previousTaskState != null ? (MigrationTaskStatus) previousTaskState.getValue() : null) == MigrationTaskStatus.SUCCESS) || previousTaskState == null;
        Context context = (Context) composerScope.consume(AndroidCompositionLocals_androidKt.for__2);
        MigrationTaskStatus migrationTaskStatus = previousTaskState != null ? (MigrationTaskStatus) previousTaskState.getValue() : null;
        // The previous step's status (or null) is passed as the last argument of
        // Checks.updateEffect, alongside the freshly built ConnectTask.
        Checks.updateEffect(composerScope, new ConnectTask(z, coroutineScope, connectHandler, context, migrationTaskState, migrationError, null), migrationTaskStatus);
        // 910 = 896 + 14 keeps the change bits for modifier and the task state and clears the
        // title bits, so the header checks the freshly read title itself.
        MigrationStatusHeader(modifier, ComposeUtilsKt2.stringResource(composerScope, R.string.guide_migrate_couchdb_connect_v2), migrationTaskState, composerScope, i & 910);
        RestartScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ConnectStepRestart(modifier, migrationError, migrationTaskState, previousTaskState, connectHandler, i);
        }
    }

    /**
     * Backup step: it waits on the disconnect status and hands the context, its own status and the
     * shared error to BackupTask. Change bits are gathered for all four arguments before it
     * decides whether to skip.
     */
    public static final void CreateBackupStep(Modifier modifier, MutableState migrationError, MutableState migrationTaskState, MutableState previousTaskState, ComposeContent composeContent, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(migrationTaskState, "migrationTaskState");
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(-1793069205);
        if ((i & 14) == 0) {
            i2 = (composerScope.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerScope.changed(migrationError) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerScope.changed(migrationTaskState) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerScope.changed(previousTaskState) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024, meaning modifier, error, own status and previous status are
        // all unchanged; only then, and only if skipping is allowed, is the body skipped.
        if ((i2 & 5851) == 1170 && composerScope.skipping()) {
            composerScope.skipToGroupEnd();
        } else {
            Object rememberedValue = composerScope.rememberedValue();
            CoroutineScope coroutineScope = ((ScopeHolder) (rememberedValue == ComposerState.EMPTY_STATE ? ScopeHolders.create(Checks.getCoroutineScope(composerScope), composerScope) : rememberedValue)).scope;
            // Same gating flag as in ConnectStep: true when there is no previous step or it has
            // reached SUCCESS.
            boolean z = ((previousTaskState != null ? (MigrationTaskStatus) previousTaskState.getValue() : null) == MigrationTaskStatus.SUCCESS) || previousTaskState == null;
            Context context = (Context) composerScope.consume(AndroidCompositionLocals_androidKt.for__2);
            MigrationTaskStatus migrationTaskStatus = previousTaskState != null ? (MigrationTaskStatus) previousTaskState.getValue() : null;
            // BackupTask gets the same flag, scope and states as the connect task, minus the
            // handler and plus nothing else; the previous status is the effect's last argument.
            Checks.updateEffect(composerScope, new BackupTask(z, coroutineScope, context, migrationTaskState, migrationError, null), migrationTaskStatus);
            MigrationStatusHeader(modifier, ComposeUtilsKt2.stringResource(composerScope, R.string.guide_migrate_couchdb_create_backup), migrationTaskState, composerScope, i2 & 910);
        }
        RestartScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new StepRestart(modifier, migrationError, migrationTaskState, previousTaskState, i, 1);
        }
    }

    /**
     * First step. It never reads previousTaskState to gate its task: DiagnosticsTask always gets
     * true as its flag, and null is passed as the effect's last argument. The localized
     * diagnostics error text is handed to the task with the shared error state.
     */
    public static final void RunDiagnosticsStep(Modifier modifier, MutableState migrationError, MutableState migrationTaskState, MutableState previousTaskState, ComposeContent composeContent, int i) {
        int i2;
        MutableState restartTaskState;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(migrationTaskState, "migrationTaskState");
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(-1404526576);
        if ((i & 14) == 0) {
            i2 = (composerScope.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerScope.changed(migrationError) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerScope.changed(migrationTaskState) ? 256 : 128;
        }
        // Marks the previous-state bits as settled (1024 | 2048) without asking the composer,
        // because that argument does not affect the body.
        i2 |= 3072;
        if ((i2 & 5851) == 1170 && composerScope.skipping()) {
            composerScope.skipToGroupEnd();
            // A skipped pass keeps the incoming previousTaskState for the restart lambda; a
            // composed pass stores null there.
            restartTaskState = previousTaskState;
        } else {
            Object rememberedValue = composerScope.rememberedValue();
            CoroutineScope coroutineScope = ((ScopeHolder) (rememberedValue == ComposerState.EMPTY_STATE ? ScopeHolders.create(Checks.getCoroutineScope(composerScope), composerScope) : rememberedValue)).scope;
            MigrationTaskStatus migrationTaskStatus = MigrationTaskStatus.PROGRESS;
            // The error text is resolved here, during composition, because the task gets a plain
            // String and not a resource id.
            String errorText = ComposeUtilsKt2.stringResource(composerScope, R.string.guide_migrate_couchdb_error_diagnostics);
            Checks.updateEffect(composerScope, new DiagnosticsTask(true, coroutineScope, migrationTaskState, migrationError, errorText, null), null);
            MigrationStatusHeader(modifier, ComposeUtilsKt2.stringResource(composerScope, R.string.guide_migrate_couchdb_run_diagnostics), migrationTaskState, composerScope, i2 & 910);
            restartTaskState = null;
        }
        RestartScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new StepRestart(modifier, migrationError, migrationTaskState, restartTaskState, i, 2);
        }
    }

    /**
     * Disconnect step: it waits on the diagnostics status and gives DisconnectTask only the flag,
     * scope and its own status. migrationError is never passed to the task, and its change bits
     * are never gathered.
     */
    public static final void DisconnectStep(Modifier modifier, MutableState migrationError, MutableState migrationTaskState, MutableState previousTaskState, ComposeContent composeContent, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(migrationTaskState, "migrationTaskState");
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(-1815256123);
        if ((i & 14) == 0) {
            i2 = (composerScope.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 16 to 64 for migrationError are left unchecked, which is why the skip test uses
        // 5771 and 1154 (2 + 128 + 1024) instead of the 5851 and 1170 used by the other steps.
        if ((i & 896) == 0) {
            i2 |= composerScope.changed(migrationTaskState) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerScope.changed(previousTaskState) ? 2048 : 1024;
        }
        if ((i2 & 5771) == 1154 && composerScope.skipping()) {
            composerScope.skipToGroupEnd();
        } else {
            Object rememberedValue = composerScope.rememberedValue();
            CoroutineScope coroutineScope = ((ScopeHolder) (rememberedValue == ComposerState.EMPTY_STATE ? ScopeHolders.create(Checks.getCoroutineScope(composerScope), composerScope) : rememberedValue)).scope;
            boolean z = ((previousTaskState != null ? (MigrationTaskStatus) previousTaskState.getValue() : null) == MigrationTaskStatus.SUCCESS) || previousTaskState == null;
            MigrationTaskStatus migrationTaskStatus = previousTaskState != null ? (MigrationTaskStatus) previousTaskState.getValue() : null;
            // Same gating flag and previous-status argument as the other waiting steps; the task
            // reports only through migrationTaskState.
            Checks.updateEffect(composerScope, new DisconnectTask(z, coroutineScope, migrationTaskState, null), migrationTaskStatus);
            MigrationStatusHeader(modifier, ComposeUtilsKt2.stringResource(composerScope, R.string.guide_migrate_couchdb_disconnect_sync), migrationTaskState, composerScope, i2 & 910);
        }
        RestartScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda still carries migrationError so the rerun gets the same
            // arguments, with variant 0.
            endRestartGroup.updateScope = new StepRestart(modifier, migrationError, migrationTaskState, previousTaskState, i, 0);
        }
    }
}
