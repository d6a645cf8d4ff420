/*
 * Immutable holder of three strings; the constructor takes text first, then labels, then meta.
 */
package io.sumi.griddiary;

public final class StringTriple {
    public final String labels;
    public final String text;
    public final String meta;

    public StringTriple(String text, String labels, String meta) {
        this.text = text;
        this.labels = labels;
        this.meta = meta;
    }
}
