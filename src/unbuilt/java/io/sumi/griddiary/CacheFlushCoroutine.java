/*
 * Coroutine body that flushes a DiskCache and trims it if it has grown. It does this only when the
 * cache is open and not closed, and it records failures in flags instead of throwing them.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class CacheFlushCoroutine extends SuspendFunctionRef implements Function2 {
    public final DiskCache cache;

    public CacheFlushCoroutine(DiskCache diskCache, Continuation continuation) {
        super(2, continuation);
        cache = diskCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each continuation gets a fresh instance bound to the same cache.
        return new CacheFlushCoroutine(cache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds an instance for the given continuation and runs its body at once.
        return ((CacheFlushCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        KotlinRuntime.throwOnFailure(obj);
        // All checks and writes happen while holding the cache's monitor.
        synchronized (cache) {
            DiskCache diskCache = cache;
            if (diskCache.opened) {
                if (!diskCache.closed) {
                    try {
                        diskCache.flush();
                    } catch (IOException e) {
                        // A failed flush only sets flushFailed; the trim check still runs.
                        diskCache.flushFailed = true;
                    }
                    try {
                        // Worked threshold: 1999 operations skip the trim and 2000 trigger it.
                        if (diskCache.operationCount >= 2000) {
                            diskCache.trim();
                        }
                    } catch (IOException e) {
                        DiskCache diskCache2 = cache;
                        // A failed trim sets trimFailed and stores a wrapped CacheError in error.
                        diskCache2.trimFailed = true;
                        diskCache2.error = AttrIds.wrap(new CacheError());
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
