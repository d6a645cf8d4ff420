/*
 * Checks a span of text with its glyph info and exposes a resulting value.
 */
package io.sumi.griddiary;

public interface SpanMatcher {
    Object getValue();

    boolean onSpan(CharSequence charSequence, int i, int i2, GlyphInfo glyphInfo);
}
