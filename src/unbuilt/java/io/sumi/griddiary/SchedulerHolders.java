/*
 * Holds two static LazyValue fields, one per scheduler provider INSTANCE, shared by all callers.
 */
package io.sumi.griddiary;

public abstract class SchedulerHolders {
    public static final LazyValue primaryScheduler = new LazyValue(PrimarySchedulerProvider.INSTANCE);

    public static final LazyValue secondaryScheduler = new LazyValue(SecondarySchedulerProvider.INSTANCE);

}
