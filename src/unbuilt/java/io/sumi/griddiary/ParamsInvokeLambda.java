/*
 * Stores every argument of one text-field render call and replays it through component.render when
 * invoked with a ComposeContent and a number; each call re-renders with the same stored values.
 */
package io.sumi.griddiary;

public final class ParamsInvokeLambda extends AbstractLambda implements TwoArgFunction {
    public final ComposableComponent component;
    public final String text;
    public final TwoArgFunction onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyleConfig textStyle;
    public final KeyboardConfig keyboardConfig;
    public final boolean singleLine;
    public final TwoArgFunction label;
    public final TwoArgFunction placeholder;
    public final TwoArgFunction leadingIcon;
    public final TwoArgFunction trailingIcon;
    public final ShapeConfig shape;
    public final LongKeys keys;
    public final InteractionConfig interaction;
    public final int changedFlags;
    public final int defaultFlags;

    public ParamsInvokeLambda(ComposableComponent component, String text, TwoArgFunction onValueChange, boolean enabled,
            boolean readOnly, TextStyleConfig textStyle, KeyboardConfig keyboardConfig, boolean singleLine,
            TwoArgFunction label, TwoArgFunction placeholder, TwoArgFunction leadingIcon, TwoArgFunction trailingIcon,
            ShapeConfig shape, LongKeys keys, InteractionConfig interaction, int changedFlags, int defaultFlags) {
        // Passes 2 to the base, matching the two arguments invoke accepts.
        super(2);
        this.component = component;
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardConfig = keyboardConfig;
        this.singleLine = singleLine;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.keys = keys;
        this.interaction = interaction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on in changedFlags before adjustFlags; defaultFlags are adjusted without
        // change.
        int changed = ModalBottomSheetFactory.adjustFlags(changedFlags | 1);
        int defaults = ModalBottomSheetFactory.adjustFlags(defaultFlags);
        // render takes the stored values in its own order, with the flags and composeContent
        // first, so the arguments must follow that order and not the constructor's.
        component.render(changed, defaults, composeContent, keys, onValueChange, label, placeholder, leadingIcon,
                trailingIcon, keyboardConfig, interaction, shape, textStyle, text, enabled, readOnly, singleLine);
        // Always returns the shared unit value, never a result of render.
        return UnitValue.INSTANCE;
    }
}
