/*
 * Reacts to a view being attached to or detached from its window, with one class serving several
 * kinds of target chosen by switching_field. On attach it registers accessibility or
 * touch-exploration listeners, or runs a one-time attach hook. On detach it unregisters those
 * listeners, removes a global layout listener from a live ViewTreeObserver, or cancels a job.
 * Several branches remove this listener from the view as they run, so they react only once.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    // Selects which kind of target this listener serves
    public final int switching_field;
    public final Object target;

    /**
     * The int picks the branch in both callbacks, and target must be of the type that branch casts
     * to, or a ClassCastException follows.
     */
    public AttachStateListener(Object target, int i) {
        this.switching_field = i;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Object target = this.target;
        switch (this.switching_field) {
            case 0: {
                // For a tracker target, attaching adds both listeners and detaching removes them,
                // so they stay registered only while the view is in a window.
                AccessibilityStateTracker tracker = (AccessibilityStateTracker) target;
                AccessibilityManager accessibilityManager = tracker.accessibilityManager;
                accessibilityManager.addAccessibilityStateChangeListener(tracker.accessibilityStateListener);
                accessibilityManager.addTouchExplorationStateChangeListener(tracker.touchExplorationListener);
                return;
            }
            case 1:
                break;
            case 2: {
                ExplorableView explorableView = (ExplorableView) target;
                // Registration needs both a callback and an accessibility manager, and it is
                // skipped when the view is not attached. Each call wraps the callback in a new
                // TouchExplorationAdapter.
                if (explorableView.explorationCallback != null) {
                    AccessibilityManager accessibilityManager = explorableView.accessibilityManager;
                    if (accessibilityManager != null) {
                        WeakHashMap viewProperties = ViewSupport.tagMap;
                        if (explorableView.isAttachedToWindow()) {
                            ExplorationCallback callback = explorableView.explorationCallback;
                            accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationAdapter(callback));
                        }
                    }
                }
                break;
            }
            case 3: {
                View attachedView = (View) target;
                // Removing itself before running the hook means the hook runs only on the first
                // attach.
                attachedView.removeOnAttachStateChangeListener(this);
                WeakHashMap viewProperties = ViewSupport.tagMap;
                ViewAttachHelper.onAttached(attachedView);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.switching_field) {
            case 0: {
                AccessibilityStateTracker tracker = (AccessibilityStateTracker) this.target;
                // The pending refresh runnable is removed from the handler before the listeners
                // are dropped, so a queued refresh does not run after the detach.
                tracker.handler.removeCallbacks(tracker.refreshRunnable);
                AccessibilityManager accessibilityManager = tracker.accessibilityManager;
                accessibilityManager.removeAccessibilityStateChangeListener(tracker.accessibilityStateListener);
                accessibilityManager.removeTouchExplorationStateChangeListener(tracker.touchExplorationListener);
                return;
            }
            case 1: {
                LayoutWatcher watcher = (LayoutWatcher) this.target;
                ViewTreeObserver viewTreeObserver = watcher.viewTreeObserver;
                if (viewTreeObserver != null) {
                    // A stored ViewTreeObserver can stop being alive, so the view's current
                    // observer is fetched and saved before the listener is removed from it.
                    if (!viewTreeObserver.isAlive()) {
                        watcher.viewTreeObserver = view.getViewTreeObserver();
                    }
                    watcher.viewTreeObserver.removeGlobalOnLayoutListener(watcher.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2: {
                ExplorableView explorableView = (ExplorableView) this.target;
                ExplorationCallback callback = explorableView.explorationCallback;
                if (callback != null) {
                    AccessibilityManager accessibilityManager = explorableView.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationAdapter(callback));
                    }
                }
                return;
            }
            case 3:
                break;
            case 4: {
                // Same steps as the layout-watcher branch, here for a popup watcher: remove the
                // global layout listener from a live observer, then stop listening to the view.
                PopupLayoutWatcher watcher = (PopupLayoutWatcher) this.target;
                ViewTreeObserver viewTreeObserver = watcher.viewTreeObserver;
                if (viewTreeObserver != null) {
                    if (!viewTreeObserver.isAlive()) {
                        watcher.viewTreeObserver = view.getViewTreeObserver();
                    }
                    watcher.viewTreeObserver.removeGlobalOnLayoutListener(watcher.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            default:
                // Any other value treats the target as a job: it stops listening to the view and
                // cancels the job with a null cause once the view leaves its window.
                view.removeOnAttachStateChangeListener(this);
                ((JobHandle) this.target).cancel(null);
                return;
        }
    }

    private final void detachNoop(View view) {
    }

    private final void attachNoop(View view) {
    }

    private final void ignoreView(View view) {
    }

    private final void skipView(View view) {
    }
}
