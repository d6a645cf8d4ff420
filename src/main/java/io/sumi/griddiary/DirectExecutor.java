package io.sumi.griddiary;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        Checks.checkNotNullParameter(command, "command");
        // Runs the task on the calling thread before returning, with no queueing.
        command.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
