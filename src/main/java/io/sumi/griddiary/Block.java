/*
 * Equality, hash and string form all come from text alone, so Blocks with equal text act as one
 * key in sets and maps.
 */
package io.sumi.griddiary;

/** A block of text with its styles, shown by its text. */
public class Block {
    public final String text;

    /**
     * text must not be null, since hashCode and equals dereference it.
     */
    public Block(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Block && ((Block) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
