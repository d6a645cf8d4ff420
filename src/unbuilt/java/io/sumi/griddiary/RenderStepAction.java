/*
 * One-argument lambda that writes a set of draw entries into the given editor and returns Unit. It
 * stores the source data, the layout size and a visibility flag, marks the editor hidden when
 * isVisible is false, and sets a content scope. Scope and clip actions are added only when the
 * item is visible and not hidden. Content, alpha, shadow and replace entries are always written,
 * and paint step actions 0 to 3 depend on the visibility flag and on whether the layout size is
 * empty.
 */
package io.sumi.griddiary;

public final class RenderStepAction extends AbstractLambda implements Element2 {

    public final ShapeSource source;
    public final EditSnapshot layout;
    public final boolean isVisible;
    public final boolean isHidden;
    public final PaintStyle style;
    public final TransformMatrix transform;
    public final ShapeData shape;
    public final PaintData paint;
    public final EffectFilter effect;

    public RenderStepAction(ShapeSource source, EditSnapshot layout, boolean isVisible, boolean isHidden, PaintStyle style, TransformMatrix transform, ShapeData shape, PaintData paint, EffectFilter effect) {
        super(1);
        this.source = source;
        this.layout = layout;
        this.isVisible = isVisible;
        this.isHidden = isHidden;
        this.style = style;
        this.transform = transform;
        this.shape = shape;
        this.paint = paint;
        this.effect = effect;
    }

    @Override
    public Object invoke(Object context) {
        // The context must be a PreferenceEditor that is also a SemanticsConfiguration, because it
        // is used as both below; any other type throws ClassCastException.
        PreferenceEditor editor = (PreferenceEditor) context;
        ShapeSource source = this.source;
        PreferenceValue[] preferenceValues = PreferenceValues.values;
        PreferenceValue sourceValue = preferenceValues[16];

        // Store Source (DrawItems2.storeKey)
        DrawItems2.storeKey.setValue(editor, source.data);

        // Store Layout Size (DrawItems2.sizeKey)
        EditSnapshot layout = this.layout;
        long packedSize = layout.packedSize;
        PreferenceValue sizeValue = preferenceValues[17];
        DrawItems2.sizeKey.setValue(editor, new Sizes(packedSize));

        UnitValue unit = UnitValue.INSTANCE;
        boolean isVisible = this.isVisible;

        // Handle Hidden State
        if (!isVisible) {
            ((SemanticsConfiguration) editor).set(DrawItems2.hiddenKey, unit);
        }

        boolean isHidden = this.isHidden;

        // Определяем видимость
        // Если isVisible == false, то isVisibleFlag становится false, иначе зависит от isHidden
        boolean isVisibleFlag = isVisible && !isHidden;

        // Update Visibility Key
        PreferenceValue visibilityValue = preferenceValues[23];
        DrawItems2.visibleKey.setValue(editor, isVisibleFlag);

        // Set Context Target
        TransformMatrix transform = this.transform;
        PreferenceValues.setContentScope(editor, new ContentScope(transform, 2));

        // Scope and clip actions depend on the combined flag, so an item that is visible but
        // hidden gets neither.
        if (isVisibleFlag) {
            ContentScope scope = new ContentScope(transform, editor);
            SemanticsConfiguration store = (SemanticsConfiguration) editor;
            store.set(DrawActions.scopeKey, new ActionWrapper(null, scope));

            ClipAction clipAction = new ClipAction(this.isHidden, this.isVisible, transform, editor, this.layout);
            store.set(DrawActions.clipKey, new ActionWrapper(null, clipAction));
        }

        ShapeData shape = this.shape;
        PaintData paint = this.paint;
        // The content action receives the raw isVisible, not the combined flag computed above.
        ContentDrawAction contentDrawAction = new ContentDrawAction(shape, this.isVisible, this.layout, paint, transform);
        SemanticsConfiguration store = (SemanticsConfiguration) editor;
        store.set(DrawActions.contentKey, new ActionWrapper(null, contentDrawAction));

        PaintStyle style = this.style;
        int alpha = style.alpha;
        ShadowAction shadowAction = new ShadowAction(11, transform, style);
        // AlphaAction receives only the integer alpha, while the shadow action keeps the whole
        // style.
        store.set(DrawItems2.alphaKey, new AlphaAction(alpha));
        store.set(DrawActions.bloomKey, new ActionWrapper(null, shadowAction));

        PreferenceValues.register(editor, new ReplaceAction(transform, this.effect, isHidden, 0));

        // Step 1 is always set. Step 2 needs a non-empty size, step 3 needs a non-empty size and
        // the combined flag, and step 0 needs only the flag. For example, visible, not hidden and
        // an empty size gives steps 1 and 0, while a hidden item with a non-empty size gives steps
        // 1 and 2.
        store.set(DrawActions.firstStepKey, new ActionWrapper(null, new PaintStepAction(paint, 1)));

        if (!Sizes.isEmpty(layout.packedSize)) {
            store.set(DrawActions.secondStepKey, new ActionWrapper(null, new PaintStepAction(paint, 2)));
            if (isVisible && !isHidden) {
                store.set(DrawActions.thirdStepKey, new ActionWrapper(null, new PaintStepAction(paint, 3)));
            }
        }

        if (isVisible && !isHidden) {
            store.set(DrawActions.initialStepKey, new ActionWrapper(null, new PaintStepAction(paint, 0)));
        }

        return unit;
    }
}
