/*
 * Supplies TimedModifier strokes. Unspecified width (NaN) and color return the shared filled or
 * empty instance, while any other values get a new one. A composable variant picks an animated
 * stroke when the defaultStroke composition local is true.
 */
package io.sumi.griddiary;

public abstract class StrokeDefaults {
    public static final TimedModifier emptyStroke;
    public static final TimedModifier filledStroke;
    public static final ColorRole defaultBorder;
    public static final CompositionLocalKey defaultStroke;

    static {
        defaultStroke = new CompositionLocalKey(KeyRegistryNames.localName);
        defaultBorder = new ColorRole(KeyRegistryNames.roleName, LazyThreadSafety.name);
        filledStroke = new TimedModifier(true, Float.NaN, LongValue.Unspecified);
        emptyStroke = new TimedModifier(false, Float.NaN, LongValue.Unspecified);
    }

    public static TimedModifier borderStroke$default(float f, int i, boolean z) {
        // Bit 1 of i marks f as omitted and turns it into NaN, so i = 2 ignores f. The color is
        // always unspecified.
        return stroke(z, (i & 2) != 0 ? Float.NaN : f, LongValue.Unspecified);
    }

    public static final TimedModifier stroke(boolean z, float f, long j) {
        TimedModifier result;
        // Unspecified width and color reuse the shared instances
        if (FloatComparer.floatEquals(f, Float.NaN) && LongValue.isSameColor(j, LongValue.Unspecified)) {
            if (z) {
                return filledStroke;
            }
            result = emptyStroke;
        } else {
            result = new TimedModifier(z, f, j);
        }
        return result;
    }

    public static final ComposeNodeFactory rememberStroke(boolean z, float f, ComposeContent content, int i, int i2) {
        // Bits 0 and 1 of i2 mark z and f as omitted and default them to true and NaN. For
        // example, i2 = 3 gives a filled stroke of unspecified width.
        if ((i2 & 1) != 0) {
            z = true;
        }
        if ((i2 & 2) != 0) {
            f = Float.NaN;
        }
        long color = LongValue.Unspecified;
        ComposerScope composer = (ComposerScope) content;
        // The group brackets the branch so both outcomes sit in one composer group.
        composer.startGroup(-1280632857);
        ComposeNodeFactory result = ((Boolean) composer.consume(defaultStroke)).booleanValue()
                ? AnimatedStrokes.animatedStroke(z, f, color, composer, i & 0x3fe)
                : stroke(z, f, color);
        composer.endGroup(false);
        return result;
    }
}
