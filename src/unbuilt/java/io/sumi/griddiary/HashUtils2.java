/*
 * Measures text by laying out a string with the given style inputs, then packs the rounded-up
 * width and height into one long.
 */
package io.sumi.griddiary;

public abstract class HashUtils2 {
    /**
     * Ten "H" characters; this is the text that hash measures.
     */
    public static final String DEFAULT_SEED = StringsKt.repeat("H", 10);

    public static long hash(Scope3 scope3, SourceText sourceText, Marker6 marker6) {
        return hashWithSeed(scope3, sourceText, marker6, DEFAULT_SEED, 1);
    }

    public static final long hashWithSeed(Scope3 scope3, SourceText sourceText, Marker6 marker6, String str, int i) {
        EmptyEntries emptyEntries = EmptyEntries.EMPTY;
        TextLayout layout = TextLayouts.create(str, scope3, ColorScheme.of(0, 0, 15), sourceText, marker6, emptyEntries, i, 64);
        // Width and height are rounded up before packing, so a layout 10.2 wide counts as 11.
        return SizePacking.pack(CardSurface.ceilToInt(layout.paragraph.width()), CardSurface.ceilToInt(layout.height()));
    }
}
