/*
 * Runnable that refreshes the whole list shown by a RecyclerHost's RecyclerView. Each run looks up
 * the adapter attached at that moment rather than one stored at construction, so the refresher can
 * be built before any adapter is set.
 */
package io.sumi.griddiary;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterRefresher implements Runnable {
    /**
     * Picks the switch branch in run; any value other than 0 or 1 falls to the default branch.
     */
    public final int kind;
    public final RecyclerHost owner;

    public AdapterRefresher(RecyclerHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * All three kinds do the same thing: refresh the whole list if an adapter is attached.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                RecyclerHost it = this.owner;
                // Throws if owner is null, before any view lookup is attempted.
                Intrinsics.checkNotNullParameter(it, "this$0");
                RecyclerView.Adapter adapter2 = it.recyclerView().getAdapter();
                // The view may have no adapter yet; nothing is refreshed then.
                if (adapter2 != null) {
                    // notifyDataSetChanged marks every item as changed, so all visible rows are
                    // rebound rather than specific positions.
                    adapter2.notifyDataSetChanged();
                }

                return;
            }
            case 1: {
                RecyclerHost it = this.owner;
                Intrinsics.checkNotNullParameter(it, "this$0");
                RecyclerView.Adapter adapter2 = it.recyclerView().getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }

                return;
            }
            // Covers every other kind, negatives included.
            default: {
                RecyclerHost it = this.owner;
                Intrinsics.checkNotNullParameter(it, "this$0");
                RecyclerView.Adapter adapter2 = it.recyclerView().getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
