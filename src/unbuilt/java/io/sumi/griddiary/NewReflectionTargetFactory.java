/*
 * Function reference to ReflectionTarget's no-argument constructor, usable as a ResourceSupplier;
 * the shared NEW_INSTANCE returns a new ReflectionTarget on each invoke.
 */
package io.sumi.griddiary;

public final class NewReflectionTargetFactory extends FunctionReference implements ResourceSupplier {
    public static final NewReflectionTargetFactory NEW_INSTANCE = new NewReflectionTargetFactory(0, ReflectionTarget.class, "<init>", "<init>()V", 0);

    public NewReflectionTargetFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return new ReflectionTarget();
    }
}
