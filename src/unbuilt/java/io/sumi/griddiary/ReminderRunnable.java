package io.sumi.griddiary;

/**
 * Runs one reminder write for a repository on whichever thread executes it; mode chooses how the
 * write is done.
 */
public final class ReminderRunnable implements Runnable {
    public final int mode;
    public final ReminderRepository owner;
    public final Reminder reminder;

    public ReminderRunnable(ReminderRepository owner, Reminder reminder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.reminder = reminder;
    }

    // Mode 0 hands the reminder to the DAO directly; otherwise the write runs blocking on the database.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ReminderRepository repository = this.owner;
                // Both checks throw if the captured repository or reminder is null.
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Reminder target = this.reminder;
                Intrinsics.checkNotNullParameter(target, "$reminder");
                repository.dao.insert(target);
                break;
            default:
                ReminderRepository owningRepository = this.owner;
                Reminder pending = this.reminder;
                ReminderDao dao = owningRepository.dao;
                // The trailing 1 is passed through to ReminderWriteBlock unchanged.
                ReminderWriteBlock block = new ReminderWriteBlock(dao, pending, 1);
                // Runs the block through the DAO's database with the two flags false and true, and
                // waits for it to finish.
                DatabaseCalls.performBlocking(dao.database, false, true, block);
                break;
        }
    }
}
