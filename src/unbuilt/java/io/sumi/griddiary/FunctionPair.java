/*
 * Adapter holding two lambdas. invokeSingle calls the ResultCallback with one argument, and
 * invokeWithContext calls the Function2 with a Context2 and the argument.
 */
package io.sumi.griddiary;

public final class FunctionPair implements LambdaAdapterType {
    public final AbstractLambda $receiverBlock;
    public final AbstractLambda $block;

    public FunctionPair(Function2 function2, ResultCallback resultCallback) {
        // Both arguments are cast to AbstractLambda, so a callback that is not an AbstractLambda
        // fails here with a ClassCastException.
        this.$receiverBlock = (AbstractLambda) function2;
        this.$block = (AbstractLambda) resultCallback;
    }

    @Override // io.sumi.griddiary.LambdaAdapterType
    public final Object invokeSingle(Object obj) {
        return ((ResultCallback) this.$block).invoke(obj);
    }

    @Override // io.sumi.griddiary.LambdaAdapterType
    public final Object invokeWithContext(Context2 context2, Object obj) {
        return ((Function2) this.$receiverBlock).invoke(context2, obj);
    }
}
