/*
 * Packs the arguments of one of three icon composable calls into a two-argument lambda, and
 * caseIndex picks the call. Case 0 draws a vector icon, case 1 a painter icon, and any other value
 * calls TextFieldStyles.Icon. invoke takes the composer from its first argument, passes the stored
 * fields through with adjusted flags, and always returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class ActionLambda4 extends AbstractLambda implements Lambda2 {
    public final int caseIndex;
    public final long value;
    public final Object receiver;
    /**
     * Holds a String label in cases 0 and 1, and a Float in the default case.
     */
    public final Object name;
    public final Object callback;
    public final int flags;
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 1 cast receiver, name and callback to an icon source, a String and a
        // UiModifier. The default case casts them to Scope3, Float and Lambda2, so fields that do
        // not match the chosen branch fail with ClassCastException.
        switch (caseIndex) {
            case 0: {
                ComposeContent composer = (ComposeContent) obj;
                ((Number) obj2).intValue();
                // The stored flags get bit 1 set before updateChangedFlags, so flags 6 becomes 7
                // and flags 7 stays 7.
                int changed = ModalBottomSheetFactory.updateChangedFlags(flags | 1);
                String label = (String) name;
                int index = this.index;
                IconComposables.vectorIcon((VectorImage) receiver, label, (UiModifier) callback, value, composer, changed, index);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposeContent composer = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int changed = ModalBottomSheetFactory.updateChangedFlags(flags | 1);
                String label = (String) name;
                int index = this.index;
                IconComposables.painterIcon((PainterBase) receiver, label, (UiModifier) callback, value, composer, changed, index);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeContent composer = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int changed = ModalBottomSheetFactory.updateChangedFlags(flags | 1);
                Scope3 receiverScope = (Scope3) receiver;
                int index = this.index;
                TextFieldStyles.Icon(value, receiverScope, (Float) name, (Lambda2) callback, composer, changed, index);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Fixes caseIndex at 2, so invoke always takes the default TextFieldStyles.Icon branch.
     */
    public ActionLambda4(long value, Scope3 scopeName, Float value2, Lambda2 content, int modifier, int index) {
        super(2);
        caseIndex = 2;
        this.value = value;
        this.receiver = scopeName;
        this.name = value2;
        this.callback = content;
        flags = modifier;
        this.index = index;
    }

    /**
     * The last parameter becomes caseIndex. A value of 0 or 1 selects the vector or painter
     * branch, and the receiver must have that branch's type.
     */
    public ActionLambda4(Object name, String text, UiModifier modifier, long number, int stringResId, int index, int value) {
        super(2);
        caseIndex = value;
        receiver = name;
        this.name = text;
        callback = modifier;
        this.value = number;
        flags = stringResId;
        this.index = index;
    }
}
