/*
 * A Runnable that asks the owning list's recycler adapter to rebind all its items. The variant
 * number picks a branch, but both branches run the same refresh.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterRefreshTask implements Runnable {
    public final int variant;
    public final RefreshableList owner;

    public AdapterRefreshTask(RefreshableList owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // If the list has no adapter set, the run does nothing instead of failing. Otherwise
        // notifyDataSetChanged marks every row for rebinding.
        switch (this.variant) {
            case 0: {
                RefreshableList list = this.owner;
                Intrinsics.checkNotNullParameter(list, "this$0");
                DataAdapter adapter = list.seslRecyclerView().getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                RefreshableList list = this.owner;
                Intrinsics.checkNotNullParameter(list, "this$0");
                DataAdapter adapter = list.seslRecyclerView().getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
