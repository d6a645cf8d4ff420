/*
 * Three-argument composable lambda that captures every text-field decoration setting. It receives
 * the inner text field, the composer and the change flags. It either skips the group or forwards
 * all captured values to TextFieldDecoration.decorationBox. It returns UnitValue in both cases.
 */
package io.sumi.griddiary;

public final class ComposableLambdaWrapper extends AbstractLambda implements ComposableLambda2 {
    public final String text;
    public final boolean enabled;
    public final boolean singleLine;
    public final FieldTransformation visualTransformation;
    public final FieldInteractions interactionSource;
    public final boolean isError;
    public final TwoArgFunction label;
    public final TwoArgFunction placeholder;
    public final TwoArgFunction leadingIcon;
    public final TwoArgFunction trailingIcon;
    public final TwoArgFunction prefix;
    public final TwoArgFunction suffix;
    public final TwoArgFunction supportingText;
    public final FieldShape shape;
    public final FieldColors colors;

    public ComposableLambdaWrapper(String text, boolean enabled, boolean singleLine, FieldTransformation visualTransformation,
            FieldInteractions interactionSource, boolean isError, TwoArgFunction label, TwoArgFunction placeholder,
            TwoArgFunction leadingIcon, TwoArgFunction trailingIcon, TwoArgFunction prefix, TwoArgFunction suffix,
            TwoArgFunction supportingText, FieldShape shape, FieldColors colors) {
        // Arity 3 matches invoke's three parameters: inner text field, composer and flags.
        super(3);
        this.text = text;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        TwoArgFunction innerTextField = (TwoArgFunction) o;
        ComposeContent composer = (ComposeContent) o1;
        int intValue = ((Number) o2).intValue();
        // Bits masked by 6 hold the state of innerTextField. When they are zero (unknown), the
        // composer is asked whether the instance changed: 4 means changed, 2 means unchanged.
        // Example: intValue 0 with an unchanged field gives changed = 2.
        int changed = (intValue & 6) == 0
                ? intValue | (((ComposerScope) composer).changedInstance(innerTextField) ? 4 : 2) : intValue;
        ComposerScope scope;
        // 0x13 keeps bits 1, 2(no: value 1, 2 and 16), and the group is skipped only when the
        // result is exactly 18 (bits 2 and 16 set, bit 1 clear) and the composer reports skipping.
        // Example: changed = 18 while skipping calls skipToGroupEnd, and changed = 20 redraws.
        if ((changed & 0x13) == 18 && (scope = (ComposerScope) composer).getSkipping()) {
            scope.skipToGroupEnd();
        } else {
            // changed << 3 & 0x70 moves the innerTextField flags into bits 4–6, the slot for
            // decorationBox's second parameter. Example: changed 2 gives 16, and changed 4 gives
            // 32.
            TextFieldDecoration.INSTANCE.decorationBox(text, innerTextField, enabled, singleLine, visualTransformation,
                    interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
                    supportingText, shape, colors, null, null, composer, changed << 3 & 0x70, 100663296, 196608);
        }
        return UnitValue.INSTANCE;
    }
}
