package io.sumi.griddiary;

/**
 * Declares drawing operations against the canvas returned by getCanvas, with size and center
 * packed into longs. Every draw method takes a ColorFilter followed by one or two ints, and all
 * but drawArc take a DrawStyle.
 */
public interface DrawScopeCompat extends SourceText {
    LayoutDirection getLayoutDirection();
    long getPackedSize();
    long getCenter();
    ZipArchiver getCanvas();

    void drawLine(long j, float f, float f2, long j2, long j3, float f3, DrawStyle drawStyle, ColorFilter colorFilter, int i);

    void drawSolidRect(SolidColorBrush solidColorBrush, long j, long j2, float f, DrawStyle drawStyle, ColorFilter colorFilter, int i);

    void drawRectColor(long j, long j2, long j3, float f, DrawStyle drawStyle, ColorFilter colorFilter, int i);

    /**
     * Argument order differs from the others: DrawStyle comes before the float here. Parameter
     * names carry no meaning, so implementations must follow position.
     */
    void drawRect(long j, long j2, long j3, long j4, DrawStyle drawStyle, float f, ColorFilter colorFilter, int i);

    void drawImage(ImageBitmap imageBitmap, long j, float f, DrawStyle drawStyle, ColorFilter colorFilter, int i);

    void drawCircleColor(long j, float f, long j2, float f2, DrawStyle drawStyle, ColorFilter colorFilter, int i);

    void drawCircleBrush(Brush brush, long j, float f, DrawStyle drawStyle, ColorFilter colorFilter, int i);

    void drawPathColor(Path path, long j, long j2, float f, DrawStyle drawStyle, ColorFilter colorFilter, int i);

    /**
     * The only draw method without a DrawStyle; it takes an int between its two floats instead.
     */
    void drawArc(long j, long j2, long j3, float f, int i, float f2, ColorFilter colorFilter, int i2);

    /**
     * The only method ending in two ints after the ColorFilter.
     */
    void drawImageRect(ImageBitmap imageBitmap, long j, long j2, long j3, long j4, float f, DrawStyle drawStyle, ColorFilter colorFilter, int i, int i2);

    void drawPath(Brush brush, Path path, float f, DrawStyle drawStyle, ColorFilter colorFilter, int i);
}
