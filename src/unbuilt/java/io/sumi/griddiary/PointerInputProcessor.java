/*
 * Turns pointer events into resumptions of suspended handler coroutines. processEvent records the
 * timestamp, keeps the Initial-pass event as previousEvent and launches the PointerLoop coroutine
 * on first use. It then passes the event to dispatchToHandlers and keeps it as pendingEvent while
 * any change is unconsumed. awaitPointerEvent registers a binding in pendingWaiters, which
 * dispatchToHandlers resumes on the matching pass. flushPendingChanges replays a pending pressed
 * event as a release through three passes. onRelease, onDetach and onDispose all cancel the loop
 * through resetPointerInput, and the density methods scale by the density from SelectionContext.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for pointer event management.
 */
public final class PointerInputProcessor extends PointerInputNode implements PointerInputModifier, SourceText, PointerInputHandler {
    public Object owner;
    public Object sizeProvider;

    public Object[] keys;

    public Function2 scope;
    /**
     * Starts as EmptyPointerEvent and is replaced by each Initial-pass event and by the release
     * event that flushPendingChanges builds.
     */
    public PointerEventChanges previousEvent;
    /**
     * Non-null only while the last processed event still has an unconsumed change.
     */
    public PointerEventChanges pendingEvent;
    public long timestamp;
    /**
     * pendingWaiters is guarded by locking on itself. activeWaiters is a per-dispatch snapshot
     * filled from it and cleared after each delivery.
     */
    public final MutableVector pendingWaiters;
    public final MutableVector activeWaiters;
    /**
     * Null until the first processEvent and again after resetPointerInput, so the next event
     * launches a new loop.
     */
    public JobHandle pointerJob;


    public PointerInputProcessor(Object owner, Object sizeProvider, Object[] keys, Function2 scope) {
        this.owner = owner;
        this.sizeProvider = sizeProvider;
        this.keys = keys;
        this.scope = scope;
        this.previousEvent = EmptyPointerEvent.INSTANCE;
        // Both vectors start with room for 16 bindings.
        MutableVector vector = new MutableVector(new PointerHandlerBinding[16]);
        this.pendingWaiters = vector;
        MutableVector vector2 = new MutableVector(new PointerHandlerBinding[16]);
        this.activeWaiters = vector2;
        this.timestamp = 0L;
    }

    @Override
    public final void onRelease() {
        resetPointerInput();
    }

    /**
     * Suspends the caller until a dispatch resumes its Task. The binding holding the task is added
     * to pendingWaiters under the lock, and block is started as a coroutine tied to that binding.
     * A cancel handler given the binding is attached to the task before its result is returned.
     */
    public final Object awaitPointerEvent(Function2 block, Continuation continuation) {
        Task task = new Task(1, CoroutineIntercepts.intercept(continuation));
        task.initCancellability();
        PointerHandlerBinding binding = new PointerHandlerBinding(this, task);

        synchronized (this.pendingWaiters) {
            this.pendingWaiters.add(binding);
            Continuation created = CoroutineIntercepts.createCoroutine(binding, binding, block);
            Continuation intercepted = CoroutineIntercepts.intercept(created);
            new ResumeWith(intercepted, CoroutineSingletons.COROUTINE_SUSPENDED).resumeWith(UnitValue.INSTANCE);
        }

        task.invokeOnCancellation(new CancelHandler(binding, 2));
        return task.getResult();
    }

    public final void dispatchToHandlers(PointerEventChanges changes, PointerEventPass pass) {
        synchronized (this.pendingWaiters) {
            MutableVector activeWaiters = this.activeWaiters;
            MutableVector pendingWaiters = this.pendingWaiters;
            // All pending bindings are appended under the lock, so the loops below walk a fixed
            // list even if new bindings are registered during delivery.
            activeWaiters.addAll(activeWaiters.size, pendingWaiters);
        }

        try {
            int ordinal = pass.ordinal();
            // Ordinal 1 resumes matching bindings from last to first, and ordinals 0 and 2 from
            // first to last; any other ordinal resumes none.
            switch (ordinal) {
                case 1: {
                    // Main pass: deliver in reverse order
                    MutableVector waiters = this.activeWaiters;
                    int size = waiters.size;
                    if (size > 0) {
                        int index = size - 1;
                        Object[] content = waiters.content;
                        do {
                            PointerHandlerBinding binding = (PointerHandlerBinding) content[index];
                            if (pass == binding.pass) {
                                Task task = binding.task;
                                if (task != null) {
                                    // The task is cleared before resuming, so a binding is resumed
                                    // at most once even if resumeWith leads back into a dispatch.
                                    binding.task = null;
                                    task.resumeWith(changes);
                                }
                            }
                        } while (--index >= 0);
                    }
                    break;
                }
                case 2:
                case 0: {
                    MutableVector waiters = this.activeWaiters;
                    int size = waiters.size;
                    if (size > 0) {
                        Object[] content = waiters.content;
                        int index = 0;
                        do {
                            PointerHandlerBinding binding = (PointerHandlerBinding) content[index];
                            if (pass == binding.pass) {
                                Task task = binding.task;
                                if (task != null) {
                                    binding.task = null;
                                    task.resumeWith(changes);
                                }
                            }
                        } while (++index < size);
                    }
                    break;
                }
            }

        } finally {
            // Clearing in finally empties the snapshot even when a resumed handler throws, so the
            // next dispatch starts from pendingWaiters alone.
            this.activeWaiters.clear();
        }

    }

