/*
 * Defines a type scale of fifteen styles, small, medium and large for each of body, display,
 * headline, label and title. Each style has five constants: family, line height, size, tracking
 * and weight. The static block sets them all once, in a fixed order. Sizes go through
 * ColorUtils.toUnitInt from whole numbers, while line heights and tracking go through
 * ColorUtils.toUnit from doubles. Most families and weights are copied from the style assigned
 * just before, so all share one family and only two weights are used.
 */
package io.sumi.griddiary;

public abstract class TypographyTokens {
    /**
     * Each group of five fields belongs to one style. The groups are declared alphabetically by
     * role, and within a role in the order large, medium, small.
     */
    public static final FontFamily bodyLargeFamily;
    public static final long bodyLargeLineHeight;
    public static final long bodyLargeSize;
    public static final long bodyLargeTracking;
    public static final FontWeight bodyLargeWeight;
    public static final FontFamily bodyMediumFamily;
    public static final long bodyMediumLineHeight;
    public static final long bodyMediumSize;
    public static final long bodyMediumTracking;
    public static final FontWeight bodyMediumWeight;
    public static final FontFamily bodySmallFamily;
    public static final long bodySmallLineHeight;
    public static final long bodySmallSize;
    public static final long bodySmallTracking;
    public static final FontWeight bodySmallWeight;
    public static final FontFamily displayLargeFamily;
    public static final long displayLargeLineHeight;
    public static final long displayLargeSize;
    public static final long displayLargeTracking;
    public static final FontWeight displayLargeWeight;
    public static final FontFamily displayMediumFamily;
    public static final long displayMediumLineHeight;
    public static final long displayMediumSize;
    public static final long displayMediumTracking;
    public static final FontWeight displayMediumWeight;
    public static final FontFamily displaySmallFamily;
    public static final long displaySmallLineHeight;
    public static final long displaySmallSize;
    public static final long displaySmallTracking;
    public static final FontWeight displaySmallWeight;
    public static final FontFamily headlineLargeFamily;
    public static final long headlineLargeLineHeight;
    public static final long headlineLargeSize;
    public static final long headlineLargeTracking;
    public static final FontWeight headlineLargeWeight;
    public static final FontFamily headlineMediumFamily;
    public static final long headlineMediumLineHeight;
    public static final long headlineMediumSize;
    public static final long headlineMediumTracking;
    public static final FontWeight headlineMediumWeight;
    public static final FontFamily headlineSmallFamily;
    public static final long headlineSmallLineHeight;
    public static final long headlineSmallSize;
    public static final long headlineSmallTracking;
    public static final FontWeight headlineSmallWeight;
    public static final FontFamily labelLargeFamily;
    public static final long labelLargeLineHeight;
    public static final long labelLargeSize;
    public static final long labelLargeTracking;
    public static final FontWeight labelLargeWeight;
    public static final FontFamily labelMediumFamily;
    public static final long labelMediumLineHeight;
    public static final long labelMediumSize;
    public static final long labelMediumTracking;
    public static final FontWeight labelMediumWeight;
    public static final FontFamily labelSmallFamily;
    public static final long labelSmallLineHeight;
    public static final long labelSmallSize;
    public static final long labelSmallTracking;
    public static final FontWeight labelSmallWeight;
    public static final FontFamily titleLargeFamily;
    public static final long titleLargeLineHeight;
    public static final long titleLargeSize;
    public static final long titleLargeTracking;
    public static final FontWeight titleLargeWeight;
    public static final FontFamily titleMediumFamily;
    public static final long titleMediumLineHeight;
    public static final long titleMediumSize;
    public static final long titleMediumTracking;
    public static final FontWeight titleMediumWeight;
    public static final FontFamily titleSmallFamily;
    public static final long titleSmallLineHeight;
    public static final long titleSmallSize;
    public static final long titleSmallTracking;
    public static final FontWeight titleSmallWeight;

