/*
 * Holds a shared function reference that is passed once through ReflectionUtils.adapt with arity
 * 3.
 */
package io.sumi.griddiary;

public abstract class SharedSettings {
    public static final EmitFunctionReference SETTINGS;

    static {

        EmitFunctionReference settings = EmitFunctionReference.INSTANCE;
        ReflectionUtils.adapt(3, settings);
        SETTINGS = settings;
    }
}
