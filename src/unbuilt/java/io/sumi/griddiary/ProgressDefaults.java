/*
 * Supplies shared defaults: a weight of 1, and a TimelineRun assembled once from zeros, empty
 * content and entries, vertical direction, a scope on DefaultDispatcher, a default shape, and a
 * packed color. rememberState rebuilds a remembered PairFactory when its inputs change. It then
 * passes that factory with IntPair2.saver to rememberInternal to get a saveable IntPair2.
 */
package io.sumi.griddiary;

public abstract class ProgressDefaults {

    public static final float defaultWeight;

    static {
        defaultWeight = 1;
        final EmptyContent contentWithSelection = new EmptyContent(0);
        final EmptyEntries customItemData = EmptyEntries.INSTANCE;
        final LinearProgressDirection progressDirection = LinearProgressDirection.Vertical;

        final ProgressScope progressScope = ScopeFactory.create(DefaultDispatcher.INSTANCE);
        final ProgressShape progressShape = StreamUtils.defaultShape();
        final int deselectedBlend = 0;
        final int divIconType = 0;
        final int invalidIconType = 0;
        final float ghostDegree = 0.0F;
        final int unSelectedBlendMode = 0;
        final float wordTrackWidth = 0.0F;
        final long circleInnerRadius = ColorScheme.packedColor(0, 0, 15);
        defaultOptions = new TimelineRun(null, invalidIconType, false,
                ghostDegree, contentWithSelection, wordTrackWidth, false, progressScope, progressShape, circleInnerRadius,
                customItemData, deselectedBlend, unSelectedBlendMode, divIconType, progressDirection, 0, 0);
    }

    /**
     * Assigned in the static block above. This declaration has no initializer, so it does not
     * overwrite that value.
     */
    public static final TimelineRun defaultOptions;

    public static final IntPair2 rememberState(int value, ComposeContent state, int changed, int changedAndDefault) {
        // Bit 0 of changedAndDefault marks value as omitted, in which case it defaults to 0.
        if ((changedAndDefault & 1) != 0) {
            value = 0;
        }
        Object[] restartKeys = new Object[0];
        StateSaver saver = IntPair2.saver;
        // Example: changed=4 gives (4&14)^6 = 2, which is not above 4, but (4&6)==4 makes it
        // invalid. changed=0 gives 6, which is above 4, so the composer is asked whether value
        // changed.
        boolean invalid = ((changed & 14) ^ 6) > 4 && ((ComposerScope) state).changed(value) || (changed & 6) == 4;
        boolean anyChanged = ((ComposerScope) state).changed(0) | invalid;
        ComposerScope composer = (ComposerScope) state;
        Object rememberedValue = composer.rememberedValue();
        // A new factory is remembered when anything changed, or when the slot still holds the
        // Defaults4.defaultSpec sentinel.
        if (anyChanged || rememberedValue == Defaults4.defaultSpec) {
            rememberedValue = new PairFactory(value, 0, 0);
            composer.updateRemembered(rememberedValue);
        }
        IntPair2 saveable = (IntPair2) ColumnChildren.rememberInternal(restartKeys, saver, null, (ResourceSupplier) rememberedValue, composer, 0, 4);
        return saveable;
    }
}
