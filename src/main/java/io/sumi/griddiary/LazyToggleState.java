/*
 * Pairs a constructor-set enabled flag with a Kotlin lazy value that calls
 * PDFStyleActivity::pageSize on first access.
 */
package io.sumi.griddiary;

public final class LazyToggleState extends BooleanFlagHolder
{
    public final kotlin.Lazy lazyState = kotlin.LazyKt.lazy(io.sumi.griddiary.activity.pref.PDFStyleActivity::pageSize);
    public final boolean enabled;

    public LazyToggleState(final boolean _enabled)
    {
        enabled = _enabled;
    }
}
