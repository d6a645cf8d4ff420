/*
 * Holds one TextSegmenter in a final field, set once by the constructor.
 */
package io.sumi.griddiary;

public final class Holder5 {
    public final TextSegmenter value;

    public Holder5(TextSegmenter textSegmenter) {
        this.value = textSegmenter;
    }
}
