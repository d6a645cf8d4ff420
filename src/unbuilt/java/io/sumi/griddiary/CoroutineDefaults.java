package io.sumi.griddiary;

public abstract class CoroutineDefaults {
    /**
     * Shared marker that suspending calls return when they did not complete at once.
     */
    public static final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
}
