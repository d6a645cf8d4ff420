package io.sumi.griddiary;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.LinkedList;
import java.util.List;

/**
 * Represents a task that can be executed in a runnable context.
 * This class provides a structured way to define tasks with
 * formatted names and methods for execution and work management.
 */
public abstract class RunnableTask extends QueuedTask implements Runnable {
    public final Runnable runnable;

    /**
     * 0: {@link #doWork()} runs and its outcome is stored in the future held by {@link #payload}.
     * 1: {@link #execute()} runs on a thread renamed to the task name held by {@link #payload}.
     * 2: {@link #runnable} runs.
     */
    public final int kind;

    /**
     * Either the task name, formatted using {@link String#format(String, Object...)},
     * or the future that receives the outcome of {@link #doWork()}; null for a runnable.
     */
    public final Object payload;

    public RunnableTask(Runnable runnable, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.kind = 2;
        this.runnable = runnable;
        this.payload = null;
    }

    /**
     * Constructs a new RunnableTask with a formatted name.
     *
     * @param name The name of the task which can include format specifiers.
     * @param args The arguments to format the task name.
     */
    public RunnableTask(String name, Object[] args) {
        this.kind = 1;
        this.runnable = null;
        this.payload = String.format(name, args);
    }

    /**
     * Executes the task; its outcome is stored in the task's future.
     */
    public abstract void doWork();

    /**
     * Constructs a new RunnableTask whose outcome is stored in a new future.
     */
    public RunnableTask() {
        this.kind = 0;
        this.runnable = null;
        this.payload = new OperationFuture();
    }

    /**
     * Runs this operation.
     * Handles the success and failure scenarios, updating a corresponding future.
     */
    @Override
    public final void run() {
        // kind is fixed by the constructor used: 0 with no arguments, 1 with a formatted name, 2
        // with a runnable.
        switch (this.kind) {
            case 0: {
                OperationFuture result = (OperationFuture) this.payload;
                try {
                    doWork();
                    // Failure from doWork is captured in the future instead of being rethrown to
                    // the thread's runner.
                    result.setState(OperationFuture.SUCCESS);
                } catch (Throwable throwable) {
                    result.setState(new FailureResult(throwable));
                }
                return;
            }
            case 2: {
                try {
                    this.runnable.run();
                } finally {
                    this.taskContext.getClass();
                }
                return;
            }
            default: {
                String threadName = Thread.currentThread().getName();
                // The thread name is restored in finally, so a pooled thread keeps its own name
                // even if execute throws.
                Thread.currentThread().setName((String) this.payload);
                try {
                    execute(); // Run the execute() method under the task's name.
                } finally {
                    Thread.currentThread().setName(threadName);
                }
                return;
            }
        }
    }

    /**
     * Executes the task. This method should define the core logic
     * that will be run during task execution.
     */
    public abstract void execute();

    /**
     * Cancels work that is recursive by cancelling its dependent work.
     *
     * This method uses dependency information from the {@link WorkDatabase} to
     * find and cancel all dependent work recursively.
     *
     * @param workManager        The {@link WorkRuntime} to use.
     * @param id                 The work identifier.
     */
    public static void cancelWorkRecursively(WorkRuntime workManager, String id) {
        // Use a deque to keep track of scheduled ids that we can traverse and cancel.
        WorkDatabase workDatabase = workManager.workDatabase;
        WorkSpecQueries workSpecDao = workDatabase.workSpecDao();
        FeatureFlags dependencyDao = workDatabase.dependencyDao();
        LinkedList<String> deque = new LinkedList<>();
        deque.add(id);
        while (!deque.isEmpty()) {
            String workSpecId = deque.remove();
            State state = workSpecDao.getState(workSpecId);
            // Finished work keeps its final state; its dependents are still queued so the walk
            // reaches them.
            if (state != State.SUCCEEDED && state != State.FAILED) {
                // Marks the work as cancelled in the database.
                LocalDatabase database = (WorkDatabase_Impl) workSpecDao.database;
                database.assertNotMainThread();
                SharedStatement statement = (CancelStatement) workSpecDao.cancelStatement;
                BoundStatement bound = statement.acquire();
                if (workSpecId == null) {
                    bound.bindNull(1);
                } else {
                    bound.bindString(1, workSpecId);
                }
                // Each cancel runs in its own transaction; the statement is released in finally so
                // it can be reused even if the update fails.
                database.beginTransaction();
                try {
                    bound.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(bound);
                }
            }
            // A spec reachable along several paths is queued more than once; cancelling it again
            // only repeats the update.
            deque.addAll(dependencyDao.getDependentWorkIds(workSpecId));
        }

        // Do the same thing w/ the processor and the schedulers.
        WorkProcessor processor = workManager.processor;
        final WorkerHandle isFinished;
        // The id is recorded as cancelled and its worker removed under the processor lock, so no
        // new start can slip between the two steps.
        synchronized (processor.lock) {
            String tag = WorkProcessor.TAG;
            WorkLogger.get().debug(tag, "Processor cancelling " + id);
            processor.cancelledIds.add(id);
            isFinished = processor.removeWorker(id);
        }
        // Interrupting happens outside the lock so a slow stop does not block other processor
        // calls.
        WorkProcessor.interrupt(id, isFinished, 1);
        // Only the root id is passed to the processor and schedulers; dependents are only
        // cancelled in the database.
        for (WorkScheduler scheduler : (List<WorkScheduler>) workManager.schedulers) {
            scheduler.cancel(id);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only a task made with a runnable names it; the other kinds keep the inherited form.
        if (this.kind != 2) {
            return super.toString();
        }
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
