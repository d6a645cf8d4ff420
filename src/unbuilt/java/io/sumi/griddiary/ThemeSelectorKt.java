/*
 * Resolves a shape from the ShapeSet read through stateKey. currentValue passes i through
 * FilePathUtils.decrement and maps the result to a set entry as it is, a copy with some corners
 * set to zero size, or a fixed default. Any result it does not map throws ChainedCauseException.
 */
package io.sumi.griddiary;

public abstract class ThemeSelectorKt {
    public static final CompositionLocalKey stateKey;

    static {
        KeyRegistryNames registry = KeyRegistryNames.defaults;
        stateKey = new CompositionLocalKey(registry);
    }

    /**
     * Copy mask 3 keeps the first two corners from the original and replaces the third and fourth
     * with zero-size corners.
     */
    public static final ShapeAppearanceModel zeroOf(Shape2 shape2) {
        AbsoluteCornerSize zero = new AbsoluteCornerSize(0.0f);
        return Shape2.copy$default(shape2, null, null, new AbsoluteCornerSize(0.0f), zero, 3);
    }

    public static final Pointer currentValue(ComposeContent composeContent, int i) {
        Pointer zeroOf;
        ShapeSet shapeSet = (ShapeSet) ((ComposerScope) composeContent).consume(stateKey);
        switch (FilePathUtils.decrement(i)) {
            case 0:
                zeroOf = shapeSet.extraLarge;
                break;
            case 1:
                zeroOf = zeroOf(shapeSet.extraLarge);
                break;
            case 2:
                zeroOf = shapeSet.extraSmall;
                break;
            case 3:
                zeroOf = zeroOf(shapeSet.extraSmall);
                break;
            case 4:
                zeroOf = ShapeCorners.DEFAULT_CORNERS;
                break;
            case 5:
                zeroOf = shapeSet.large;
                break;
            case 6:
                // Mask 6 keeps the middle two corners, so this case zeroes the first and fourth
                // instead of the last two.
                zeroOf = Shape2.copy$default(shapeSet.large, new AbsoluteCornerSize(0.0f), null, null, new AbsoluteCornerSize(0.0f), 6);
                break;
            case 7:
                zeroOf = zeroOf(shapeSet.large);
                break;
            case 8:
                zeroOf = shapeSet.medium;
                break;
            case 9:
                zeroOf = ModalBottomSheetFactory.defaultSize;
                break;
            case 10:
                zeroOf = shapeSet.small;
                break;
            default:
                throw new ChainedCauseException(11);
        }
        return zeroOf;
    }
}
