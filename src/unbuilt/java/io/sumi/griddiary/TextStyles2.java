/*
 * Defines fifteen text styles: display, headline, title, body and label, each in large, medium and
 * small. Each is built once during class initialization by Scope3.create, starting from the shared
 * TypographyBase.baseStyle. It takes that style's font family, color, size, weight and letter
 * spacing from TypographyTokens. Every call passes the same 0L, null, 0 and final int 16645977
 * arguments, so the styles differ only in token values. Reading any field runs this whole block
 * first.
 */
package io.sumi.griddiary;

public abstract class TextStyles2 {
    static {
        // All fifteen styles derive from this one base value.
        Scope3 scope3 = TypographyBase.baseStyle;
        FontFamily fontFamily = TypographyTokens.displayLargeFontFamily;
        PaintSpec paintSpec = TypographyTokens.displayLargeColor;
        // Font size and letter spacing are held as long values and passed unchanged.
        long j = TypographyTokens.displayLargeFontSize;
        long j2 = TypographyTokens.displayLargeLetterSpacing;
        // Argument order is base, 0L, size, color, family, weight, null, 0, letter spacing, null,
        // null, mask; color precedes family here, unlike the local variable order.
        displayLarge = Scope3.create(scope3, 0L, j, paintSpec, fontFamily, TypographyTokens.displayLargeFontWeight, null, 0, j2, null, null, 16645977);
        FontFamily fontFamily2 = TypographyTokens.displayMediumFontFamily;
        PaintSpec paintSpec2 = TypographyTokens.displayMediumColor;
        long j3 = TypographyTokens.displayMediumFontSize;
        long j4 = TypographyTokens.displayMediumLetterSpacing;
        // Same argument slots as displayLarge; only the displayMedium token sources change.
        displayMedium = Scope3.create(scope3, 0L, j3, paintSpec2, fontFamily2, TypographyTokens.displayMediumFontWeight, null, 0, j4, null, null, 16645977);
        FontFamily fontFamily3 = TypographyTokens.displaySmallFontFamily;
        PaintSpec paintSpec3 = TypographyTokens.displaySmallColor;
        long j5 = TypographyTokens.displaySmallFontSize;
        long j6 = TypographyTokens.displaySmallLetterSpacing;
        // Same slots again with displaySmall tokens; a wrong token name here would still compile,
        // since all tiers share types.
        displaySmall = Scope3.create(scope3, 0L, j5, paintSpec3, fontFamily3, TypographyTokens.displaySmallFontWeight, null, 0, j6, null, null, 16645977);
        FontFamily fontFamily4 = TypographyTokens.headlineLargeFontFamily;
        PaintSpec paintSpec4 = TypographyTokens.headlineLargeColor;
        long j7 = TypographyTokens.headlineLargeFontSize;
        long j8 = TypographyTokens.headlineLargeLetterSpacing;
        // Headline tier begins; it follows the display pattern with headlineLarge tokens.
        headlineLarge = Scope3.create(scope3, 0L, j7, paintSpec4, fontFamily4, TypographyTokens.headlineLargeFontWeight, null, 0, j8, null, null, 16645977);
        FontFamily fontFamily5 = TypographyTokens.headlineMediumFontFamily;
        PaintSpec paintSpec5 = TypographyTokens.headlineMediumColor;
        long j9 = TypographyTokens.headlineMediumFontSize;
        long j10 = TypographyTokens.headlineMediumLetterSpacing;
        // headlineMedium takes its five values from the matching headlineMedium tokens.
        headlineMedium = Scope3.create(scope3, 0L, j9, paintSpec5, fontFamily5, TypographyTokens.headlineMediumFontWeight, null, 0, j10, null, null, 16645977);
        FontFamily fontFamily6 = TypographyTokens.headlineSmallFontFamily;
        PaintSpec paintSpec6 = TypographyTokens.headlineSmallColor;
        long j11 = TypographyTokens.headlineSmallFontSize;
        long j12 = TypographyTokens.headlineSmallLetterSpacing;
        // headlineSmall completes the headline tier in the same slots.
        headlineSmall = Scope3.create(scope3, 0L, j11, paintSpec6, fontFamily6, TypographyTokens.headlineSmallFontWeight, null, 0, j12, null, null, 16645977);
        FontFamily fontFamily7 = TypographyTokens.titleLargeFontFamily;
        PaintSpec paintSpec7 = TypographyTokens.titleLargeColor;
        long j13 = TypographyTokens.titleLargeFontSize;
        long j14 = TypographyTokens.titleLargeLetterSpacing;
        // Title tier begins; titleLarge tokens fill the same five positions.
        titleLarge = Scope3.create(scope3, 0L, j13, paintSpec7, fontFamily7, TypographyTokens.titleLargeFontWeight, null, 0, j14, null, null, 16645977);
        FontFamily fontFamily8 = TypographyTokens.titleMediumFontFamily;
        PaintSpec paintSpec8 = TypographyTokens.titleMediumColor;
        long j15 = TypographyTokens.titleMediumFontSize;
        long j16 = TypographyTokens.titleMediumLetterSpacing;
        // titleMedium uses the titleMedium tokens, keeping size third and letter spacing ninth.
        titleMedium = Scope3.create(scope3, 0L, j15, paintSpec8, fontFamily8, TypographyTokens.titleMediumFontWeight, null, 0, j16, null, null, 16645977);
        FontFamily fontFamily9 = TypographyTokens.titleSmallFontFamily;
        PaintSpec paintSpec9 = TypographyTokens.titleSmallColor;
        long j17 = TypographyTokens.titleSmallFontSize;
        long j18 = TypographyTokens.titleSmallLetterSpacing;
        // titleSmall completes the title tier.
        titleSmall = Scope3.create(scope3, 0L, j17, paintSpec9, fontFamily9, TypographyTokens.titleSmallFontWeight, null, 0, j18, null, null, 16645977);
        FontFamily fontFamily10 = TypographyTokens.bodyLargeFontFamily;
        PaintSpec paintSpec10 = TypographyTokens.bodyLargeColor;
        long j19 = TypographyTokens.bodyLargeFontSize;
        long j20 = TypographyTokens.bodyLargeLetterSpacing;
        // Body tier begins with bodyLarge tokens in the shared argument layout.
        bodyLarge = Scope3.create(scope3, 0L, j19, paintSpec10, fontFamily10, TypographyTokens.bodyLargeFontWeight, null, 0, j20, null, null, 16645977);
        FontFamily fontFamily11 = TypographyTokens.bodyMediumFontFamily;
        PaintSpec paintSpec11 = TypographyTokens.bodyMediumColor;
        long j21 = TypographyTokens.bodyMediumFontSize;
        long j22 = TypographyTokens.bodyMediumLetterSpacing;
        // bodyMedium follows the same layout with bodyMedium tokens.
        bodyMedium = Scope3.create(scope3, 0L, j21, paintSpec11, fontFamily11, TypographyTokens.bodyMediumFontWeight, null, 0, j22, null, null, 16645977);
        FontFamily fontFamily12 = TypographyTokens.bodySmallFontFamily;
        PaintSpec paintSpec12 = TypographyTokens.bodySmallColor;
        long j23 = TypographyTokens.bodySmallFontSize;
        long j24 = TypographyTokens.bodySmallLetterSpacing;
        // bodySmall completes the body tier.
        bodySmall = Scope3.create(scope3, 0L, j23, paintSpec12, fontFamily12, TypographyTokens.bodySmallFontWeight, null, 0, j24, null, null, 16645977);
        FontFamily fontFamily13 = TypographyTokens.labelLargeFontFamily;
        PaintSpec paintSpec13 = TypographyTokens.labelLargeColor;
        long j25 = TypographyTokens.labelLargeFontSize;
        long j26 = TypographyTokens.labelLargeLetterSpacing;
        // Label tier begins with labelLarge tokens.
        labelLarge = Scope3.create(scope3, 0L, j25, paintSpec13, fontFamily13, TypographyTokens.labelLargeFontWeight, null, 0, j26, null, null, 16645977);
        FontFamily fontFamily14 = TypographyTokens.labelMediumFontFamily;
        PaintSpec paintSpec14 = TypographyTokens.labelMediumColor;
        long j27 = TypographyTokens.labelMediumFontSize;
        long j28 = TypographyTokens.labelMediumLetterSpacing;
        // labelMedium uses the labelMedium tokens in the same slots.
        labelMedium = Scope3.create(scope3, 0L, j27, paintSpec14, fontFamily14, TypographyTokens.labelMediumFontWeight, null, 0, j28, null, null, 16645977);
        FontFamily fontFamily15 = TypographyTokens.labelSmallFontFamily;
        PaintSpec paintSpec15 = TypographyTokens.labelSmallColor;
        long j29 = TypographyTokens.labelSmallFontSize;
        long j30 = TypographyTokens.labelSmallLetterSpacing;
        // labelSmall is the last style; adding a style needs a new field plus a matching
        // assignment in this block.
        labelSmall = Scope3.create(scope3, 0L, j29, paintSpec15, fontFamily15, TypographyTokens.labelSmallFontWeight, null, 0, j30, null, null, 16645977);
    }

    /**
     * These blank finals are each assigned exactly once in the static block above, which the
     * compiler requires.
     */
    public static final Scope3 displayLarge;
    public static final Scope3 displayMedium;
    public static final Scope3 displaySmall;
    public static final Scope3 headlineLarge;
    public static final Scope3 headlineMedium;
    public static final Scope3 headlineSmall;
    public static final Scope3 titleLarge;
    public static final Scope3 titleMedium;
    public static final Scope3 titleSmall;
    public static final Scope3 bodyLarge;
    public static final Scope3 bodyMedium;
    public static final Scope3 bodySmall;
    public static final Scope3 labelLarge;
    public static final Scope3 labelMedium;
    public static final Scope3 labelSmall;
}
