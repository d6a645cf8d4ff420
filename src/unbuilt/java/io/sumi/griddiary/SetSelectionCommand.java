/*
 * Value-type command that applies stored start and end offsets to a Selection, with equals,
 * hashCode and toString all built from both offsets.
 */
package io.sumi.griddiary;

public final class SetSelectionCommand implements Command {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(Selection selection) {
        // Both ends are bounded to 0..length by Preview.clamp and passed smaller first. For
        // example, start 8 and end 2 on text of length 5 becomes setSelection(2, 5).
        int clamp = Preview.clamp(this.start, 0, ((TextSource) selection.text).length());
        int clamp2 = Preview.clamp(this.end, 0, ((TextSource) selection.text).length());
        if (clamp < clamp2) {
            selection.setSelection(clamp, clamp2);
        } else {
            selection.setSelection(clamp2, clamp);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) other;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Start 1 and end 4 hash to 35.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        // Produces text like SetSelectionCommand(start=1, end=4).
        return FilePathUtils.appendIntChar(sb, this.end, ')');
    }
}
