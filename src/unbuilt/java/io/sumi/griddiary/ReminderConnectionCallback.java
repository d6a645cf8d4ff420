/*
 * Wraps one reminder and its owning store as a callback that takes a database connection and, by a
 * type code fixed at construction, passes the reminder to the store's insert or delete adapter,
 * then returns the unit value.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 inserts the reminder through the given connection; every other type deletes it.
 */
public final class ReminderConnectionCallback implements Element2 {
    /**
     * Set once in the constructor; it picks the branch on every invoke call.
     */
    public final int type;
    public final StateStore owner;
    public final StateResult reminder;

    public ReminderConnectionCallback(StateStore owner, StateResult reminder, int i) {
        this.type = i;
        this.owner = owner;
        this.reminder = reminder;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        DbConnection connection = (DbConnection) obj;
        switch (type) {
            case 0:
                StateStore this$0 = this.owner;
                // These checks run before the adapter call, so a null owner, reminder or
                // connection throws before anything is written.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                StateResult reminder = this.reminder;
                Intrinsics.checkNotNullParameter(reminder, "$reminder");
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this$0.insertAdapter.insert(connection, reminder);
                return UnitValue.INSTANCE;
            default:
                StateStore this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                StateResult reminder2 = this.reminder;
                // Unlike the insert branch, the reminder is not null-checked here and goes to the
                // delete adapter as is.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this$02.deleteAdapter.handle(connection, reminder2);
                return UnitValue.INSTANCE;
        }
    }
}
