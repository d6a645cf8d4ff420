/*
 * A shared singleton coroutine scope whose context is always DefaultDispatcher.instance.
 */
package io.sumi.griddiary;

public final class GlobalScopeHolder implements CoroutineScope2 {
    public static final GlobalScopeHolder instance = new GlobalScopeHolder();

    @Override
    public final Callback3 getCoroutineContext() {
        return DefaultDispatcher.instance;
    }
}
