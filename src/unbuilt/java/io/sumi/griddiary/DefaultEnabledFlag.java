/*
 * Exposes an enabled flag that is held in a StateValue created from Boolean.FALSE; isEnabled casts
 * that value to Boolean and unboxes it.
 */
package io.sumi.griddiary;

public final class DefaultEnabledFlag implements EnabledFlag {
    public static final StateValue ZERO = Lazies.create(new IntHolder(0), LazyThreadSafety.NONE);
    public final StateValue enabled = Lazies.create(Boolean.FALSE, LazyThreadSafety.NONE);

    public final boolean isEnabled() {
        return ((Boolean) this.enabled.getValue()).booleanValue();
    }

}
