/*
 * Shared callable whose invoke builds a fresh FactoryProduct on every call; the base receives
 * arity 0, the owner class, and the no-argument constructor's name and signature.
 */
package io.sumi.griddiary;

public final class ConstructorFactory extends FunctionReferenceBase implements Action {
    public static final ConstructorFactory CONSTRUCTOR_FACTORY = new ConstructorFactory(0, FactoryProduct.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new FactoryProduct();
    }

    public ConstructorFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
