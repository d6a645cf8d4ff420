/*
 * Function reference with no bound receiver that returns itself as its reflected form;
 * invokeFunction casts getReflected() to CombinedSource and calls it.
 */
package io.sumi.griddiary;

public final class ReflectiveFunctionReference extends ReflectionMemberBase implements CombinedSource {

    public ReflectiveFunctionReference(Class owner, String name, String descriptor, int flags) {
        super(ReceiverInfo.NO_RECEIVER, owner, name, descriptor, flags);
    }

    @Override
    public CallableFunction computeReflected() {
        return this;
    }

    @Override
    public void invokeFunction() {
        CombinedSource function = (CombinedSource) getReflected();
        function.invokeFunction();
    }

    @Override
    public Object invoke(Object receiver) {
        invokeFunction();
        throw null;
    }

    @Override
    public Object get(Object receiver) {
        throw null;
    }

}
