/*
 * Edit command that puts text into an EditingBuffer, replacing the active composition if there is
 * one and the current selection otherwise, then collapses the cursor at a position derived from
 * newCursorPosition. Equality and hashing look only at the text string and newCursorPosition.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class CommitTextCommand implements EditCommand {
    public final Block text;
    public final int newCursorPosition;

    public CommitTextCommand(Block text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        // The String overload wraps the text in a Block built with 6 and a null third argument;
        // this class reads only that Block's text.
        this(new Block(6, text, null), newCursorPosition);
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int compositionStart = buffer.compositionStart;
        // A compositionStart of -1 means no composition is active, so the selection range is
        // replaced instead.
        if (compositionStart != -1) {
            buffer.replace(compositionStart, buffer.compositionEnd, text.text);
        } else {
            int firstCursorIndex = buffer.selectionStart;
            int secondCursorIndex = buffer.selectionEnd;
            buffer.replace(firstCursorIndex, secondCursorIndex, text.text);
        }
        // -1 when the selection is not collapsed
        int afterCursorIndex = buffer.selectionStart == buffer.selectionEnd ? buffer.selectionEnd : -1;
        // Positive positions offset afterCursorIndex by position - 1, others by position minus the
        // text length: with afterCursorIndex 5 and three characters, 1 gives 5, 0 gives 2 and -1
        // gives 1.
        int newCursor = newCursorPosition > 0
                ? afterCursorIndex + newCursorPosition - 1
                : afterCursorIndex + newCursorPosition - text.text.length();
        // Clamping to [0, content length] keeps the cursor in range, e.g. when afterCursorIndex is
        // -1 or the offset overshoots.
        int clampedCursor = RangeUtils.coerceIn(newCursor, 0, ((TextContent) buffer.content).getLength());
        buffer.setSelection(clampedCursor, clampedCursor);
    }

    @Override
    public final int hashCode() {
        int result = text.text.hashCode();
        result = 31 * result + newCursorPosition;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommitTextCommand)) return false;
        CommitTextCommand command = (CommitTextCommand) other;
        if (!Intrinsics.areEqual(text.text, command.text.text)) return false;
        return newCursorPosition == command.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "CommitTextCommand(text='" + text.text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
