/*
 * Wraps a Kotlin zero-argument function as a Runnable. run invokes the stored function and
 * discards its result. The mode value picks a switch branch, and both branches make the same call.
 */
package io.sumi.griddiary;

import kotlin.jvm.functions.Function0;

public final class TaskRunner2 implements Runnable {

    public final int mode;
    public final Function0 task;

    public TaskRunner2(int i, Function0 resourceSupplier) {
        this.mode = i;
        this.task = resourceSupplier;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.task.invoke();
                return;
            default:
                this.task.invoke();
                return;
        }
    }
}
