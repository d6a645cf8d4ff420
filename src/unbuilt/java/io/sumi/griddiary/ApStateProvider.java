/*
 * A singleton provider whose get() returns the value field of a LazyHolder built around an
 * ApStateFactory, cast to ApState. init() just calls get() on the shared INSTANCE.
 */
package io.sumi.griddiary;

public final class ApStateProvider implements ValueProvider {
    public static final ApStateProvider INSTANCE = new ApStateProvider();
    public final LazyHolder holder;

    public ApStateProvider() {
        ApStateFactory factory = new ApStateFactory();
        holder = new LazyHolder(factory);
    }

    public static void init() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (ApState) holder.value;
    }
}
