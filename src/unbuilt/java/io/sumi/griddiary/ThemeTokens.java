/*
 * Six KeyedLambda constants, each built once during class initialization from an integer key, a
 * content object and false.
 */
package io.sumi.griddiary;

public abstract class ThemeTokens {
    public static final KeyedLambda background;
    public static final KeyedLambda error;
    public static final KeyedLambda outline;
    public static final KeyedLambda primary;
    public static final KeyedLambda secondary;
    public static final KeyedLambda tertiary;

    static {
        // primary takes ConfigSource.DEFAULT and background takes EditLabelsRow.INSTANCE; the
        // other four take PreviewComposables fields.
        KeyedLambda keyedLambda = new KeyedLambda(97500450, ConfigSource.DEFAULT, false);
        primary = keyedLambda;
        secondary = new KeyedLambda(2021986226, PreviewComposables.secondaryPreview, false);
        tertiary = new KeyedLambda(31622222, PreviewComposables.tertiaryPreview, false);
        error = new KeyedLambda(-2055588041, PreviewComposables.errorPreview, false);
        outline = new KeyedLambda(-228089002, PreviewComposables.outlinePreview, false);
        background = new KeyedLambda(-1447178388, EditLabelsRow.INSTANCE, false);
    }
}
