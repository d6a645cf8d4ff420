/*
 * Wraps a TaskBody as a Runnable backed by a worker callable and a future, and posts results to
 * the main thread as messages. A static pool with a bounded queue is the default executor. One
 * main-looper handler, created lazily and shared across instances, receives every posted result.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask2 implements Runnable {
    public static CallbackHandler handler;

    public volatile int status;

    public static volatile ThreadPoolExecutor defaultExecutor;

    public static final ThreadPoolExecutor THREAD_POOL_EXECUTOR;

    public final AtomicBoolean taskInvoked;

    public final TaskBody body;

    public final AtomicBoolean cancelled;

    public final WorkerCallable worker;

    public final WorkerFuture future;

    /**
     * Has a count of one, so a single countDown releases every waiting thread.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    public final void postResult(Object obj) {
        Handler mainHandler;
        // The class-level lock ensures that only one handler is ever created, even when several
        // tasks post results at once.
        synchronized (BackgroundTask2.class) {
            if (handler == null) {
                handler = new CallbackHandler(Looper.getMainLooper(), 0, false);
            }
            mainHandler = handler;
        }
        // Message code 1 carries both this task and the result, so the receiver knows which task
        // produced the value.
        mainHandler.obtainMessage(1, new PostedMessage(this, obj)).sendToTarget();
    }

    @Override
    public final void run() {
        this.body.execute();
    }

    static {
        TaskThreadFactory factory = new TaskThreadFactory(1);
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(10);
        // There are 5 core threads and at most 128, and threads above the core exit after one idle
        // second. Extra threads start only once 10 tasks are queued. A submission that arrives
        // with 128 threads busy and the queue full is rejected by the default policy.
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, queue, factory);
        defaultExecutor = THREAD_POOL_EXECUTOR;
    }

    public BackgroundTask2(TaskBody body) {
        this.body = body;
        this.status = 1;
        this.cancelled = new AtomicBoolean();
        this.taskInvoked = new AtomicBoolean();
        WorkerCallable workerCallable = new WorkerCallable(this, 1);
        this.worker = workerCallable;
        // The future receives the same callable instance that is stored in worker.
        this.future = new WorkerFuture(this, workerCallable, 1);
    }
}
