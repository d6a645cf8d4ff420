/*
 * Gives each distinct layout of one app widget a small integer index. A known layout gets its old
 * index back. A new layout gets the next index in round-robin order modulo LayoutIndexes.COUNT,
 * skipping indexes the renderer has already reserved. Lookups run under the store's monitor. save
 * persists the state through a coroutine under a key built from the widget id.
 */
package io.sumi.griddiary;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AppWidgetLayoutStore {
    public static final Clock3 Companion;
    public final Context context;
    /**
     * The starting point for the next new layout's search. It always stays in 0..COUNT-1 because
     * every update is taken modulo COUNT.
     */
    public int currentHighestLayoutIndex;
    public final LinkedHashMap layoutIndexes;
    public final Set rendererReservedLayoutIndexes;
    public final Set reservedLayoutIndexes;
    public final int widgetId;

    static {
        Companion = new Clock3(14);
    }

    public AppWidgetLayoutStore(final Context context, final LinkedHashMap layoutIndexes, final int currentHighestLayoutIndex, final int widgetId, final Set rendererReservedLayoutIndexes) {
        super();
        // Starts empty for each store. getLayoutIndex adds every index it hands out or looks up,
        // whether that index is new or reused.
        final LinkedHashSet<Integer> reservedLayoutIndexes = new LinkedHashSet<Integer>();
        this.context = context;
        this.layoutIndexes = layoutIndexes;
        this.currentHighestLayoutIndex = currentHighestLayoutIndex;
        this.widgetId = widgetId;
        this.reservedLayoutIndexes = reservedLayoutIndexes;
        this.rendererReservedLayoutIndexes = rendererReservedLayoutIndexes;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the write suspends, so the caller's state machine can
     * resume later; otherwise it returns Unit once the write has completed.
     */
    public final Object save(final SuspendStateMachine2 continuation) {
        final EntriesCoroutine entriesCoroutine = new EntriesCoroutine(this, null);
        final Object execute = SuspendingOwner.INSTANCE.execute(this.context, KEY.KEY, "appWidgetLayout-" + this.widgetId, entriesCoroutine, continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return UnitValue.INSTANCE;
    }

    public final int getLayoutIndex(final ContextCarrier carrier) {
        final LayoutId layoutId = Preconditions2.layoutIdOf(carrier);
        synchronized (this) {
            final Number n = (Integer) this.layoutIndexes.get(layoutId);
            if (n == null) {
                // Walk forward from the last index, skipping indexes the renderer already reserved.
                int currentHighestLayoutIndex;
                // Example with COUNT 4, a start index of 2 and renderer set {2, 3}. Index 2 is
                // taken, 3 is taken, and 0 is free, so 0 is assigned and the start index becomes
                // 1. If the walk wraps back to its starting index, every index is reserved and the
                // method throws.
                for (int intValue = currentHighestLayoutIndex = this.currentHighestLayoutIndex; this.rendererReservedLayoutIndexes.contains(currentHighestLayoutIndex); currentHighestLayoutIndex %= LayoutIndexes.COUNT) {
                    intValue = ++currentHighestLayoutIndex;
                    final int count = LayoutIndexes.COUNT;
                    if ((currentHighestLayoutIndex = intValue % count) == this.currentHighestLayoutIndex) {
                        throw new IllegalArgumentException("Cannot assign a valid layout index to the new layout: no free index left.");
                    }
                }
                // Moving one step past the chosen index makes the next new layout begin its search
                // after it.
                this.currentHighestLayoutIndex = (currentHighestLayoutIndex + 1) % LayoutIndexes.COUNT;
                final Integer value = currentHighestLayoutIndex;
                this.reservedLayoutIndexes.add(value);
                // Recording the index in the renderer set stops a later new layout from being
                // given the same index.
                this.rendererReservedLayoutIndexes.add(value);
                this.layoutIndexes.put(layoutId, value);
                return currentHighestLayoutIndex;
            }
            final int intValue2 = n.intValue();
            // A known layout keeps its index. It is marked reserved again but is not added to the
            // renderer set a second time.
            this.reservedLayoutIndexes.add(intValue2);
            return intValue2;
        }
    }
}
