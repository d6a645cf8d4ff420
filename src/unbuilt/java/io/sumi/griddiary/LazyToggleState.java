package io.sumi.griddiary;

public final class LazyToggleState extends BooleanFlagHolder
{
    /**
     * Created lazily on first access, not at construction.
     */
    public final Lazy lazyState = LazyKt.lazy(new LazyInitializer(10));
    public final boolean enabled;

    public LazyToggleState(final boolean _enabled)
    {
        enabled = _enabled;
    }
}
