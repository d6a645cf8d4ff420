package io.sumi.griddiary;

public final class RunnableTask extends QueuedTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            this.taskContext.getClass();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        Runnable runnable = this.runnable;
        // Formats as Task[Name@hex, submissionTime, context].
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStrings.hexAddress(runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        sb.append(this.taskContext);
        sb.append(']');
        return sb.toString();
    }
}