    static {
        final FontWeight defaultWeight = FontDefaults.mediumWeight;
        // Every later family copies the one before it, so all fifteen end up equal to
        // Options.defaultFamily.
        bodyLargeFamily = Options.defaultFamily;
        // Line heights pass through the double overload even when whole, such as 24.0 here.
        bodyLargeLineHeight = ColorUtils.toUnit(24.0d);
        // Sizes use the int overload: body large is 16, medium 14 and small 12.
        bodyLargeSize = ColorUtils.toUnitInt(16);
        bodyLargeTracking = ColorUtils.toUnit(0.5d);
        // Body, display and headline styles, and titleLarge, all reach this regular weight through
        // the copy chain.
        bodyLargeWeight = FontDefaults.regularWeight;
        // Each assignment reads a final field set just above. Moving it before that field is set
        // would fail to compile, because the field would not yet be definitely assigned.
        bodyMediumFamily = bodyLargeFamily;
        bodyMediumLineHeight = ColorUtils.toUnit(20.0d);
        bodyMediumSize = ColorUtils.toUnitInt(14);
        bodyMediumTracking = ColorUtils.toUnit(0.2d);
        bodyMediumWeight = bodyLargeWeight;
        bodySmallFamily = bodyMediumFamily;
        bodySmallLineHeight = ColorUtils.toUnit(16.0d);
        bodySmallSize = ColorUtils.toUnitInt(12);
        bodySmallTracking = ColorUtils.toUnit(0.4d);
        bodySmallWeight = bodyMediumWeight;
        // Display styles carry on the family and weight chain started by body.
        displayLargeFamily = bodySmallFamily;
        displayLargeLineHeight = ColorUtils.toUnit(64.0d);
        displayLargeSize = ColorUtils.toUnitInt(57);
        // displayLargeTracking is the only negative value; it is built from 0.2 so the scale holds
        // -0.2 here.
        final long packedValue = ColorUtils.toUnit(0.2d);
        ColorUtils.checkPacked(packedValue);
        // keeps the unit bits and negates the value
        displayLargeTracking = ColorUtils.combine(packedValue & 0xff00000000L, -PackedValues.unpackNegated(packedValue));
        displayLargeWeight = bodySmallWeight;
        displayMediumFamily = displayLargeFamily;
        displayMediumLineHeight = ColorUtils.toUnit(52.0d);
        displayMediumSize = ColorUtils.toUnitInt(45);
        // Tracking is 0 for displayMedium, displaySmall, all headline styles and titleLarge.
        displayMediumTracking = ColorUtils.toUnit(0.0d);
        displayMediumWeight = displayLargeWeight;
        displaySmallFamily = displayMediumFamily;
        displaySmallLineHeight = ColorUtils.toUnit(44.0d);
        displaySmallSize = ColorUtils.toUnitInt(36);
        displaySmallTracking = ColorUtils.toUnit(0.0d);
        displaySmallWeight = displayMediumWeight;
        // Headline styles continue the same family and regular-weight chain.
        headlineLargeFamily = displaySmallFamily;
        headlineLargeLineHeight = ColorUtils.toUnit(40.0d);
        headlineLargeSize = ColorUtils.toUnitInt(32);
        headlineLargeTracking = ColorUtils.toUnit(0.0d);
        headlineLargeWeight = displaySmallWeight;
        headlineMediumFamily = headlineLargeFamily;
        headlineMediumLineHeight = ColorUtils.toUnit(36.0d);
        headlineMediumSize = ColorUtils.toUnitInt(28);
        headlineMediumTracking = ColorUtils.toUnit(0.0d);
        headlineMediumWeight = headlineLargeWeight;
        headlineSmallFamily = headlineMediumFamily;
        headlineSmallLineHeight = ColorUtils.toUnit(32.0d);
        headlineSmallSize = ColorUtils.toUnitInt(24);
        headlineSmallTracking = ColorUtils.toUnit(0.0d);
        headlineSmallWeight = headlineMediumWeight;
        // The family still comes from the chain, but the weight does not.
        labelLargeFamily = headlineSmallFamily;
        labelLargeLineHeight = ColorUtils.toUnit(20.0d);
        labelLargeSize = ColorUtils.toUnitInt(14);
        labelLargeTracking = ColorUtils.toUnit(0.1d);
        // Label styles switch to the medium weight, which labelMedium and labelSmall then copy.
        labelLargeWeight = FontDefaults.mediumWeight;
        labelMediumFamily = labelLargeFamily;
        labelMediumLineHeight = ColorUtils.toUnit(16.0d);
        labelMediumSize = ColorUtils.toUnitInt(12);
        // Label medium and small share 16 line height and 0.5 tracking and differ only in size, 12
        // against 11.
        labelMediumTracking = ColorUtils.toUnit(0.5d);
        labelMediumWeight = labelLargeWeight;
        labelSmallFamily = labelMediumFamily;
        labelSmallLineHeight = ColorUtils.toUnit(16.0d);
        labelSmallSize = ColorUtils.toUnitInt(11);
        labelSmallTracking = ColorUtils.toUnit(0.5d);
        labelSmallWeight = labelMediumWeight;
        // Title styles take the family from labelSmall, which is still the shared default family.
        titleLargeFamily = labelSmallFamily;
        titleLargeLineHeight = ColorUtils.toUnit(28.0d);
        titleLargeSize = ColorUtils.toUnitInt(22);
        titleLargeTracking = ColorUtils.toUnit(0.0d);
        // titleLarge copies headlineSmall, so it keeps the regular weight instead of the label
        // weight before it.
        titleLargeWeight = headlineSmallWeight;
        titleMediumFamily = titleLargeFamily;
        titleMediumLineHeight = ColorUtils.toUnit(24.0d);
        titleMediumSize = ColorUtils.toUnitInt(16);
        titleMediumTracking = ColorUtils.toUnit(0.2d);
        // titleMedium copies labelSmall, so titleMedium and titleSmall use the medium weight.
        titleMediumWeight = labelSmallWeight;
        titleSmallFamily = titleMediumFamily;
        titleSmallLineHeight = ColorUtils.toUnit(20.0d);
        // titleSmall matches labelLarge in size 14, line height 20 and tracking 0.1; both use the
        // medium weight.
        titleSmallSize = ColorUtils.toUnitInt(14);
        titleSmallTracking = ColorUtils.toUnit(0.1d);
        titleSmallWeight = titleMediumWeight;
    }
}
