/*
 * One-argument function that writes a boolean flag into its argument and returns the unit value.
 */
package io.sumi.griddiary;

public final class FlagUpdateLambda extends AbstractLambda implements Element2 {
    public final boolean negate;
    public final ResourceSupplier condition;

    public FlagUpdateLambda(ResourceSupplier condition, boolean negate) {
        super(1);
        this.negate = negate;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must also be a TextSourceEditor, or the cast below throws.
        TextSource textSource = (TextSource) obj;
        // True only when negate is false and the condition yields true. With negate set, the
        // condition is never invoked and the value is false.
        boolean invoke = !this.negate && (Boolean) this.condition.invoke();
        ((TextSourceEditor) textSource).setValue(invoke);
        return UnitValue.INSTANCE;
    }
}
