package io.sumi.griddiary;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import io.sumi.griddiary.activity.data.DataRepairActivity;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.EmptyRecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred actions, selected by {@code taskId}, on a target and an argument.
 * The kinds whose classes the build doesn't hold yet are in ExportPostTask.2.java.
 */
public final class ExportPostTask implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    /**
     * taskId picks the branch in run(). Target and argument must have the types that branch casts
     * to, or run() throws ClassCastException.
     */
    public ExportPostTask(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only case 27 reads this, as the list's default visibility.
        int visibility = View.VISIBLE;
        switch (this.taskId) {
            case 17: {
                DataRepairActivity activity = (DataRepairActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Throwable error = (Throwable) this.argument;
                Intrinsics.checkNotNullParameter(error, "$error");
                activity.dismissProgress();
                // The error is appended through its toString(), so its class name appears along
                // with its message.
                Toasts.showMessage(activity, activity.getString(R.string.data_fix_sync) + ": " + error);
                GridDiaryApp.getInstance();
                // Also record the error as a non-fatal crash report; failures here are ignored.
                try {
                    io.sentry.Sentry.captureException(error);
                } catch (Throwable e) {
                }
                return;
            }
            case 27: {
                View emptyView = (View) this.target;
                Intrinsics.checkNotNullParameter(emptyView, "$it");
                EmptyRecyclerView recyclerView = (EmptyRecyclerView) this.argument;
                Intrinsics.checkNotNullParameter(recyclerView, "this$0");
                // The empty view is shown only when the list has no items, the list only when it has some.
                int emptyVisibility;
                // A missing adapter counts as empty.
                if (recyclerView.getAdapter() != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    if (adapter.getItemCount() != 0) {
                        emptyVisibility = View.GONE;
                    } else {
                        emptyVisibility = View.VISIBLE;
                    }
                } else {
                    emptyVisibility = View.VISIBLE;
                }
                emptyView.setVisibility(emptyVisibility);
                // The inverse of the above: the list keeps the default VISIBLE only with a
                // non-empty adapter.
                if (recyclerView.getAdapter() != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    if (adapter.getItemCount() == 0) {
                        visibility = View.GONE;
                    }
                } else {
                    visibility = View.GONE;
                }
                recyclerView.setVisibility(visibility);
                return;
            }
        }
    }
}