/*
 * Serves as a one-argument callback whose type picks among three uses of reminderId. It either
 * builds an out-of-range error, removes that index from a ReminderList, or loads the Reminder row
 * with that id from a database connection. The constructor that takes a dao always selects the
 * database lookup.
 */
package io.sumi.griddiary;

import java.sql.Time;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderLoader implements ResultCallback {
    public final int reminderId;
    public final int type;

    public ReminderLoader(int reminderId, int n) {
        this.type = n;
        this.reminderId = reminderId;
    }

    public ReminderLoader(int reminderId, ReminderDao dao) {
        this(reminderId, 2);
    }

    @Override
    public Object invoke(Object object) {
        switch (this.type) {
            case 0: {
                Integer n = (Integer)object;
                n.intValue();
                // Always throws after unboxing the argument; for example, reminderId 3 yields a
                // message naming index 3. A null argument throws NullPointerException first.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.reminderId + ".");
            }
            case 1: {
                ReminderList reminderList = (ReminderList)object;
                // Removes the element at reminderId through Checks.removeAt and returns the unit
                // value.
                Checks.removeAt(reminderList, this.reminderId, 0, 14);
                return UnitValue.INSTANCE;
            }
            default: {
                int n = this.reminderId;
                DbConnection _connection = (DbConnection)object;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                String _sql = "SELECT * FROM Reminder WHERE id = ?";
                SqliteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.bindLong(1, n);
                    // Column indices are looked up once, before stepping, and reused for the
                    // single row read.
                    int _columnIndexOfId = SpanUtils.getColumnIndex(_stmt, "id");
                    int _columnIndexOfMessage = SpanUtils.getColumnIndex(_stmt, "message");
                    int _columnIndexOfTime = SpanUtils.getColumnIndex(_stmt, "time");
                    int _columnIndexOfEnabled = SpanUtils.getColumnIndex(_stmt, "enabled");
                    int _columnIndexOfSound = SpanUtils.getColumnIndex(_stmt, "sound");
                    int _columnIndexOfImage = SpanUtils.getColumnIndex(_stmt, "image");
                    int _columnIndexOfUpdatedAt = SpanUtils.getColumnIndex(_stmt, "updated_at");
                    boolean _hasRow = _stmt.step();
                    Object result = null;
                    // When no row has the id, null is returned. At most one row is read, even if
                    // several match.
                    if (_hasRow) {
                        int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
                        String _tmpMessage = _stmt.getString(_columnIndexOfMessage);
                        long l4 = _stmt.getLong(_columnIndexOfTime);
                        Time _tmpTime = new Time(l4);
                        // enabled is stored as an integer: any nonzero value, such as 1 or -1,
                        // reads as true, and 0 reads as false.
                        boolean _tmp = (int)_stmt.getLong(_columnIndexOfEnabled) != 0;
                        int _tmpSound = (int)_stmt.getLong(_columnIndexOfSound);
                        String _tmpImage = null;
                        // image is the only column checked for SQL NULL, and a NULL there stays
                        // null rather than being read as a string.
                        if (!_stmt.isNull(_columnIndexOfImage)) {
                            _tmpImage = _stmt.getString(_columnIndexOfImage);
                        }
                        long l9 = _stmt.getLong(_columnIndexOfUpdatedAt);
                        Length _tmpUpdatedAt = new Length(l9);
                        result = new StateResult(_tmpId, _tmpMessage, _tmpTime, _tmp, _tmpSound, _tmpImage, _tmpUpdatedAt);
                    }
                    return result;
                }
                finally {
                    // Closed in finally so the statement is released even when binding or reading
                    // throws.
                    _stmt.close();
                }
            }
        }
    }
}
