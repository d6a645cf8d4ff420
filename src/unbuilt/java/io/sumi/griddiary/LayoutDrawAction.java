/*
 * Places the parts of a text field once they have been measured: an optional leading and trailing
 * element, an optional floating label, the input text and an optional placeholder. The constructor
 * captures the measured items, the container size, the label and text offsets, the measure policy
 * and the density scope. invoke receives the placement receiver and, depending on whether a label
 * exists, takes one of two layout paths. Each path uses the policy's singleLine flag to choose
 * between vertical centering and fixed top padding.
 */
package io.sumi.griddiary;

public final class LayoutDrawAction extends AbstractLambda implements ResultCallback {
    public final ItemScore label;
    public final int labelPosition;
    public final int labelOffset;
    public final int width;
    public final int height;
    public final ItemScore textField;
    public final ItemScore placeholder;
    public final ItemScore leading;
    public final ItemScore trailing;
    public final TextFieldMeasurePolicy policy;
    public final int textTop;
    public final int textOffset;
    public final MeasureScope measureScope;

    public LayoutDrawAction(ItemScore label, int labelPosition, int labelOffset, int width, int height, ItemScore textField, ItemScore placeholder, ItemScore leading, ItemScore trailing, TextFieldMeasurePolicy policy, int textTop, int textOffset, MeasureScope measureScope) {
        super(1);
        this.label = label;
        this.labelPosition = labelPosition;
        this.labelOffset = labelOffset;
        this.width = width;
        this.height = height;
        this.textField = textField;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.policy = policy;
        this.textTop = textTop;
        this.textOffset = textOffset;
        this.measureScope = measureScope;
    }

    /**
     * Leading and trailing are placed the same way on both paths: leading at x 0, and trailing
     * flush right at width minus its width. For each of them, half of the free height is passed to
     * alignOffset; for example, a height of 56 and an item height of 24 give 16.0.
     */
    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        Callback5 callback5 = (Callback5) obj;
        ItemScore textField = this.textField;
        DensityScope measureScope = this.measureScope;
        ItemScore trailing = this.trailing;
        ItemScore leading = this.leading;
        ItemScore placeholder = this.placeholder;
        int height = this.height;
        int width = this.width;
        TextFieldMeasurePolicy policy = this.policy;
        ItemScore label = this.label;
        if (label != null) {
            // The label's target top is the label position minus its offset, clamped at 0, so a
            // label offset larger than the position cannot yield a negative target.
            int labelDistance = labelPosition - labelOffset;
            if (labelDistance < 0) {
                labelDistance = 0;
            }
            boolean singleLine = policy.singleLine;
            // With a label, the text and the placeholder both sit at textTop plus textOffset,
            // whatever the value of singleLine.
            int textPosition = textTop + textOffset;
            float density = measureScope.getDensity();
            float defaultScale = TextFieldScales.defaultScale;
            if (leading != null) {
                Callback5.place(callback5, leading, 0, MathUtils.alignOffset(1, 0.0F, (height - leading.height) / 2.0F));
            }
            if (trailing != null) {
                Callback5.place(callback5, trailing, width - trailing.width,
                        MathUtils.alignOffset(1, 0.0F, (height - trailing.height) / 2.0F));
            }
            int labelStart;
            // The label starts from the centre of the free height on a single line, or from the
            // container's vertical padding scaled by density when there is more than one line.
            if (singleLine) {
                labelStart = MathUtils.alignOffset(1, 0.0F, (height - label.height) / 2.0F);
            } else {
                labelStart = Toasts.roundFloatToInt(TextFieldStyles.ContainerVerticalPadding * density);
            }
            // Moves the label from its start position towards the top as the fraction grows.
            int labelY = labelStart - Toasts.roundFloatToInt((labelStart - labelDistance) * policy.centeredHeightFraction);
            // labelY moves from labelStart toward labelDistance as centeredHeightFraction grows.
            // For example, a start of 20, a distance of 4 and a fraction of 0.5 give 20 - round(16
            // * 0.5) = 12, and a fraction of 1 gives 4.
            Callback5.place(callback5, label, TextFieldStyles.getStartOffset(leading), labelY);
            Callback5.place(callback5, textField, TextFieldStyles.getStartOffset(leading), textPosition);
            if (placeholder != null) {
                Callback5.place(callback5, placeholder, TextFieldStyles.getStartOffset(leading), textPosition);
            }
        } else {
            // Without a label, only the policy's top padding, converted to pixels with the
            // density, decides the vertical position of content that is not single-line.
            boolean singleLine = policy.singleLine;
            float density = measureScope.getDensity();
            float defaultScale = TextFieldScales.defaultScale;
            int topPadding = Toasts.roundFloatToInt(policy.paddingValues.calculateTopPadding() * density);
            if (leading != null) {
                Callback5.place(callback5, leading, 0, MathUtils.alignOffset(1, 0.0F, (height - leading.height) / 2.0F));
            }
            if (trailing != null) {
                Callback5.place(callback5, trailing, width - trailing.width,
                        MathUtils.alignOffset(1, 0.0F, (height - trailing.height) / 2.0F));
            }
            // A single-line field is placed using half of the free height, and a multi-line field
            // sits at the top padding; the placeholder below follows the same rule using its own
            // height.
            int textY = singleLine ? MathUtils.alignOffset(1, 0.0F, (height - textField.height) / 2.0F) : topPadding;
            Callback5.place(callback5, textField, TextFieldStyles.getStartOffset(leading), textY);
            if (placeholder != null) {
                int placeholderY = singleLine ? MathUtils.alignOffset(1, 0.0F, (height - placeholder.height) / 2.0F) : topPadding;
                Callback5.place(callback5, placeholder, TextFieldStyles.getStartOffset(leading), placeholderY);
            }
        }
        // The returned value carries no data; placement happens only through the calls on the
        // receiver.
        return UnitValue.INSTANCE;
    }
}
