/*
 * A no-argument action that hands the current state value and the item's payload to an optional
 * two-argument callback, then returns the unit instance. kind only picks the label used in the
 * null check; both branches otherwise do the same work. A null item fails the check even when the
 * callback is null.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class DayAction implements ResourceSupplier {
    public final int kind;
    public final BinaryFunction callback;
    public final CalendarItem item;
    public final ObservableValue state;

    public DayAction(BinaryFunction callback, ObservableValue state, CalendarItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ObservableValue state = this.state;
                CalendarItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                BinaryFunction callback = this.callback;
                if (callback != null) {
                    // state is read at invocation, not at construction, so the callback always
                    // sees the latest value.
                    callback.invoke(state.getValue(), item.payload);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ObservableValue state = this.state;
                CalendarItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$yearInfo");
                BinaryFunction callback = this.callback;
                if (callback != null) {
                    callback.invoke(state.getValue(), item.payload);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
