/*
 * Singleton Provider that returns the value held by a LazyHolder built over a DefaultFlag, cast to
 * Flag.
 */
package io.sumi.griddiary;

public final class SharedValueHolder
implements Provider {
    public static final SharedValueHolder INSTANCE = new SharedValueHolder();
    public final LazyHolder holder;

    public SharedValueHolder() {
        DefaultFlag defaultFlag = new DefaultFlag();
        this.holder = new LazyHolder(defaultFlag);
    }

    public static void ensureLoaded() {
        // Calling get on INSTANCE forces class initialization.
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (Flag)this.holder.value;
    }
}
