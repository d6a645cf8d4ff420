/*
 * Singleton provider that builds one FlagSetImpl at class load and hands it out through a
 * LazyHolder.
 */
package io.sumi.griddiary;

public final class FlagSetProvider implements Provider {
    public static final FlagSetProvider INSTANCE = new FlagSetProvider();
    public final LazyHolder doubleCheck;

    public FlagSetProvider() {
        FlagSetImpl flagSetImpl = new FlagSetImpl();
        this.doubleCheck = new LazyHolder(flagSetImpl);
    }

    @Override
    public final Object get() {
        // Every call returns the holder's stored value cast to FlagSet.
        return (FlagSet) this.doubleCheck.value;
    }
}
