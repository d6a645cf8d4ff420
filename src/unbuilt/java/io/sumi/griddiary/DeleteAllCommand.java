/*
 * An edit command whose instances all compare equal. execute calls insert on the buffer with
 * offset 0, the target's current data and an empty string.
 */
package io.sumi.griddiary;

public final class DeleteAllCommand implements Command {
    public final boolean equals(Object object) {
        return object instanceof DeleteAllCommand;
    }

    public final int hashCode() {
        return ClassRefs.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final void execute(EditBuffer buffer) {
        buffer.insert(0, ((DataHolder)buffer.target).getData(), "");
    }

    public final String toString() {
        return "DeleteAllCommand()";
    }
}
