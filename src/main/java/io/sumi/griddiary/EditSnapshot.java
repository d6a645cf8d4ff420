/*
 * An immutable record of editor text plus its selection bounds, with the text wrapped in a nested
 * Content object instead of held directly.
 */
package io.sumi.griddiary;

/** A state of the grid editor's text that EditHistory keeps: its text and its selection. */
public final class EditSnapshot {
    public final Content content;
    public final int selectionStart;
    public final int selectionEnd;

    /**
     * The selection bounds are stored as given, without any check against the text's length.
     */
    public EditSnapshot(String text, int selectionStart, int selectionEnd) {
        this.content = new Content(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** The snapshot's text. */
    public static final class Content {
        public final String text;

        public Content(String text) {
            this.text = text;
        }
    }
}
