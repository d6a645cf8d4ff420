/*
 * Runs one of several tasks chosen by taskType, with its inputs held in five untyped fields that
 * each case casts to its own types. Type 0 builds a view hierarchy with one root node from a View
 * and stores it in an AtomicReference. It then counts down a latch so a waiting thread can collect
 * the result, and logs any failure through an ILogger. Type 1 flushes and releases an AudioTrack,
 * may post a follow-up to a handler, signals a condition and lowers a shared release counter under
 * a lock. Type 2 and every other value pass all five fields to static OverlayPresenter and
 * TaskListNodeRenderer helpers.
 */
package io.sentry.android.core;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;

import com.vladsch.flexmark.ext.gfm.tasklist.TaskListItem;
import com.vladsch.flexmark.ext.gfm.tasklist.internal.TaskListNodeRenderer;
import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;
import com.vladsch.flexmark.util.sequence.BasedSequence;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.overlay.OverlayPresenter;
import io.sentry.D0;
import io.sentry.ILogger;
import io.sentry.ConditionVariable;
import io.sentry.protocol.interface_;
import io.sentry.protocol.protected_;
import io.sumi.griddiary.AudioSinkState;
import io.sumi.griddiary.MultiRoleHelper;
import io.sumi.griddiary.MultiTargetWrapper;
import io.sumi.griddiary.TaskRunnable2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One Runnable for unrelated tasks picked by taskType. The five Object fields are cast
 * differently in each case, so the constructor's argument order must match the task type.
 */
public final class TaskTypeRunnable implements Runnable {
    // selects which of the tasks run() performs
    public final int taskType;
    /**
     * The meaning of each slot depends on taskType. For type 0 it is the AtomicReference that
     * receives the hierarchy, and for type 1 the AudioTrack to release.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * taskType comes last, after the five slots. The slots must be given in the order the chosen
     * case casts them, or run() fails with a ClassCastException.
     */
    public TaskTypeRunnable(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Type 0 reads its slots as the result holder, the root View, a list handed to the
                // tree walk, the latch, and (only on failure) the logger.
                AtomicReference atomicReference = (AtomicReference) this.firstArg;
                View view = (View) this.secondArg;
                List list = (List) this.thirdArg;
                CountDownLatch countDownLatch = (CountDownLatch) this.fourthArg;
                try {
                    // Capacity 1, because the hierarchy holds exactly one root node, added just
                    // below.
                    ArrayList arrayList = new ArrayList(1);
                    interface_ viewHierarchy = new interface_("android_view_system", arrayList);
                    protected_ rootNode = ViewHierarchyEventProcessor.try__2(view);
                    arrayList.add(rootNode);
                    // Fills rootNode from the view, with the list from thirdArg passed along. It
                    // runs before the hierarchy is published, so atomicReference is never set to a
                    // half-built tree by this code.
                    ViewHierarchyEventProcessor.for__2(view, rootNode, list);
                    atomicReference.set(viewHierarchy);
                    // The latch drops only after the hierarchy is stored, so a waiter that sees
                    // the count fall can read atomicReference. On failure the latch is left as is.
                    countDownLatch.countDown();
                    return;
                } catch (Throwable th) {
                    ((ILogger) this.fifthArg).try__2(D0.ERROR, "Failed to process view hierarchy.", th);
                    return;
                }
            case 1:
                // Type 1 reads its slots as the track, an optional notification target, the
                // handler that receives it, a helper passed with the notification, and the
                // condition to signal.
                AudioTrack audioTrack = (AudioTrack) this.firstArg;
                MultiTargetWrapper multiTargetWrapper = (MultiTargetWrapper) this.secondArg;
                Handler handler = (Handler) this.thirdArg;
                MultiRoleHelper multiRoleHelper = (MultiRoleHelper) this.fourthArg;
                ConditionVariable condition = (ConditionVariable) this.fifthArg;
                try {
                    // flush() is called before release(). Everything after this try runs in
                    // finally, so the follow-up, the signal and the counter update happen even
                    // when either call throws.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // A notification is posted only when there is a target and the handler's
                    // thread is still alive, so nothing goes to a handler whose thread has ended.
                    if (multiTargetWrapper != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new TaskRunnable2(19, multiTargetWrapper, multiRoleHelper));
                    }
                    // Signalled after the post is queued and before the shared counter is touched.
                    condition.for__2();
                    // The counter is changed under the lock. Only the call that brings it to zero
                    // shuts the shared executor down and clears the field.
                    synchronized (AudioSinkState.releaseLock) {
                        int remaining = AudioSinkState.pendingReleaseCount - 1;
                        AudioSinkState.pendingReleaseCount = remaining;
                        if (remaining == 0) {
                            // The executor is shut down and then set to null under the same lock.
                            // A caller that later reads releaseExecutor under releaseLock sees
                            // either a live executor or null, never one that has been shut down.
                            AudioSinkState.releaseExecutor.shutdown();
                            AudioSinkState.releaseExecutor = null;
                        }
                    }
                }
                return;
            case 2:
                // Passes the five fields through in constructor order.
                OverlayPresenter.if__2((OverlayPresenter) this.firstArg, (String) this.secondArg, (List) this.thirdArg, (Intercom.Visibility) this.fourthArg, (Activity) this.fifthArg);
                return;
            // Every task type other than 0, 1 and 2 lands here.
            default:
                // The default case reads the slots as renderer, HTML writer, text sequence, task
                // list item and render context, in that order.
                TaskListNodeRenderer.new__2((TaskListNodeRenderer) this.firstArg, (HtmlWriter) this.secondArg, (BasedSequence) this.thirdArg, (TaskListItem) this.fourthArg, (NodeRendererContext) this.fifthArg);
                return;
        }
    }
}
