/*
 * Base for coroutine lambdas that records how many parameters they take. With no completion
 * continuation attached, toString renders the lambda itself and checks that the result is
 * non-null. Otherwise it defers to the superclass form.
 */
package io.sumi.griddiary;

public abstract class SuspendFunctionRef extends BaseContinuation implements ArityFunction {
    private final int arity;

    public SuspendFunctionRef(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        Reflection.factory.getClass();
        String renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
        Checks.checkNotNullValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
