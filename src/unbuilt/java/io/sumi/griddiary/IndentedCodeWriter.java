/*
 * Writes text with tracked indentation, writing the runner's indent string once per level after
 * each newline. markNewline raises the depth and defers the break through pendingNewline.
 * writeIndent consumes that flag instead of breaking again, and outdent lowers the depth.
 */
package io.sumi.griddiary;

public final class IndentedCodeWriter extends KeyPolicy {
    public final ThreadBoundRunner runner;
    public int indentLevel;

    public IndentedCodeWriter(MultiTypeHolder2 descriptor, ThreadBoundRunner runner) {
        super(descriptor, (byte) 0);
        this.runner = runner;
    }

    @Override
    public final void markNewline() {
        pendingNewline = true;
        indentLevel++;
    }

    @Override
    public final void writeNewline() {
        pendingNewline = false;
        write("\n");
        // With indentLevel 2 and a two-space indent string, the newline is followed by four
        // spaces; at level 0 nothing follows it.
        int i = 0;
        while (i < indentLevel) {
            write(runner.settings.indentString);
            i++;
        }

    }

    @Override
    public final void writeSpace() {
        writeChar(' ');
    }

    @Override
    public final void outdent() {
        indentLevel--;
    }

    @Override
    public final void writeIndent() {
        if (pendingNewline) {
            pendingNewline = false;
        } else {
            writeNewline();
        }

    }
}
