/*
 * Exposes the Kotlin coroutine suspension marker as a shared static constant.
 */
package io.sumi.griddiary;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineDefaults {
    public static final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
}
