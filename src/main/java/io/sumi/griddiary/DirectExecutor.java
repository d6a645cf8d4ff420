/*
 * Runs each submitted command at once on the calling thread, through a single enum constant that
 * serves wherever an Executor is required.
 */
package io.sumi.griddiary;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        command.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
