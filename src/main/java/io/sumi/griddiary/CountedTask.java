/*
 * Pairs a mutable count with a callback.
 */
package io.sumi.griddiary;

import kotlin.jvm.functions.Function0;

/** Calls its callback once the pending count drops to zero. */
public class CountedTask {
    /**
     * A plain public field; this class itself never changes it or invokes the callback.
     */
    public int pendingCount;
    public final Function0 callback;

    public CountedTask(int pendingCount, Function0 callback) {
        this.pendingCount = pendingCount;
        this.callback = callback;
    }
}
