/*
 * Bundles the reminders table access with an executor so callers can run its blocking Room calls
 * off the main thread; it adds no logic of its own.
 */
package io.sumi.griddiary;

import java.util.concurrent.Executor;

/**
 * The reminders screen's view model: the reminders' table and the executor that runs its writes
 * (ReminderRunnable) off the main thread.
 */
public final class ReminderRepository {
    public final ReminderDao dao;
    public final Executor executor;

    public ReminderRepository(ReminderDao dao, Executor executor) {
        this.dao = dao;
        this.executor = executor;
    }
}