    public final void resetPointerInput() {
        CancellableJob job = this.pointerJob;
        if (job != null) {
            // Cancels the running loop and forgets it; when there is no job this does nothing.
            job.cancel(new PointerCancelledException("Pointer input was reset", 4));
            this.pointerJob = null;
        }
    }

    public final long packFloat(float value) {
        return SpToPxConverter.toPacked(this, value);
    }

    @Override
    public final void processEvent(PointerEventChanges changes, PointerEventPass pass, long timestamp) {
        this.timestamp = timestamp;
        if (pass == PointerEventPass.Initial) {
            // Only the Initial pass updates previousEvent, so the Main and Final passes of the
            // same event see the same value.
            this.previousEvent = changes;
        }

        if (this.pointerJob == null) {
            // The loop is started undispatched, so it runs inside this call up to its first
            // suspension and can register a waiter before the dispatch below.
            this.pointerJob = CoroutineLauncher.launch(this.getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new PointerLoop(this, null), 1);
        }

        this.dispatchToHandlers(changes, pass);
        // Example: with two changes where only the first is consumed, the scan stops at index 1
        // and the event stays pending. With both consumed, or with an empty list, changes becomes
        // null and nothing stays pending.
        int index = 0;
        Object list = changes.list;
        int size = ((List) list).size();

        // Keep the event pending unless every change is consumed
        while (true) {
            if (index >= size) {
                changes = null;
                break;
            }

            if (!CoroutineLauncher.isConsumed((PointerInputChangeData) ((List) list).get(index))) {
                break;
            }

            ++index;
        }

        this.pendingEvent = changes;
    }

    @Override
    public final void onDetach() {
        resetPointerInput();
    }

    /**
     * Does nothing unless a pending event has at least one pressed change. When one is found,
     * every change in the event, pressed or not, is rebuilt from its id, uptime, position and
     * pressure with pressed set to false. The rebuilt event becomes previousEvent and is sent
     * through the Initial, Main and Final passes, then pendingEvent is cleared. If no change is
     * pressed, pendingEvent is kept.
     */
    @Override
    public final void flushPendingChanges() {
        PointerEventChanges pending = this.pendingEvent;
        if (pending == null) {
            return;
        }

        Object list = pending.list;
        int size = ((List) list).size();
        int index = 0;

        for (int pressedIndex = 0; pressedIndex < size; ++pressedIndex) {
            if (((PointerInputChangeData) ((List) list).get(pressedIndex)).pressed) {
                ArrayList released = new ArrayList<>(((List) list).size());
                int count = ((List) list).size();

                for (; index < count; ++index) {
                    PointerInputChangeData change = (PointerInputChangeData) ((List) list).get(index);
                    long id = change.id;
                    boolean pressed = change.pressed;
                    long uptime = change.uptime;
                    long position = change.position;
                    float pressure = change.pressure;
                    released.add(new PointerInputChangeData(id, uptime, position, false, pressure, uptime, position, pressed, pressed, 1, 0L));
                }

                PointerEventChanges event = new PointerEventChanges(released, null);
                this.previousEvent = event;
                this.dispatchToHandlers(event, PointerEventPass.Initial);
                this.dispatchToHandlers(event, PointerEventPass.Main);
                this.dispatchToHandlers(event, PointerEventPass.Final);
                this.pendingEvent = null;
                // Returning here sends the release event only once, however many changes are
                // pressed.
                return;
            }
        }

    }

    @Override
    public final float getFontScale() {
        return SelectionContext.from(this).density.getFontScale();
    }

    @Override
    public final float getDensity() {
        return SelectionContext.from(this).density.getDensity();
    }

    @Override
    public final float toDp(int value) {
        // Divides pixels by the density; for example, 100 at density 2.0 gives 50.
        return value / this.getDensity();
    }

    @Override
    public final float toPx(float value) {
        // Multiplies by the density; for example, 50 at density 2.0 gives 100.
        return this.getDensity() * value;
    }

    @Override
    public final int roundSpToPx(long value) {
        return Math.round(this.spToPx(value));
    }

    @Override
    public final int roundDpToPx(float value) {
        return LocaleSets.dpToRoundedPx(this, value);
    }

    /**
     * The int is first divided by the density through toDp, and the result is then packed by
     * packFloat.
     */
    @Override
    public final long dpIntToPacked(int value) {
        return this.packFloat(this.toDp(value));
    }

    @Override
    public final void onDensityChanged() {
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final long spPackedToPx(long value) {
        return LocaleSets.spPackedToPx(value, this);
    }

    @Override
    public final long dpToPackedSize(float value) {
        // Like dpIntToPacked but for a float: the value is divided by the density through pxToDp
        // before packing.
        return this.packFloat(this.pxToDp(value));
    }

    @Override
    public final float spToDp(long value) {
        return SpToPxConverter.spToDp(value, this);
    }

    @Override
    public final float pxToDp(float value) {
        return value / this.getDensity();
    }

    @Override
    public final long spPackedToPxLong(long value) {
        return LocaleSets.spPackedToPxLong(value, this);
    }

    @Override
    public final void onDispose() {
        resetPointerInput();
    }

    @Override
    public final float spToPx(long value) {
        return LocaleSets.spToPx(value, this);
    }

}
