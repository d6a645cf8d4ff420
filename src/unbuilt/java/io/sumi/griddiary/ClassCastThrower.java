/*
 * Shared Assigner whose reject never returns normally: ClassCastException for a non-null class
 * payload, else NullPointerException.
 */
package io.sumi.griddiary;

public final class ClassCastThrower implements Assigner {
    public static final ClassCastThrower INSTANCE = new ClassCastThrower();

    @Override
    public final void reject(Object clsPayload, Object userPayload) {
        if (clsPayload != null) {
            throw new ClassCastException();
        }
        throw null;
    }

    static {
        FieldDescriptor.of("clsId");
    }
}
