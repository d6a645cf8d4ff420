/*
 * Undoes one registration by switching on kind and casting first and second to the types that case
 * expects, so a mismatched pair fails with a ClassCastException only when dispose runs. Most cases
 * remove second from a callback list, observer set, listener list or collection held by first.
 * Case 5 removes a whole list of holders. Case 7 emits an event. Any kind without its own case
 * goes to the reference-counted attach-listener teardown.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Undo action for a registration; kind picks which pair of objects is detached. first is the owner
 * and second is the thing registered.
 */
public final class CleanupDisposable implements DisposeHandle {
    /**
     * Values 0 to 11 have their own case; any other value, negatives included, takes the default
     * attach-listener path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CleanupDisposable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void dispose() {
        Object obj = this.second;
        Object obj2 = this.first;
        // The locals are swapped relative to the fields: obj is second, the registered thing, and
        // obj2 is first, the owner.
        switch (this.kind) {
            case 0:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((CacheTrimCallbacks) obj);
                return;
            case 1:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ConfigCallbacks) obj);
                return;
            case 2:
                ((ObserverHolder) obj2).observers.removeObserver((ChangeObserver) obj);
                return;
            case 3:
                ((Transformer) obj2).listeners.removeListener((Hand) obj);
                return;
            case 4:
                ((ListHolder) obj2).items.remove(obj);
                return;
            case 5:
                // Uses the list that first yields when dispose runs and removes each holder from
                // second's observers; an empty list removes nothing.
                for (ObserverHolder observerHolder : (List<ObserverHolder>) ((ValueProvider2) obj2).getValue()) {
                    ((ObserverSource) obj).getObservers().remove(observerHolder);
                }
                return;
            case 6:
                ((StateLifecycle) obj2).removeObserver((StateObserver) obj);
                return;
            case 7: {
                MutableValueHolder valueHolder = (MutableValueHolder) obj2;
                CompleteEvent completeEvent = (CompleteEvent) valueHolder.getValue();
                // Emits once and then clears the holder, so a second dispose does nothing.
                if (completeEvent != null) {
                    PrependEvent prependEvent = new PrependEvent(completeEvent);
                    EventCollector eventCollector = (EventCollector) obj;
                    // A null collector skips the emit, but the holder is still cleared below.
                    if (eventCollector != null) {
                        ((FlowSink) eventCollector).emit(prependEvent);
                    }
                    valueHolder.setValue(null);
                }
                return;
            }
            case 8:
                ((SpanTextRenderer) obj2).pool.remove((Element2) obj);
                return;
            case 9:
                ((ObserverRegistry) obj2).children.remove((ObserverRegistry) obj);
                return;
            case 10: {
                ObserverRegistry observerRegistry = (ObserverRegistry) obj2;
                // Removes the mutator of second's current lazy state rather than second itself;
                // when the state ref holds null, nothing is removed.
                LazyStateValue lazyStateValue = (LazyStateValue) ((Store3) obj).stateRef.getValue();
                if (lazyStateValue != null) {
                    Writer2 writer2 = lazyStateValue.mutator;
                    observerRegistry.writers.remove(writer2);
                }
                return;
            }
            case 11:
                ((ObserverRegistry) obj2).writers.remove((Writer2) obj);
                return;
            default: {
                AttachListener attachListener = (AttachListener) obj2;
                // Reference count shared by callers; the listener and view state are torn down
                // only when the last handle is disposed.
                int i3 = attachListener.refCount - 1;
                attachListener.refCount = i3;
                if (i3 == 0) {
                    WeakHashMap weakHashMap = ViewStateStore.viewStates;
                    View view = (View) obj;
                    // Clears the tag and the stored state before removing the listener.
                    ViewTags.setTag(view, null);
                    ViewStateStore.setViewState(view, null);
                    view.removeOnAttachStateChangeListener(attachListener.listener);
                }
                return;
            }
        }
    }
}
