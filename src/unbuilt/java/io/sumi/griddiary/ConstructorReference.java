/*
 * Function reference for ConstructorTarget's no-argument constructor. Its shared INSTANCE carries
 * the reference metadata, and each invoke returns a new ConstructorTarget.
 */
package io.sumi.griddiary;

public final class ConstructorReference extends FunctionReference implements Action {

    public static final ConstructorReference INSTANCE = new ConstructorReference(0, ConstructorTarget.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new ConstructorTarget();
    }

    public ConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
