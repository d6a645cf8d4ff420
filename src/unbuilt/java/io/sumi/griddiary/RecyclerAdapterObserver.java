/*
 * Routes list-change callbacks to one target, chosen by type at construction. Type 0 marks a
 * GridAdapter's data changed, 1 re-checks an EmptyRecyclerView for emptiness, 2 turns events into
 * notifyChanged(true), 3 queues update ops on a RecyclerView's finally__2 dispatcher, and 4
 * resyncs a ServiceTarget's tabs with its pager. For type 3, each ranged callback appends an op
 * with its own code and calls scheduleUpdate only when that op is the first one pending, so a
 * burst of changes schedules one update.
 */
package io.sumi.griddiary;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.gridkit.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerAdapterObserver extends EventCallback {
    /**
     * Picks the branch in every callback and decides which class target is cast to, so a
     * mismatched pair fails with ClassCastException on first use.
     */
    public final int type;

    public final Object target;

    public RecyclerAdapterObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onComplete() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((GridAdapter) obj).dataChanged = true;
                return;
            case 1:
                int i = EmptyRecyclerView.stateFlag;
                ((EmptyRecyclerView) obj).checkIfEmpty();
                return;
            case 2:
                ((ChangeNotifier) obj).notifyChanged(true);
                return;
            case 3:
                // Full-change path: after class__2(null), this sets N.else__2 and calls n(true).
                // It requests layout only when the dispatcher has no pending ops.
                RecyclerView recyclerView = (RecyclerView) obj;
                recyclerView.class__2(null);
                recyclerView.N.else__2 = true;
                recyclerView.n(true);
                if (!recyclerView.finally__2.hasPendingOps()) {
                    recyclerView.requestLayout();
                    return;
                }
                return;
            // Any type other than 0-3 is treated as a ServiceTarget here.
            default:
                ((ServiceTarget) obj).syncTabsWithPager();
                return;
        }
    }

    @Override
    public void onProgress(int i, int i2) {
        Object obj = this.target;
        switch (this.type) {
            case 1:
                int i3 = EmptyRecyclerView.stateFlag;
                ((EmptyRecyclerView) obj).checkIfEmpty();
                return;
            case 2:
                onComplete();
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) obj;
                recyclerView.class__2(null);
                Dispatcher4 dispatcher4 = recyclerView.finally__2;
                // A count below 1 queues nothing. Op code 1 belongs to this callback, 2 to
                // onScrolled, 4 to onEvent and 8 to onPageChanged, and each code is also ORed into
                // opFlags.
                if (i2 < 1) {
                    dispatcher4.getClass();
                    return;
                }
                ArrayList arrayList = (ArrayList) dispatcher4.pendingOps;
                arrayList.add(dispatcher4.obtainOp(null, 1, i, i2));
                dispatcher4.opFlags |= 1;
                // Only the op that lands in an empty queue schedules an update; later ops wait for
                // that update. For example, three quick calls leave three ops but schedule once.
                if (arrayList.size() == 1) {
                    scheduleUpdate();
                    return;
                }
                return;
            case 4:
                ((ServiceTarget) obj).syncTabsWithPager();
                return;
            default:
                return;
        }
    }

    @Override
    public void onStarted() {
        Object obj = this.target;
        switch (this.type) {
            case 2:
                onComplete();
                return;
            case 4:
                ((ServiceTarget) obj).syncTabsWithPager();
                return;
            default:
                return;
        }
    }

    @Override
    public void onFinished() {
        // Only type 3 reacts: it requests layout when extends__2 is set and protected__2 reports
        // that it can restore state.
        if (this.type != 3) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (recyclerView.extends__2 != null) {
            androidx.recyclerview.widget.new_ new_ = recyclerView.protected__2;
            if (new_ != null && new_.canRestoreState()) {
                recyclerView.requestLayout();
            }
        }
    }

    @Override
    public void onEvent(int i, int i2, Object obj) {
        switch (this.type) {
            case 2:
                onComplete();
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.class__2(null);
                Dispatcher4 dispatcher4 = recyclerView.finally__2;
                if (i2 < 1) {
                    dispatcher4.getClass();
                    return;
                }
                ArrayList arrayList = (ArrayList) dispatcher4.pendingOps;
                // Same as the other ranged cases, but this one carries obj as the op payload.
                arrayList.add(dispatcher4.obtainOp(obj, 4, i, i2));
                dispatcher4.opFlags |= 4;
                if (arrayList.size() == 1) {
                    scheduleUpdate();
                    return;
                }
                return;
            case 4:
                ((ServiceTarget) this.target).syncTabsWithPager();
                return;
            default:
                // Types 0 and 1, and any value above 4, go to the superclass handler.
                super.onEvent(i, i2, obj);
                return;
        }
    }

    @Override
    public void onPageChanged(int i, int i2) {
        Object obj = this.target;
        switch (this.type) {
            case 2:
                onComplete();
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) obj;
                recyclerView.class__2(null);
                Dispatcher4 dispatcher4 = recyclerView.finally__2;
                dispatcher4.getClass();
                // When i equals i2, nothing is queued.
                if (i != i2) {
                    ArrayList arrayList = (ArrayList) dispatcher4.pendingOps;
                    arrayList.add(dispatcher4.obtainOp(null, 8, i, i2));
                    dispatcher4.opFlags |= 8;
                    if (arrayList.size() == 1) {
                        scheduleUpdate();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ((ServiceTarget) obj).syncTabsWithPager();
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrolled(int i, int i2) {
        Object obj = this.target;
        switch (this.type) {
            case 1:
                int i3 = EmptyRecyclerView.stateFlag;
                ((EmptyRecyclerView) obj).checkIfEmpty();
                return;
            case 2:
                onComplete();
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) obj;
                recyclerView.class__2(null);
                Dispatcher4 dispatcher4 = recyclerView.finally__2;
                if (i2 < 1) {
                    dispatcher4.getClass();
                    return;
                }
                ArrayList arrayList = (ArrayList) dispatcher4.pendingOps;
                arrayList.add(dispatcher4.obtainOp(null, 2, i, i2));
                dispatcher4.opFlags |= 2;
                if (arrayList.size() == 1) {
                    scheduleUpdate();
                    return;
                }
                return;
            case 4:
                ((ServiceTarget) obj).syncTabsWithPager();
                return;
            default:
                return;
        }
    }

    public void scheduleUpdate() {
        // When RecyclerView.o0 and the view's c and b flags all hold, the continue__2 runnable is
        // posted for the next animation frame. Otherwise j is set and a layout is requested.
        if (RecyclerView.o0 && ((RecyclerView) this.target).c && ((RecyclerView) this.target).b) {
            RecyclerView recyclerView = (RecyclerView) this.target;
            WeakHashMap viewRegistry = InsetsCache.viewRegistry;
            recyclerView.postOnAnimation(((RecyclerView) this.target).continue__2);
            return;
        }
        ((RecyclerView) this.target).j = true;
        ((RecyclerView) this.target).requestLayout();
    }
}
