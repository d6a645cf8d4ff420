/*
 * Base for statements bound to an owning connection and a name, with a closed flag that ensureOpen
 * checks before use; step reports true exactly when column 0 reads as a nonzero long.
 */
package io.sumi.griddiary;

public abstract class AbstractClosableReader implements SqliteStatement {
    public final Connection owner;
    public final String name;
    public boolean closed;

    public AbstractClosableReader(Connection connection, String str) {
        this.owner = connection;
        this.name = str;
    }

    public final void ensureOpen() {
        if (this.closed) {
            ModalBottomSheetFactory.throwError(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public final boolean step() {
        return getLong(0) != 0;
    }
}
