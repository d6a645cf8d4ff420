/*
 * Holds shared paddings and sizes, and builds four-color sets for composables from a ColorCache
 * read out of the composition. Each color function consumes the cache through
 * DiaryLocals.colorsKey or receives it directly. The caching helpers build their LongQuad once,
 * store it in a field of the cache and return the stored quad on later calls. Callers then get a
 * copy of that quad with some slots overridden. Mask parameters choose, per argument, between the
 * passed value and a default.
 */
package io.sumi.griddiary;

public abstract class DiaryDefaults {

    /**
     * Values go in constructor order; narrowPadding has the same shape, with 12 in place of 24.
     */
    public static final Padding widePadding = new Padding(24, 8, 24, 8);

    static {
        // The result is not kept.
        androidx.compose.foundation.layout.if_.for__2(16, 8, 24, 8);
    }

    public static final Padding narrowPadding = new Padding(12, 8, 12, 8);

    static {
        // The result is not kept.
        androidx.compose.foundation.layout.if_.for__2(12, 8, 16, 8);
    }

    public static final float rowHeight = 58;

    public static final float iconSize = 40;

    static {
        final float firstDim = DiaryDimens.firstDim;
    }


    /**
     * Builds backgroundCache on first use: transparent, color slot 26, transparent, and slot 18 at
     * 0.38 alpha. The returned value is that quad's copy given bg, fg and Unspecified for the last
     * two.
     */
    public static LongQuad colorsWithBackground(final long bg, final long fg, final ComposeContent composer) {
        final long unspecified = LongValue.Unspecified;
        final ColorCache colorCache = (ColorCache) ((ComposerScope) composer).consume(DiaryLocals.colorsKey);
        LongQuad backgroundColorsCache = colorCache.backgroundCache;
        if (backgroundColorsCache == null) {
            final long transparent = LongValue.Transparent;
            final int defaultAlpha = DiaryAlphas.defaultAlpha;
            final long color = DiaryLocals.colorAt(colorCache, 26);
            final long fadedColor = LongValue.copy(DiaryLocals.colorAt(colorCache, 18), 0.38f);
            backgroundColorsCache = new LongQuad(transparent, color, transparent, fadedColor);
            colorCache.backgroundCache = backgroundColorsCache;
        }
        return backgroundColorsCache.copy(bg, fg, unspecified, unspecified);
    }

    /**
     * Uses cachedQuad through cachedColors and passes the given color only in the second slot,
     * with Unspecified for the other three.
     */
    public static LongQuad colorsOf(final long color, final ComposeContent composer) {
        final long unspecified = LongValue.Unspecified;
        final ColorCache colorCache = (ColorCache) ((ComposerScope) composer).consume(DiaryLocals.colorsKey);
        return cachedColors(colorCache).copy(unspecified, color, unspecified, unspecified);
    }

    /**
     * Each of five mask bits, 0x1 through 0x10, replaces the matching argument with its
     * DiaryDimens default. For example, mask 0x5 takes firstDim and thirdDim and keeps second,
     * fourth and fifth as passed.
     */
    public static FiveFloats roundedCorners(float first, final float second, final float third, final float fourth, final float fifth, final int mask) {
        if ((mask & 0x1) != 0x0) {
            first = DiaryDimens.firstDim;
        }
        final float firstValue = first;
        float secondDim;
        if ((mask & 0x2) != 0x0) {
            secondDim = DiaryDimens.secondDim;
        } else {
            secondDim = second;
        }
        float thirdDim;
        if ((mask & 0x4) != 0x0) {
            thirdDim = DiaryDimens.thirdDim;
        } else {
            thirdDim = third;
        }
        float fourthDim;
        if ((mask & 0x8) != 0x0) {
            fourthDim = DiaryDimens.fourthDim;
        } else {
            fourthDim = fourth;
        }
        float fifthDim;
        if ((mask & 0x10) != 0x0) {
            fifthDim = DiaryDimens.fifthDim;
        } else {
            fifthDim = fifth;
        }
        return new FiveFloats(firstValue, secondDim, thirdDim, fourthDim, fifthDim);
    }

    /**
     * Bits 0x2, 0x4 and 0x8 turn fg, disabledBg and disabledFg into Unspecified. No bit affects
     * bg, so bg is passed as given; for example, mask 0xE passes bg followed by three Unspecified
     * values.
     */
    public static LongQuad colorsWithDefaults(final long bg, long fg, final long disabledBg, long disabledFg, final ComposeContent composer, final int mask) {
        if ((mask & 0x2) != 0x0) {
            fg = LongValue.Unspecified;
        }
        long resolvedDisabledBg;
        if ((mask & 0x4) != 0x0) {
            resolvedDisabledBg = LongValue.Unspecified;
        }
        else {
            resolvedDisabledBg = disabledBg;
        }
        long resolvedDisabledFg;
        if ((mask & 0x8) != 0x0) {
            resolvedDisabledFg = LongValue.Unspecified;
        }
        else {
            resolvedDisabledFg = disabledFg;
        }
        final LongQuad defaultColors = defaultColors((ColorCache)((ComposerScope)composer).consume(DiaryLocals.colorsKey));
        // disabledFg is reused to carry the resolved disabled background, so the copy receives
        // that value third and the resolved disabled foreground fourth.
        disabledFg = resolvedDisabledBg;
        return defaultColors.copy(bg, fg, disabledFg, resolvedDisabledFg);
    }

    /**
     * Fills defaultCache on first use with slot 26, slot sixthDim, slot seventhDim at 0.12 alpha
     * and slot eighthDim at 0.38 alpha.
     */
    public static LongQuad defaultColors(final ColorCache colorCache) {
        LongQuad defaultCache;
        if ((defaultCache = colorCache.defaultCache) == null) {
            final float firstDim = DiaryDimens.firstDim;
            final long color = DiaryLocals.colorAt(colorCache, 26);
            final long color2 = DiaryLocals.colorAt(colorCache, io.sumi.griddiary.DiaryDimens.sixthDim);
            final long fadedColor = LongValue.copy(DiaryLocals.colorAt(colorCache, io.sumi.griddiary.DiaryDimens.seventhDim), 0.12f);
            final long fadedColor2 = LongValue.copy(DiaryLocals.colorAt(colorCache, io.sumi.griddiary.DiaryDimens.eighthDim), 0.38f);
            defaultCache = new LongQuad(color, color2, fadedColor, fadedColor2);
            colorCache.defaultCache = defaultCache;
        }
        return defaultCache;
    }

    /**
     * Fills cachedQuad with the same four values as backgroundCache. The two fields are filled
     * independently, each on its own first use.
     */
    public static LongQuad cachedColors(final ColorCache colorCache) {
        LongQuad cachedQuad;
        if ((cachedQuad = colorCache.cachedQuad) == null) {
            final long transparent = LongValue.Transparent;
            final long color = DiaryLocals.colorAt(colorCache, 26);
            final long fadedColor = LongValue.copy(DiaryLocals.colorAt(colorCache, 18), 0.38f);
            cachedQuad = new LongQuad(transparent, color, transparent, fadedColor);
            colorCache.cachedQuad = cachedQuad;
        }
        return cachedQuad;
    }

}
