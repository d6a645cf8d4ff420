/*
 * Holds text layout parameters taken from the constructor and derives three values from them. The
 * first is an EventDispatcher bound to this object and to the span, overflow and paragraph
 * arguments. The second is the text source's input stream, and the third is the paragraph entry
 * count. A helper moves a cursor and packs an index pair into one long.
 */
package io.sumi.griddiary;

import java.util.List;

public final class TextLayoutParams2 {
    public final IntArrayPair source;
    public final Object cachedValue;
    public final EllipsisSpec ellipsis;
    public final boolean ellipsized;
    public final LayoutContext context;
    public final LayoutParagraphs layout;
    public final long startOffset;
    public final int maxLines;
    public final int breakStrategy;
    public final int hyphenation;
    public final boolean useFallback;
    public final int flags;
    public final int count;
    public final EventDispatcher state;
    public final LayoutInput stream;
    public final long lastOffset;

    public TextLayoutParams2(IntArrayPair text, List placeholders, LayoutContext spanStyles, LayoutParagraphs paragraphStyles, long constraints, boolean softWrap, EllipsisSpec overflow, int durationBasedOnPunct, long density, int fontFamilyResolver, int layoutDirection, boolean readingDirection, int style, CoroutineScopeRef lineStyle, Measurer intrinsics) {
        this.source = text;
        this.cachedValue = placeholders;
        this.context = spanStyles;
        this.layout = paragraphStyles;
        this.startOffset = constraints;
        this.ellipsized = softWrap;
        this.ellipsis = overflow;
        this.maxLines = durationBasedOnPunct;
        this.lastOffset = density;
        this.breakStrategy = fontFamilyResolver;
        this.hyphenation = layoutDirection;
        this.useFallback = readingDirection;
        this.flags = style;
        // The dispatcher copies the softWrap flag and holds references to the same span, overflow
        // and paragraph objects.
        EventDispatcher styleSpans = new EventDispatcher();
        styleSpans.target = this;
        styleSpans.running = softWrap;
        styleSpans.owner = spanStyles;
        styleSpans.items = overflow;
        styleSpans.data = paragraphStyles;
        this.state = styleSpans;
        this.stream = text.input;
        // The paragraph entry array length, captured once at construction.
        this.count = paragraphStyles.entries.length;
    }

    // Moves to the source position and packs target and target + 1 into one long.
    public final long advanceAndPack(LayoutContext annotatedString, int source, int target) {
        annotatedString.parent.cursor.moveTo(source);
        // The high 32 bits hold target and the low 32 bits hold target + 1, masked so a negative
        // low value stays out of the high half: target 5 gives 0x0000000500000006.
        return (long) target << 32 | target + 1 & 0xffffffffL;
    }
}
