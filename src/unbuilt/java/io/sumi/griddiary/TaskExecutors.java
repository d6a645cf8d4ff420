/*
 * Holds one shared background executor and uses it to block a caller until an Outcome finishes or
 * a time limit passes. The executor runs a single thread over an unbounded queue, so tasks run one
 * at a time in submission order. A JVM shutdown hook runs ExecutorShutdownTask on it with a time
 * unit of seconds.
 */
package io.sumi.griddiary;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskExecutors {
    public static final ExecutorService backgroundExecutor;

    static {
        AtomicLong atomicLong = new AtomicLong(1L);
        IndexedThreadFactory threadFactory = new IndexedThreadFactory(atomicLong, 0);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // Core and maximum size are both 1, with an unbounded LinkedBlockingQueue. DiscardPolicy
        // silently drops tasks the pool rejects, such as after shutdown. The unconfigurable
        // wrapper stops callers from changing the pool's settings.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, discardPolicy));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(unconfigurableExecutorService, timeUnit), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        backgroundExecutor = unconfigurableExecutorService;
    }

    /**
     * Adds a listener that counts down the latch to the outcome's queue and flushes the queue. It
     * then waits at most 3 s on the main thread or 4 s on any other thread. The latch's return
     * value is ignored, and the outcome's state decides the result, checked in this order: success
     * returns, canceled throws CancellationException, completed with an error throws
     * IllegalStateException, and anything still unfinished throws TimeoutException.
     */
    public static void await(Outcome outcome) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        ExecutorService executorService = backgroundExecutor;
        outcome.listenerQueue.add(new ContinuationListener(executorService, new TaskDispatcher2(countDownLatch, 28), new Outcome(), 0));
        outcome.flushListeners();
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        boolean successful = outcome.isSuccessful();
        if (successful) {
            outcome.getResult();
            return;
        }
        if (outcome.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        if (outcome.isComplete()) {
            throw new IllegalStateException(outcome.getException());
        }
        throw new TimeoutException();
    }
}
