/*
 * Handles each message by first choosing a branch by mode, then reading message.what; owner is
 * cast to a different type in each branch. The no-argument constructor sets no owner, so owner
 * must hold a WeakReference to the dialog before button messages arrive. Mode 1 runs on the looper
 * it is given, calls the enqueuer's codec on that thread, and records failures in pendingException
 * instead of throwing them. Mode 2 runs on the main looper, turns session-update messages into a
 * launched coroutine, and logs any other message.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

// Mode 0 handles dialog button messages, mode 1 queues codec input buffers, mode 2 receives session updates.
public final class MultiModeHandler extends Handler {
    /**
     * Fixed per constructor to 0, 1 or 2 and read on every message.
     */
    public final int mode;
    /**
     * Not final: the constructors for modes 1 and 2 set it, and the no-argument constructor leaves
     * it null.
     */
    public Object owner;

    /**
     * Handler's no-argument constructor binds to the calling thread's Looper, so this constructor
     * must run on a thread that has one.
     */
    public MultiModeHandler() {
        this.mode = 0;
    }

    public MultiModeHandler(BufferEnqueuer enqueuer, Looper looper) {
        super(looper);
        this.mode = 1;
        this.owner = enqueuer;
    }

    public MultiModeHandler(Callback3 f) {
        super(Looper.getMainLooper());
        this.mode = 2;
        this.owner = f;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                switch (message.what) {
                    // The button constants are negative (-1, -2, -3), so they cannot collide with
                    // code 1 below. obj carries the listener; if the WeakReference has been
                    // cleared, the listener receives a null dialog.
                    case DialogInterface.BUTTON_POSITIVE:
                    case DialogInterface.BUTTON_NEGATIVE:
                    case DialogInterface.BUTTON_NEUTRAL:
                        ((DialogInterface.OnClickListener) message.obj).onClick(
                                (DialogInterface) ((WeakReference) owner).get(),
                                message.what);
                        return;
                    // Code 1 dismisses the dialog carried in obj; every other code is ignored.
                    case 1:
                        ((DialogInterface) message.obj).dismiss();
                        return;
                }
                return;
            case 1:
                BufferEnqueuer enqueuer = (BufferEnqueuer) owner;
                // getClass() acts only as a null check on the enqueuer.
                enqueuer.getClass();

                // Stays null for messages that carry no QueueParams, so only codes 1 and 2 return
                // their params to the pool at the end.
                QueueParams params = null;
                switch(message.what) {
                    case 1:
                        {
                            params = (QueueParams) message.obj;
                            int what = params.index;
                            int flags = params.size;
                            long longValue = params.presentationTimeUs;
                            int flags2 = params.flags;
                            try {
                                // The offset is always 0, and params.size is passed as the byte
                                // count; a codec error is stored rather than allowed to escape the
                                // looper thread.
                                enqueuer.codec.queueInputBuffer(what, 0, flags, longValue, flags2);
                            } catch (RuntimeException e) {
                                AtomicReference pending = enqueuer.pendingException;
                                // Keeps only the first failure: the loop retries the
                                // compare-and-set while the slot is still empty and stops once any
                                // exception, this one or another thread's, has been recorded.
                                while (!pending.compareAndSet(null, e) && pending.get() == null) {
                                }
                            }
                        }
                        break;
                    case 2:
                        {
                            params = (QueueParams) message.obj;
                            int what = params.index;
                            MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
                            long longValue = params.presentationTimeUs;
                            int flags2 = params.flags;
                            try {
                                // Secure queueing is serialised across all enqueuers by the shared
                                // static QUEUE_LOCK, while plain queueing for code 1 takes no
                                // lock.
                                synchronized (BufferEnqueuer.QUEUE_LOCK) {
                                    enqueuer.codec.queueSecureInputBuffer(what, 0, cryptoInfo, longValue, flags2);
                                }
                            } catch(RuntimeException e) {
                                AtomicReference pending = enqueuer.pendingException;
                                while (!pending.compareAndSet(null, e) && pending.get() == null) {
                                }
                            }
                        }
                        break;
                    case 3:
                        {
                            // Messages are handled in order, so opening the condition variable
                            // here tells a waiting thread that every message posted before this
                            // one has been processed.
                            enqueuer.conditionVariable.open();
                        }
                        break;
                    case 4:
                        {
                            Bundle bundleParams = (Bundle) message.obj;
                            try {
                                // Parameter changes go through the same thread as queued buffers,
                                // so they reach the codec in the order they were posted.
                                enqueuer.codec.setParameters(bundleParams);
                            } catch (RuntimeException e) {
                                AtomicReference pending = enqueuer.pendingException;
                                while (!pending.compareAndSet(null, e) && pending.get() == null) {
                                }
                            }
                        }
                        break;
                    default:
                        {
                            AtomicReference pending = enqueuer.pendingException;
                            // An unknown code is recorded as an IllegalStateException whose
                            // message is the code; for example, what 7 gives "7".
                            IllegalStateException e = new IllegalStateException(String.valueOf(message.what));
                            while (!pending.compareAndSet(null, e) && pending.get() == null) {
                            }
                        }
                }
                // Recycling also happens after a failed queue call, because the catch blocks fall
                // through to this point.
                if (params != null) {
                    BufferEnqueuer.recycle(params);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(message, "msg");
                // Only code 3 counts as a session update; the extra falls back to "" when the
                // bundle or the key is missing.
                if (message.what == 3) {
                    Bundle data = message.getData();
                    String string = "";
                    if (data != null) {
                        String it = data.getString("SessionUpdateExtra");
                        if (it != null) {
                            string = it;
                        }
                    }
                    Log.d("SessionLifecycleClient", "Session update received.");
                    Callback3 context = (Callback3) this.owner;
                    // Starts SessionUpdateTask with the extra in a scope built from the Callback3,
                    // and returns without waiting for it.
                    CoroutineLauncher.launch(ScopeFactory.create(context), null, null, new SessionUpdateTask(string, null), 3);
                } else {
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: ".concat(String.valueOf(message)));
                    // Unexpected codes are logged as a warning and then passed on to Handler's
                    // default handling.
                    super.handleMessage(message);
                }
        }
    }
}
