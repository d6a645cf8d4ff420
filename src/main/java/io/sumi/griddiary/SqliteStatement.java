/*
 * Closeable statement abstraction that binds long or string parameters by index, steps through
 * result rows, reads columns, and resets or clears bindings.
 */
package io.sumi.griddiary;

public interface SqliteStatement extends AutoCloseable {
    void bindLong(int i, long j);

    String getString(int i);

    int getColumnCount();

    String getColumnName(int i);

    long getLong(int i);

    boolean isNull(int i);

    void bindString(int i, String str);

    void clearBindings();

    void reset();

    boolean isBusy();

    boolean step();
}
