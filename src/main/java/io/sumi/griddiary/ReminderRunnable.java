/*
 * Bundles one reminder and its repository as a Runnable, so that a single DAO insert or delete can
 * be handed to whatever thread runs it. The mode fixed at construction decides which operation
 * happens.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.database.entity.Reminder;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderRunnable implements Runnable {
    public final int mode;
    public final ReminderRepository owner;
    public final Reminder reminder;

    public ReminderRunnable(ReminderRepository owner, Reminder reminder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.reminder = reminder;
    }

    // Mode 0 inserts the reminder through the DAO; any other mode deletes it.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ReminderRepository repository = this.owner;
                // The insert branch fails fast through checkNotNullParameter on a null owner or
                // reminder; the delete branch makes no such check.
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Reminder target = this.reminder;
                Intrinsics.checkNotNullParameter(target, "$reminder");
                repository.dao.insert(target);
                break;
            default:
                ReminderRepository owningRepository = this.owner;
                Reminder pending = this.reminder;
                // The DAO's delete, which Room runs blocking on the database.
                owningRepository.dao.delete(pending);
                break;
        }
    }
}
