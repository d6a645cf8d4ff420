/*
 * Runs one of many small deferred actions, chosen by the integer kind fixed at construction, with
 * target cast to whatever type that action needs. The actions include draining a reference queue,
 * a connection-pool cleanup loop, frame-by-frame list auto-scrolling, bottom-sheet settling,
 * replaying a motion event, adapter refreshes, a scrollbar fade, releasing media buffers and
 * delivering a value posted from another thread. Cases 3 and 19 re-post this same instance for the
 * next animation frame, so one object drives a repeating frame callback until its stop condition
 * holds. Cases 0 and 7 loop and block, so they must run on their own thread. Pairing a kind with a
 * target of the wrong type only fails when run() executes, as a ClassCastException.
 */
package io.sumi.griddiary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kizitonwose.calendarview.ui.CalendarLayoutManager;

import io.sumi.griddiary.activity.data.DataDiagnosticsActivity;
import io.sumi.griddiary.activity.pref.JournalCustomSortActivity;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveJournalFragment;
import io.sumi.griddiary2.R;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run(): 0 to 28 have their own cases, and any other value takes the
     * default branch.
     */
    public final int kind;

    /**
     * The type required here depends entirely on kind, and every branch of run() dereferences it,
     * so a null target fails with NullPointerException only when the runnable runs.
     */
    public final Object target;

    /**
     * Neither value is checked here, so a bad kind/target pairing surfaces later, on whatever
     * thread runs this.
     */
    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Takes the value posted from another thread and hands it to the owner.
    private final void flushPending() {
        Object pendingValue;
        LiveValue owner = (LiveValue) this.target;
        // The read and reset happen under the owner's dataLock, so a concurrent writer sees either
        // the old pending value or NOT_SET, and resetting marks the slot as taken so the same
        // value is not handed over a second time.
        synchronized (owner.dataLock) {
            pendingValue = owner.pendingData;
            owner.pendingData = LiveValue.NOT_SET;
        }
        // setValue is called after the lock is released, so whatever it triggers runs without
        // holding dataLock.
        owner.setValue(pendingValue);
    }

    @Override
    public final void run() {
        // l carries the elapsed edge-scroll time for case 19 and stays 0 when no scroll has
        // started; i is the buffer index for case 25.
        long l = 0;
        int i = 0;
        switch (this.kind) {
            case 0:
                // Each dequeued reference goes to cleanUp one at a time in dequeue order; the
                // casts assume the queue only ever receives TrackedReference instances.
                ReferenceCleaner queueOwner = (ReferenceCleaner) this.target;
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued; this loop runs until the
                        // thread is interrupted, so case 0 must run on a dedicated thread.
                        queueOwner.cleanUp((TrackedReference) ((ReferenceQueue) queueOwner.queue).remove());
                    } catch (InterruptedException e) {
                        // Restoring the flag keeps the interrupt visible, and the loop ends.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 1:
                // The controller's own pendingState is applied, so whatever value was stored last
                // before this runs is the one that takes effect.
                Controller controller = (Controller) ((ControllerHolder) this.target).controller;
                controller.applyState(controller.pendingState);
                return;
            case 2:
                HostView view = (HostView) this.target;
                // Removing this runnable first drops any other queued copy, so the event is
                // replayed at most once per run even if it was posted several times.
                view.removeCallbacks(this);
                MotionEvent motionEvent = view.previousMotionEvent;
                if (motionEvent != null) {
                    // Tool type 3 is TOOL_TYPE_MOUSE; the action codes below are 1 UP, 2 MOVE, 7
                    // HOVER_MOVE, 9 HOVER_ENTER and 10 HOVER_EXIT.
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // For a non-mouse pointer nothing is replayed after UP; hover actions are
                    // resent as HOVER_MOVE and all others as MOVE, so a last event of DOWN (0)
                    // comes back as MOVE (2).
                    if (!isMouse) {
                        if (actionMasked != 1) {
                            int newAction = (actionMasked == 7 || actionMasked == 9) ? 7 : 2;
                            HostView view2 = (HostView) this.target;
                            view2.sendSimulatedEvent(motionEvent, newAction, view2.relayoutTime, false);
                            return;
                        }
                        return;
                    } else if (actionMasked != 10 && actionMasked != 1) {
                        int mouseAction = (actionMasked == 7 || actionMasked == 9) ? 7 : 2;
                        HostView view3 = (HostView) this.target;
                        view3.sendSimulatedEvent(motionEvent, mouseAction, view3.relayoutTime, false);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                ListAutoScroller owner = (ListAutoScroller) this.target;
                // With animating false the branch returns without re-posting, which is what ends
                // the per-frame loop.
                if (owner.animating) {
                    boolean needsReset = owner.needsReset;
                    RampScroller scroller = owner.scroller;
                    // A reset restarts the ramp at the current time: stopTime of -1 means no stop
                    // has been requested, and deltaTime is set to the start so the first frame's
                    // elapsed time is measured from now.
                    if (needsReset) {
                        owner.needsReset = false;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5f;
                    }
                    // Scrolling continues while no stop time is set, or the ramp-down window after
                    // stopTime has not yet passed, and only while shouldAnimate() agrees;
                    // otherwise animating is cleared and nothing is re-posted.
                    if ((scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) && owner.shouldAnimate()) {
                        boolean needsCancel = owner.needsCancel;
                        View targetView = owner.targetView;
                        // The synthetic event uses action 3 (ACTION_CANCEL), so the target view
                        // abandons its in-progress touch handling before the list moves; the
                        // pooled event is recycled right after use.
                        if (needsCancel) {
                            owner.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // A deltaTime of 0 means the timestamps were never initialised, and the
                        // scroll distance cannot be computed from it, so this throws.
                        if (scroller.deltaTime != 0) {
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float value = scroller.getValueAt(currentAnimationTimeMillis);
                            // 4v − 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5; for
                            // example v = 0.25 gives 1 − 0.25 = 0.75.
                            float interpolation = value * 4.0f + (-4.0f) * value * value;
                            long elapsed = currentAnimationTimeMillis - scroller.deltaTime;
                            scroller.deltaTime = currentAnimationTimeMillis;
                            // The step is elapsed milliseconds times the curve times
                            // targetVelocityY, truncated to int: 16 ms at 0.75 with a velocity of
                            // 2.0 scrolls 24 pixels.
                            float scaled = ((float) elapsed) * interpolation;
                            owner.listView.scrollListBy((int) (scaled * scroller.targetVelocityY));
                            // Posting itself again makes this same instance run on the next frame
                            // until the stop check above fails.
                            targetView.postOnAnimation(this);
                            return;
                        }
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    owner.animating = false;
                    return;
                }
                return;
            case 4:
                SettleTracker tracker = (SettleTracker) this.target;
                // posted is cleared on entry, so it no longer reports a pending run once this one
                // has started.
                tracker.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.a;
                // While the drag helper still reports settling in progress, the same target state
                // is passed back to continueSettlingToState; once it stops, implements__2 receives
                // the target state only when synchronized__2 equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                    return;
                } else if (behavior.synchronized__2 == 2) {
                    behavior.implements__2(tracker.targetState);
                    return;
                } else {
                    return;
                }
            case 5:
                ((DeferredTask) this.target).perform();
                return;
            case 6:
                ((CalendarLayoutManager) ((CalendarHolder) this.target).layoutManager).J0().for__2();
                return;
            case 7:
                IdleConnectionPool pool = (IdleConnectionPool) this.target;
                // Each pass evicts connections while holding the pool's lock, then closes their
                // sockets outside it; the loop only returns when the pool has no connections left.
                while (true) {
                    ArrayList evictable;
                    synchronized (pool) {
                        // An empty pool ends the loop, so this thread exits and does not wait.
                        if (pool.connections.isEmpty()) {
                            return;
                        }
                        evictable = new ArrayList<>();
                        long now = System.nanoTime();
                        // waitNanos starts at the full keep-alive and shrinks to the time left
                        // before the soonest idle connection expires.
                        long waitNanos = pool.keepAliveNanos;
                        LinkedList connections = pool.connections;
                        ListIterator iterator = connections.listIterator(connections.size());
                        int idleCount = 0;
                        while (iterator.hasPrevious()) {
                            PooledConnection connection = (PooledConnection) iterator.previous();
                            // keepAlive is the time remaining before expiry: idle since 0 with a
                            // 5-minute keep-alive, checked at minute 2, leaves 3 minutes. An
                            // expired or dead connection is removed and queued for closing.
                            long keepAlive = connection.getIdleStartTimeNs() + pool.keepAliveNanos - now;
                            if (keepAlive > 0L && connection.isAlive()) {
                                // Only idle live connections count toward the idle limit and
                                // shorten the wait; busy ones are left in place.
                                if (connection.isIdle()) {
                                    idleCount++;
                                    waitNanos = Math.min(waitNanos, keepAlive);
                                }
                                continue;
                            }
                            iterator.remove();
                            evictable.add(connection);
                        }
                        // evict idle connections beyond the allowed count
                        LinkedList remaining = pool.connections;
                        ListIterator overflow = remaining.listIterator(remaining.size());
                        // Walking from the tail again, idle connections are removed until
                        // idleCount is at most maxIdleConnections; with 7 idle and a maximum of 5,
                        // the two idle connections nearest the tail go.
                        while (overflow.hasPrevious() && idleCount > pool.maxIdleConnections) {
                            PooledConnection connection = (PooledConnection) overflow.previous();
                            if (connection.isIdle()) {
                                evictable.add(connection);
                                overflow.remove();
                                idleCount--;
                            }
                        }
                        // With nothing to close, the thread waits on the pool's monitor, which
                        // releases the lock; waitNanos is split into whole milliseconds plus
                        // leftover nanoseconds, so 2,500,000 ns becomes 2 ms and 500,000 ns, and
                        // continue starts a fresh pass.
                        if (evictable.isEmpty()) {
                            try {
                                long waitMillis = waitNanos / 1000000L;
                                pool.wait(waitMillis, (int) (waitNanos - 1000000L * waitMillis));
                                continue;
                            } catch (InterruptedException e) {
                                // interrupted while waiting: run another cleanup pass
                            }
                        }
                    }
                    // Sockets are closed after the synchronized block has been left, so closing
                    // them does not hold the pool lock.
                    int size = evictable.size();
                    for (int index = 0; index < size; index++) {
                        IoUtil.closeQuietly(((PooledConnection) evictable.get(index)).socket);
                    }
                }
            case 8:
                try {
                    // keeps the IOException handler below legal when no callee declares it
                    if (false) {
                        throw (IOException) null;
                    }
                    ProgressSource progressSource = (ProgressSource) this.target;
                    ProgressResponseBody responseBody = progressSource.body;
                    // An unknown length of -1 gives a negative ratio, which is reported as 0.
                    double d = ((double) progressSource.totalBytesRead) / ((double) responseBody.delegate.contentLength());
                    if (!(d >= 0.0d)) {
                        d = 0.0d;
                    }
                    // The reported ratio never exceeds 0.95, so reading all 1000 of 1000 bytes
                    // still reports 0.95.
                    if (d > 0.95d) {
                        d = 0.95d;
                    }
                    ProgressReporter.reportProgress(d);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                DataDiagnosticsActivity dataDiagnosticsActivity = (DataDiagnosticsActivity) this.target;
                ToastBar toast = ToastBars.make(dataDiagnosticsActivity);
                String string = dataDiagnosticsActivity.getString(R.string.data_diagnostics_clear_font_success);
                toast.message = string;
                toast.show();
                return;
            case 10:
                androidx.fragment.app.break_ dialogFragment = (androidx.fragment.app.break_) this.target;
                dialogFragment.extends__2.onDismiss(dialogFragment.interface__2);
                return;
            case 11:
                ProgressDrawable drawable = (ProgressDrawable) this.target;
                // The drawable is marked active before invalidateSelf so the redraw it requests
                // sees the new state.
                drawable.setActive(true);
                drawable.invalidateSelf();
                return;
            case 12:
                PressableView pressableView = (PressableView) this.target;
                // pendingPress is cleared before drawableStateChanged, so the refreshed state is
                // computed with no pending press.
                pressableView.pendingPress = null;
                pressableView.drawableStateChanged();
                return;
            case 13:
                EntryMoveJournalFragment moveFragment = (EntryMoveJournalFragment) this.target;
                RecyclerView.Adapter adapter = moveFragment.getRecyclerView().getAdapter();
                // The adapter may be null when none has been set, and then nothing is refreshed;
                // otherwise every item is rebound.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            case 14:
                ScrollbarFader fader = (ScrollbarFader) this.target;
                // Only states 1 and 2 start the fade, and state 1 has its running animation
                // cancelled first; any other state returns with nothing changed.
                int animationState = fader.animationState;
                ValueAnimator valueAnimator = fader.showHideAnimator;
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fader.animationState = 3;
                // The fade starts from the current animated value, so a bar at 0.6 animates from
                // 0.6 to 0 over 500 ms; the animator's value must be a Float for this cast.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 15:
                FingerprintPromptFragment fingerprintFragment = (FingerprintPromptFragment) this.target;
                Context context = fingerprintFragment.getContext();
                // getContext() is null while the fragment is not attached, and the help string
                // cannot be loaded then, so the reset is skipped with a warning.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                } else {
                    fingerprintFragment.viewModel.setDialogState(1);
                    fingerprintFragment.viewModel.setHelpMessage(context.getString(R.string.fingerprint_dialog_touch_sensor));
                    return;
                }
            case 16:
                androidx.fragment.app.this_ pendingOps = (androidx.fragment.app.this_) this.target;
                if (!pendingOps.for__2.isEmpty()) {
                    pendingOps.else__2();
                    return;
                }
                return;
            case 17:
                androidx.fragment.app.finally_ pendingFragment = (androidx.fragment.app.finally_) this.target;
                pendingFragment.finally__2(true);
                return;
            case 18:
                ScheduledRefresher refresher = (ScheduledRefresher) this.target;
                // scheduled is cleared before refresh() so it is already false while refresh()
                // runs.
                refresher.scheduled = false;
                refresher.refresh();
                return;
            case 19:
                ItemDragHelper itemDragHelper = (ItemDragHelper) this.target;
                // The branch only works while an item is selected; with none it returns without
                // re-posting, which ends the scroll loop.
                if (itemDragHelper.selected != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long scrollStartTime = itemDragHelper.dragScrollStartTime;
                    // Long.MIN_VALUE marks that no edge scroll is under way, leaving l at 0;
                    // otherwise l is how long it has lasted.
                    if (scrollStartTime != Long.MIN_VALUE) {
                        l = currentTimeMillis - scrollStartTime;
                    }
                    RecyclerView.LayoutManager layoutManager = itemDragHelper.recyclerView.getLayoutManager();
                    // The rectangle is created once and reused on later frames.
                    if (itemDragHelper.tmpRect == null) {
                        itemDragHelper.tmpRect = new Rect();
                    }
                    View selectedView = itemDragHelper.selected.itemView;
                    layoutManager.super__2(itemDragHelper.tmpRect, selectedView);
                    int hDiff;
                    if (layoutManager.canScrollHorizontally()) {
                        // Moving left, hDiff is how far the dragged left edge has passed the left
                        // padding: start 10, dX −30, tmpRect.left 0 and no padding give −20.
                        // Moving right, it is the overshoot past the right padding, kept only when
                        // positive; with no movement it is 0.
                        int curX = (int) (itemDragHelper.selectedStartX + itemDragHelper.dX);
                        hDiff = curX - itemDragHelper.tmpRect.left - itemDragHelper.recyclerView.getPaddingLeft();
                        float dX = itemDragHelper.dX;
                        if (!(dX < 0.0f) || hDiff >= 0) {
                            if (!(dX > 0.0f)) {
                                hDiff = 0;
                            } else {
                                hDiff = itemDragHelper.selected.itemView.getWidth() + curX + itemDragHelper.tmpRect.right
                                        - (itemDragHelper.recyclerView.getWidth() - itemDragHelper.recyclerView.getPaddingRight());
                                if (hDiff <= 0) {
                                    hDiff = 0;
                                }
                            }
                        }
                    } else {
                        hDiff = 0;
                    }
                    int vDiff;
                    // The vertical offset follows the same rules as the horizontal one, using top,
                    // bottom and height.
                    if (layoutManager.canScrollVertically()) {
                        int curY = (int) (itemDragHelper.selectedStartY + itemDragHelper.dY);
                        vDiff = curY - itemDragHelper.tmpRect.top - itemDragHelper.recyclerView.getPaddingTop();
                        float dY = itemDragHelper.dY;
                        if (!(dY < 0.0f) || vDiff >= 0) {
                            if (dY > 0.0f) {
                                vDiff = itemDragHelper.selected.itemView.getHeight() + curY + itemDragHelper.tmpRect.bottom
                                        - (itemDragHelper.recyclerView.getHeight() - itemDragHelper.recyclerView.getPaddingBottom());
                                if (vDiff <= 0) {
                                    vDiff = 0;
                                }
                            } else {
                                vDiff = 0;
                            }
                        }
                    } else {
                        vDiff = 0;
                    }
                    // The raw overshoot is turned into the actual scroll amount by the callback,
                    // using the item size and how long the edge scroll has lasted.
                    if (hDiff != 0) {
                        RecyclerView recyclerView = itemDragHelper.recyclerView;
                        int width = itemDragHelper.selected.itemView.getWidth();
                        itemDragHelper.recyclerView.getWidth();
                        hDiff = itemDragHelper.callback.interpolateOutOfBoundsScroll(recyclerView, width, hDiff, l);
                    }
                    if (vDiff != 0) {
                        RecyclerView recyclerView = itemDragHelper.recyclerView;
                        int height = itemDragHelper.selected.itemView.getHeight();
                        itemDragHelper.recyclerView.getHeight();
                        vDiff = itemDragHelper.callback.interpolateOutOfBoundsScroll(recyclerView, height, vDiff, l);
                    }
                    // With no overshoot on either axis the start time is reset, so the next
                    // overshoot times from zero, and nothing is re-posted.
                    if (hDiff == 0 && vDiff == 0) {
                        itemDragHelper.dragScrollStartTime = Long.MIN_VALUE;
                        return;
                    }
                    // The first frame of a new edge scroll records its start time, which later
                    // frames subtract to get l.
                    if (itemDragHelper.dragScrollStartTime == Long.MIN_VALUE) {
                        itemDragHelper.dragScrollStartTime = currentTimeMillis;
                    }
                    itemDragHelper.recyclerView.scrollBy(hDiff, vDiff);
                    RecyclerView.ViewHolder selected = itemDragHelper.selected;
                    if (selected != null) {
                        itemDragHelper.moveIfNecessary(selected);
                    }
                    // Any queued scrollRunnable is removed before this instance posts itself for
                    // the next frame, so the two are not both left pending.
                    itemDragHelper.recyclerView.removeCallbacks(itemDragHelper.scrollRunnable);
                    View scrollingView = itemDragHelper.recyclerView;
                    scrollingView.postOnAnimation(this);
                    return;
                }
                return;
            case 20:
                RecyclerView.Adapter sortAdapter = ((JournalCustomSortActivity) this.target).getRecyclerView().getAdapter();
                if (sortAdapter != null) {
                    sortAdapter.notifyDataSetChanged();
                }
                return;
            case 21:
                RecyclerView.Adapter screenAdapter = ((ListScreen) this.target).adapter;
                // No null check here, unlike cases 13, 20 and 23, so this adapter must be set
                // before the runnable runs; the same holds for case 22.
                screenAdapter.notifyDataSetChanged();
                return;
            case 22:
                RecyclerView.Adapter sheetAdapter = ((ListSheet) this.target).adapter;
                sheetAdapter.notifyDataSetChanged();
                return;
            case 23:
                ListPage listPage = (ListPage) this.target;
                RecyclerView.Adapter pageAdapter = listPage.getRecyclerView().getAdapter();
                if (pageAdapter != null) {
                    pageAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 24:
                flushPending();
                return;
            case 25:
                MediaLoadPeriod period = (MediaLoadPeriod) this.target;
                SampleBuffer[] sampleBuffers = period.sampleBuffers;
                int length = sampleBuffers.length;
                // Every buffer is reset, and any held session is released through that buffer's
                // event dispatcher, then cleared along with downstreamFormat so it is not released
                // twice.
                for (; i < length; i++) {
                    SampleBuffer sampleBuffer = sampleBuffers[i];
                    sampleBuffer.reset(true);
                    SharedCallback currentSession = sampleBuffer.currentSession;
                    if (currentSession != null) {
                        currentSession.release(sampleBuffer.eventDispatcher);
                        sampleBuffer.currentSession = null;
                        sampleBuffer.downstreamFormat = null;
                    }
                }
                // A null extractor is skipped, but input is always cleared.
                ExtractorAdapter extractorAdapter = period.extractorAdapter;
                StreamExtractor extractor = (StreamExtractor) extractorAdapter.extractor;
                if (extractor != null) {
                    extractor.release();
                    extractorAdapter.extractor = null;
                }
                extractorAdapter.input = null;
                return;
            case 26:
                MainActivity mainActivity = (MainActivity) this.target;
                // The state is read when this runs, not when it was posted, so the latest uiState
                // value is applied.
                mainActivity.applyState((UiState) mainActivity.uiState.getValue());
                return;
            case 27:
                ExpandableView expandableView = (ExpandableView) this.target;
                boolean isAttachedToWindow = expandableView.isAttachedToWindow();
                // Attached with revealOnAttach set, the view is made INVISIBLE (4) and the reveal
                // animator starts from the anchor's bounds; otherwise it becomes VISIBLE (0).
                if (expandableView.revealOnAttach && isAttachedToWindow) {
                    expandableView.setVisibility(4);
                    expandableView.revealAnimator.start(expandableView, ((RevealAnchor) expandableView.anchor).getBounds(), expandableView.revealSpec, new SharedCallback(expandableView, 28));
                    return;
                }
                expandableView.setVisibility(0);
                ArrayList listeners = expandableView.pendingListeners;
                // A null or empty pendingListeners returns normally; any element makes this branch
                // throw the exception built by unexpectedElement.
                if (listeners != null) {
                    Iterator listenerIterator = listeners.iterator();
                    if (listenerIterator.hasNext()) {
                        throw SpToPxConverter.unexpectedElement(listenerIterator);
                    }
                    return;
                }
                return;
            case 28:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            default:
                ((MotionLayout) this.target).W.if__2();
                return;
        }
    }
}
