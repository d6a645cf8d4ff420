/*
 * Routes messages on a Looper according to a mode fixed at construction. In mode 0 it completes a
 * LoadRequest carried in a RequestMessage: the loaded value either reaches the task's callback or
 * the task is finished, and the request's latch is always released so threads waiting on it go on.
 * Every other mode falls back to the standard Handler dispatch.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

public class CallbackHandler extends Handler {
    public final int mode;

    /**
     * The boolean argument is neither stored nor read.
     */
    public CallbackHandler(Looper looper, int i, boolean z) {
        super(looper);
        this.mode = i;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                RequestMessage result = (RequestMessage) message.obj;
                int i = message.what;
                // Message code 1 carries a finished request whose first argument is the loaded
                // value.
                if (i == 1) {
                    LoadRequest request = result.target;
                    Object obj = result.args[0];
                    // A cancelled request never delivers its value; it only finishes the task, and
                    // only while it is still the task's current request, so a superseded request
                    // leaves the newer one alone.
                    if (request.cancelled.get()) {
                        CountDownLatch latch = request.latch;
                        try {
                            LoadTask task = request.task;
                            if (task.current == request) {
                                SystemClock.uptimeMillis();
                                task.current = null;
                                task.finish();
                            }
                        } finally {
                            // Counting down in finally releases any waiter even if finishing the
                            // task throws.
                            latch.countDown();
                        }
                    } else {
                        try {
                            LoadTask task2 = request.task;
                            // A matching pending request delivers its value unless the task is
                            // already marked notified; a request that is neither pending nor
                            // current only releases the latch.
                            if (task2.pending == request) {
                                if (!task2.notified) {
                                    SystemClock.uptimeMillis();
                                    task2.pending = null;
                                    MutableValue mutableValue = task2.callback;
                                    if (mutableValue != null) {
                                        // On the main looper thread the value is set at once; from
                                        // any other thread it goes through postValue.
                                        if (Looper.myLooper() == Looper.getMainLooper()) {
                                            mutableValue.setValue(obj);
                                        } else {
                                            mutableValue.postValue(obj);
                                        }
                                    }
                                }
                            } else {
                                if (task2.current == request) {
                                    SystemClock.uptimeMillis();
                                    task2.current = null;
                                    task2.finish();
                                }
                            }
                        } finally {
                            request.latch.countDown();
                        }
                    }
                    // State 3 is stored after the latch is released, whether or not the value was
                    // delivered.
                    request.state = 3;
                    return;
                }
                if (i != 2) {
                    return;
                }
                // Code 2 only touches the target, which throws if it is null; all other codes are
                // ignored.
                result.target.getClass();
                return;
            default:
                super.handleMessage(message);
                return;
        }
    }

    public CallbackHandler(Looper looper, Handler.Callback callback, int i) {
        super(looper, callback);
        this.mode = i;
    }

    /**
     * The mode is stored before the switch, and no case changes any state.
     */
    public CallbackHandler(Looper looper, int i) {
        super(looper);
        this.mode = i;
        switch (i) {
            case 3:
                Looper.getMainLooper();
                return;
            case 4:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }
}
