/*
 * Carries a target object, an int argument and a kind code, and on run casts the target according
 * to kind and applies the argument to it: passing it to an IntConsumer, handling a focus change
 * code through FocusManager, updating a journal cover, refreshing a list item, calling an
 * IndexUpdater, driving a side sheet or calling the list view. Because the cast happens inside
 * run, a target of the wrong type for its kind fails only then, with a ClassCastException.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;

import io.sumi.griddiary.view.JournalCoverView;
import io.sumi.griddiary2.R;

import java.util.function.IntConsumer;

public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * Parameters come in the order target, argument, kind, unlike the field order.
     */
    public DispatchingRunnable(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ((IntConsumer)target).accept(argument); break;
            case 1: {
                final FocusManager manager = ((FocusHolder) target).manager;
                int focusChange = argument;
                // Focus codes: -3 sets state 4; -2 notifies the owner with (0, 1) and sets state
                // 3; -1 notifies with (-1, 2), abandons and sets state 1; 1 sets state 2 and then
                // notifies with (1, 1); any other value is only logged.
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            IntrinsicMeasureUtils.logIndexed(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                        } else {
                            // Here the state is set before the owner is notified, the reverse of
                            // the -1 and -2 branches.
                            manager.setState(2);
                            final SurfaceCallbacks callbacks = manager.callbacks;
                            if (callbacks != null) {
                                final PlaybackOwner owner = callbacks.owner;
                                owner.applyFocusChange(1, 1, owner.currentPosition());
                            }
                        }
                    } else {
                        // The owner is told only when callbacks are attached; abandon and the
                        // state change run either way.
                        final SurfaceCallbacks callbacks = manager.callbacks;
                        if (callbacks != null) {
                            final PlaybackOwner owner = callbacks.owner;
                            owner.applyFocusChange(-1, 2, owner.currentPosition());
                        }
                        manager.abandon();
                        manager.setState(1);
                    }
                } else if (focusChange != -2) {
                    manager.setState(4);
                } else {
                    final SurfaceCallbacks callbacks = manager.callbacks;
                    if (callbacks != null) {
                        final PlaybackOwner owner = callbacks.owner;
                        owner.applyFocusChange(0, 1, owner.currentPosition());
                    }
                    manager.setState(3);
                }
            } break;
            case 2: JournalCoverView.updateCover((JournalCoverView)target, argument); break;
            case 3: {
                JournalListFragment fragment = (JournalListFragment) target;
                // With no adapter attached there is nothing to refresh, so the change is dropped.
                RecyclerView.Adapter adapter = fragment.getJournalList().getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(argument);
                }
            } break;
            case 4: ((IndexUpdater) target).update(argument); break;
            case 5:
                final SideSheetBehavior behavior = (SideSheetBehavior) target;
                // The view comes from behavior.while__2 and may be null, in which case nothing is
                // done.
                final View sheetView = (View) behavior.while__2.get();
                if (sheetView != null) {
                    behavior.finally__2(sheetView, argument, false);
                }
                break;
            case 6: {
                final Fragment fragment = (ListHostFragment) target;
                final View view = fragment.getView();
                RecyclerView list;
                // When the fragment has no view, list stays null and the call is skipped.
                if (view != null) {
                    list = (RecyclerView)view.findViewById(R.id.list);
                } else {
                    list = null;
                }

                if (list != null) {
                    list.z(argument);
                }
            } break;
            // Every kind other than 0 to 6 lands here, so target must then be a TitleListFragment.
            default: {
                final TitleListFragment fragment = (TitleListFragment) target;
                final RecyclerView.Adapter adapter = fragment.getRecyclerView().getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(argument);
                }
                break;
            }
        }

    }
}
