/*
 * Dispatches a click on a data diagnostics control to one of six behaviours, picked by an
 * actionIndex fixed at construction. Indices 0 to 3 build a confirmation dialog whose positive
 * button hands the activity and the same index to a DataDiagnosticsConfirmListener, and whose
 * cancel button uses a matching shared listener from DialogCancelListeners. Index 4 wires its
 * delete button to a ViewActionListener instead, passing the clicked view. Every branch ends by
 * passing the stored anchorView, not the clicked view, to UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;

import io.sumi.griddiary.activity.data.DataDiagnosticsActivity;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for each data diagnostics action, chosen by actionIndex. Indices 0–4 ask for
 * confirmation first; any other value runs its action at once.
 */
public final class DataDiagnosticsClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 4, negatives included, falls to the default branch, so an unexpected
     * index runs its action at once with no confirmation.
     */
    public final int actionIndex;
    /**
     * Passed to UiUtils.trackRandomView after every branch; it is fixed at construction and may
     * differ from the view that onClick receives.
     */
    public final View anchorView;
    /**
     * Held strongly for the listener's lifetime and handed on to the confirm listeners and to
     * refreshDiagnostics.
     */
    public final DataDiagnosticsActivity activity;

    public DataDiagnosticsClickListener(View anchorView, DataDiagnosticsActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.anchorView = anchorView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View anchorView = this.anchorView;
        DataDiagnosticsActivity activity = this.activity;
        // The clicked view is required in every branch, because its context builds the dialog or
        // reinitialises the id; Kotlin's Intrinsics.checkNotNull throws a NullPointerException
        // when it is null.
        switch (actionIndex) {
            case 0:
                // Each confirm case opens a dialog using the clicked view's context; only the
                // positive button performs the destructive action.
                Intrinsics.checkNotNull(view);
                int bufferSize = JsonFileWriter.bufferSize;
                Context context = view.getContext();
                Checks.checkNotNullExpression(context, "getContext(...)");
                // The index passed to DataDiagnosticsConfirmListener equals the case label, here
                // 0, so the listener acts on the same action the dialog describes; cases 1 to 3
                // follow the same pattern with their own message and cancel listener.
                new ConfirmDialogBuilder(context).setTitleRes(R.string.data_diagnostics_confirm_title).
                        setMessageRes(R.string.data_diagnostics_rebuild_index_confirm).
                        setPositiveButton(R.string.button_rebuild, new DataDiagnosticsConfirmListener(activity, 0)).
                        setNegativeButton(android.R.string.cancel, DialogCancelListeners.rebuildIndexCancel).show();
                UiUtils.trackRandomView(anchorView);
                break;
            case 1:
                Intrinsics.checkNotNull(view);
                int bufferSize1 = JsonFileWriter.bufferSize;
                Context context1 = view.getContext();
                Checks.checkNotNullExpression(context1, "getContext(...)");
                new ConfirmDialogBuilder(context1).setTitleRes(R.string.data_diagnostics_confirm_title).
                        setMessageRes(R.string.data_diagnostics_reset_template_confirm).
                        setPositiveButton(R.string.button_reset, new DataDiagnosticsConfirmListener(activity, 1)).
                        setNegativeButton(android.R.string.cancel, DialogCancelListeners.resetTemplateCancel).show();
                UiUtils.trackRandomView(anchorView);
                break;
            case 2:
                Intrinsics.checkNotNull(view);
                int bufferSize2 = JsonFileWriter.bufferSize;
                Context context2 = view.getContext();
                Checks.checkNotNullExpression(context2, "getContext(...)");
                new ConfirmDialogBuilder(context2).setTitleRes(R.string.data_diagnostics_confirm_title).
                        setMessageRes(R.string.data_diagnostics_reset_prompt_confirm).
                        setPositiveButton(R.string.button_reset, new DataDiagnosticsConfirmListener(activity, 2)).
                        setNegativeButton(android.R.string.cancel, DialogCancelListeners.resetPromptCancel).show();
                UiUtils.trackRandomView(anchorView);
                break;
            case 3:
                Intrinsics.checkNotNull(view);
                int bufferSize3 = JsonFileWriter.bufferSize;
                Context context3 = view.getContext();
                Checks.checkNotNullExpression(context3, "getContext(...)");
                new ConfirmDialogBuilder(context3).setTitleRes(R.string.data_diagnostics_confirm_title).
                        setMessageRes(R.string.data_diagnostics_reset_quote_confirm).
                        setPositiveButton(R.string.button_reset, new DataDiagnosticsConfirmListener(activity, 3)).
                        setNegativeButton(android.R.string.cancel, DialogCancelListeners.resetQuoteCancel).show();
                UiUtils.trackRandomView(anchorView);
                break;
            case 4:
                Intrinsics.checkNotNull(view);
                int bufferSize4 = JsonFileWriter.bufferSize;
                Context context4 = view.getContext();
                Checks.checkNotNullExpression(context4, "getContext(...)");
                // Unlike cases 0 to 3, the positive button gets a ViewActionListener built with
                // code 2 and the clicked view, not a DataDiagnosticsConfirmListener with index 4.
                new ConfirmDialogBuilder(context4).setTitleRes(R.string.data_diagnostics_confirm_title).
                        setMessageRes(R.string.data_diagnostics_clear_font_confirm).
                        setPositiveButton(R.string.button_delete, new ViewActionListener(2, view, activity)).
                        setNegativeButton(android.R.string.cancel, DialogCancelListeners.clearFontCancel).show();
                UiUtils.trackRandomView(anchorView);
                break;
            default:
                Intrinsics.checkNotNull(view);
                // The default case has no confirmation. It reinitialises the unique id, refreshes
                // the diagnostics, and restarts sync when a controller exists.
                ArrangementKind kind = ArrangementKindHolder.current;
                Context context5 = view.getContext();
                Checks.checkNotNullExpression(context5, "getContext(...)");
                // The id is reinitialised through whichever ArrangementKind the static holder
                // holds at click time, using the clicked view's context.
                kind.initUniqueId(context5);
                DataDiagnosticsActivity.refreshDiagnostics(activity);
                SyncController controller = SyncContext.controller;
                // With no controller, only the id and the diagnostics are updated and sync is left
                // untouched.
                if (controller != null) {
                    // The cached sync info is dropped before replications are stopped and
                    // restarted, so updateSync does not reuse stale state.
                    SyncController.cachedSyncInfo = null;
                    controller.stopReplications();
                    controller.updateSync();
                }
                // Placed after the controller check, so tracking runs whether or not a sync
                // restart happened.
                UiUtils.trackRandomView(anchorView);
                break;
        }
    }
}
