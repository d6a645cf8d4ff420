/*
 * A suspend lambda that flushes a ChainedSession while holding the session lock, then compacts
 * once 2000 or more bytes are pending. invoke builds a fresh instance for the given continuation
 * and runs its body at once; nothing in it suspends. IOExceptions are recorded in session flags
 * instead of being thrown.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class StorageFlushCoroutine extends SuspendFunctionRef implements Function2 {
    public final ChainedSession store;

    public StorageFlushCoroutine(ChainedSession session, Continuation completion) {
        super(2, completion);
        this.store = session;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StorageFlushCoroutine(this.store, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StorageFlushCoroutine)this.create((CoroutineScope2)scope, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        ChainedSession session = this.store;
        synchronized (session.lock) {
            // Returns early when no flush is needed or the session is closed.
            if (!session.needsFlush || session.closed) {
                return UnitValue.INSTANCE;
            }

            try {
                session.flushPending();
            } catch (IOException e) {
                // A failed flush is only flagged, so the compaction check below still runs.
                session.flushFailed = true;
            }

            try {
                // For example, 2500 pending bytes compacts and 1999 does not. A compaction failure
                // sets the error flag and stores a wrapped FlushFailure in lastError.
                if (session.pendingBytes >= 2000) {
                    session.compact();
                }
            } catch (IOException e) {
                session.flushErrorFlag = true;
                session.lastError = AttrIds.wrap(new FlushFailure());
            }
        }

        return UnitValue.INSTANCE;
    }
}
