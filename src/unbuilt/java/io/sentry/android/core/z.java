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
 * One Runnable for unrelated tasks picked by switch__2. The five Object fields are cast
 * differently in each case, so the constructor's argument order must match the task type.
 */
public final class z implements Runnable {
    // selects which of the tasks run() performs
    public final int switch__2;
    public final Object throws__2;
    public final Object default__2;
    public final Object extends__2;
    public final Object finally__2;
    public final Object package__2;

    public z(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int taskType) {
        this.switch__2 = taskType;
        this.throws__2 = firstArg;
        this.default__2 = secondArg;
        this.extends__2 = thirdArg;
        this.finally__2 = fourthArg;
        this.package__2 = fifthArg;
    }

    @Override
    public final void run() {
        switch (this.switch__2) {
            case 0:
                AtomicReference atomicReference = (AtomicReference) this.throws__2;
                View view = (View) this.default__2;
                List list = (List) this.extends__2;
                CountDownLatch countDownLatch = (CountDownLatch) this.finally__2;
                try {
                    ArrayList arrayList = new ArrayList(1);
                    interface_ viewHierarchy = new interface_("android_view_system", arrayList);
                    protected_ rootNode = ViewHierarchyEventProcessor.try__2(view);
                    arrayList.add(rootNode);
                    ViewHierarchyEventProcessor.for__2(view, rootNode, list);
                    atomicReference.set(viewHierarchy);
                    // The latch drops only after the hierarchy is stored, so a waiter that sees
                    // the count fall can read atomicReference. On failure the latch is left as is.
                    countDownLatch.countDown();
                    return;
                } catch (Throwable th) {
                    ((ILogger) this.package__2).try__2(D0.ERROR, "Failed to process view hierarchy.", th);
                    return;
                }
            case 1:
                AudioTrack audioTrack = (AudioTrack) this.throws__2;
                MultiTargetWrapper multiTargetWrapper = (MultiTargetWrapper) this.default__2;
                Handler handler = (Handler) this.extends__2;
                MultiRoleHelper multiRoleHelper = (MultiRoleHelper) this.finally__2;
                ConditionVariable condition = (ConditionVariable) this.package__2;
                try {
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
                            AudioSinkState.releaseExecutor.shutdown();
                            AudioSinkState.releaseExecutor = null;
                        }
                    }
                }
                return;
            case 2:
                // Passes the five fields through in constructor order.
                OverlayPresenter.if__2((OverlayPresenter) this.throws__2, (String) this.default__2, (List) this.extends__2, (Intercom.Visibility) this.finally__2, (Activity) this.package__2);
                return;
            // Every task type other than 0, 1 and 2 lands here.
            default:
                TaskListNodeRenderer.new__2((TaskListNodeRenderer) this.throws__2, (HtmlWriter) this.default__2, (BasedSequence) this.extends__2, (TaskListItem) this.finally__2, (NodeRendererContext) this.package__2);
                return;
        }
    }
}
