/*
 * Stores the twenty arguments of a TextFieldContent.render call plus two int flag words, and
 * replays that call each time it is invoked with a ComposeContent. The stored values never change,
 * so every invoke renders with the same inputs and differs only in the content passed in and in
 * the flags derived from $$changed1 and $default.
 */
package io.sumi.griddiary;

public final class ModifierTextBinding extends AbstractLambda implements Function2 {
    public final FieldStyle fontStyle;
    public final Element2 font;
    public final Scope3 alignment;
    public final boolean italicEnabled;
    public final TextTransformation span;
    public final Function2 colorFunction;
    public final LayoutOptions layout;
    public final boolean strikeEnabled;
    public final PaintOptions paint;
    public final Pointer textState;
    public final boolean defaultColor_unused;
    public final Function2 shadowFunction;
    public final Function2 sizeFunction;
    public final LineState lineState;
    public final int startIndex;
    public final Function2 spacingFunction;
    public final int endIndex;
    public final String text;
    public final int $$changed1;
    public final int $default;
    public final LongKeys textInfo;
    public final boolean underlineEnabled;

    /**
     * Parameters arrive in the same order that render takes them, and each is copied to a field by
     * position. Reordering either list means updating the assignments and the render call
     * together.
     */
    public ModifierTextBinding(String str, Element2 font, FieldStyle fontStyle, boolean z, boolean z2,
                               Scope3 scope3, Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean z3,
                               TextTransformation transformation, LayoutOptions layout, PaintOptions paint, boolean z4, int i, int i2, LineState lineState, Pointer textState,
                               LongKeys textInfo, int i3, int i4) {
        // 2 is passed to AbstractLambda, matching the two parameters of invoke.
        super(2);
        this.text = str;
        this.font = font;
        this.fontStyle = fontStyle;
        this.defaultColor_unused = z;
        this.italicEnabled = z2;
        this.alignment = scope3;
        this.colorFunction = function2;
        this.sizeFunction = function22;
        this.spacingFunction = function23;
        this.shadowFunction = function24;
        this.underlineEnabled = z3;
        this.span = transformation;
        this.layout = layout;
        this.paint = paint;
        this.strikeEnabled = z4;
        this.startIndex = i;
        this.endIndex = i2;
        this.lineState = lineState;
        this.textState = textState;
        this.textInfo = textInfo;
        this.$$changed1 = i3;
        this.$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ComposeContent and obj2 a Number, or the casts throw.
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // $$changed1 has its lowest bit set before conversion, while $default is converted
        // unchanged. The two results become the last two render arguments, in that order.
        int f = ModalBottomSheetFactory.updateChangedFlags(this.$$changed1 | 1);
        int f2 = ModalBottomSheetFactory.updateChangedFlags(this.$default);
        // composeContent is inserted after the twenty stored values and before the two converted
        // flag words.
        TextFieldContent.render(this.text, this.font, this.fontStyle, this.defaultColor_unused, this.italicEnabled, this.alignment, this.colorFunction, this.sizeFunction, this.spacingFunction, this.shadowFunction, this.underlineEnabled, this.span, this.layout, this.paint, this.strikeEnabled, this.startIndex, this.endIndex, this.lineState, this.textState, this.textInfo, composeContent, f, f2);
        return UnitValue.INSTANCE;
    }
}
