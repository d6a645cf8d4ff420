/*
 * Keeps InsetValues in a ten-slot table keyed by bit flags and replays them through callbacks.
 * register stores one value under every flag set in a mask. dispatch combines slots 0 and 1 into
 * onEvent, filling a missing one from the root source, then passes the entries for flags 16, 32
 * and 64 to their hooks, which do nothing by default.
 */
package io.sumi.griddiary;

public abstract class BitmaskHandlerDispatcher {

    public InsetValues[] handlers;
    public final InsetsSource root;

    public BitmaskHandlerDispatcher() {
        this(new InsetsSource());
    }

    public void onFlagEnter(InsetValues insets) {
    }

    public final void dispatch() {
        InsetValues[] handlers = this.handlers;
        if (handlers != null) {
            InsetValues first = handlers[0];
            InsetValues second = handlers[1];
            InsetsSource root = this.root;
            // Missing entries fall back to the root's values.
            if (second == null) {
                second = root.insets.computeInset(2);
            }
            if (first == null) {
                first = root.insets.computeInset(1);
            }
            onEvent(InsetValues.max(first, second));
            InsetValues entered = this.handlers[BitFlags.bitIndex(16)];
            if (entered != null) {
                onFlagEnter(entered);
            }
            InsetValues changed = this.handlers[BitFlags.bitIndex(32)];
            if (changed != null) {
                onFlagChange(changed);
            }
            InsetValues released = this.handlers[BitFlags.bitIndex(64)];
            if (released != null) {
                onFlagRelease(released);
            }
        }
    }

    public abstract void onEvent(InsetValues insets);

    public abstract void onHandle(InsetValues insets);

    public void onFlagRelease(InsetValues insets) {
    }

    public void onFlagChange(InsetValues insets) {
    }

    public abstract InsetsSource getRoot();

    public void register(int i, InsetValues insets) {
        if (this.handlers == null) {
            // The table is created on the first register, so dispatch before any registration does
            // nothing.
            this.handlers = new InsetValues[10];
        }
        // Store the value under every bit set in the mask.
        for (int i2 = 1; i2 <= 512; i2 <<= 1) {
            if ((i & i2) != 0) {
                this.handlers[BitFlags.bitIndex(i2)] = insets;
            }
        }
    }

    public BitmaskHandlerDispatcher(InsetsSource root) {
        this.root = root;
    }
}
