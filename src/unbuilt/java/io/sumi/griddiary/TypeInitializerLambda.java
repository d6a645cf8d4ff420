/*
 * A one-argument function object that takes an InitializerExtras receiver and returns a new
 * InitializedState.Model on each call.
 */
package io.sumi.griddiary;

public final class TypeInitializerLambda extends AbstractLambda implements Element2 {
    /**
     * The value 1 passed here is the arity, which matches the single argument that invoke takes.
     */
    public static final TypeInitializerLambda INSTANCE = new TypeInitializerLambda(1);

    @Override
    public final Object invoke(Object obj) {
        // The argument is only passed to the null check, and the value returned does not depend on
        // it.
        NullChecks.checkParameterNotNull((InitializerExtras) obj, "$this$initializer");
        return new InitializedState.Model();
    }

    public TypeInitializerLambda(int arity) {
        super(arity);
    }
}
