/*
 * A three-argument Compose content lambda that captures twelve display settings and forwards them,
 * together with the composer and a toolbar slot, to ComposableContentImpl.Content. invoke folds
 * whether the toolbar argument changed into the incoming change mask. It then skips the body when
 * the mask and the composer allow it, and otherwise renders.
 */
package io.sumi.griddiary;

public final class ComposableContentLambda2 extends FunctionImpl implements SlotFunction {
    public final boolean $checked;
    public final Function2 $content;
    public final Transition2 $colors;
    public final boolean $enabled;
    public final LongKeys $interactionSource;
    public final Function2 $leadingIcon;
    public final String $name;
    public final boolean $required;
    public final ShapeSpec $shape;
    public final Function2 $suffix;
    public final WindowCallbacks $textStyle;
    public final Function2 $trailingIcon;

    public ComposableContentLambda2(String $name, boolean $enabled, boolean $required, WindowCallbacks $textStyle, ShapeSpec $shape, boolean $checked, Function2 $trailingIcon, Function2 $leadingIcon, Function2 $content, Function2 $suffix, Transition2 $colors, LongKeys $interactionSource) {
        // Arity 3 matches the slot, composer and change-mask arguments that invoke takes.
        super(3);
        this.$name = $name;
        this.$enabled = $enabled;
        this.$required = $required;
        this.$textStyle = $textStyle;
        this.$shape = $shape;
        this.$checked = $checked;
        this.$trailingIcon = $trailingIcon;
        this.$leadingIcon = $leadingIcon;
        this.$content = $content;
        this.$suffix = $suffix;
        this.$colors = $colors;
        this.$interactionSource = $interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 toolbar = (Function2) obj;
        ComposeScope wrapper = (ComposeScope) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 1 and 2 carry no change state yet, the composer is asked: 4 if the toolbar
        // changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) wrapper).changed(toolbar) ? 4 : 2;
        }
        // Skips only when bits 1 and 4 are set and bit 0 is clear. For example, a mask of 16 with
        // an unchanged toolbar becomes 18, and 18 & 19 = 18, so the group is skipped if the
        // composer is skipping. A mask of 0 becomes 2 and always renders.
        if ((intValue & 19) == 18) {
            Composer wf = (Composer) wrapper;
            if (wf.getSkipping()) {
                wf.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposableContentImpl exposedDropdownSelectMenuButton = ComposableContentImpl.INSTANCE;
        String $name = this.$name;
        boolean $enabled = this.$enabled;
        boolean $required = this.$required;
        WindowCallbacks $textStyle = this.$textStyle;
        ShapeSpec $shape = this.$shape;
        boolean $checked = this.$checked;
        Function2 $trailingIcon = this.$trailingIcon;
        Function2 $leadingIcon = this.$leadingIcon;
        Function2 $content = this.$content;
        Function2 $suffix = this.$suffix;
        Transition2 $colors = this.$colors;
        LongKeys $interactionSource = this.$interactionSource;
        // Shifts the toolbar's change bits up three places into bits 4 to 6, e.g. 4 becomes 32;
        // null goes in for one parameter.
        exposedDropdownSelectMenuButton.Content((intValue << 3) & 112, 24576, wrapper, $interactionSource, toolbar, $trailingIcon, $leadingIcon, $content, $suffix, $shape, null, $colors, $textStyle, $name, $enabled, $required, $checked);
        return Unit.INSTANCE;
    }
}
