/*
 * Connects a text field to the Android input method. Field callbacks record editing state and
 * queue SessionEvent values, which sendEvent batches into one task on a Choreographer-backed
 * executor. onChange keeps live ImeConnection objects, held weakly in observers, in step with the
 * new text, and either reports the selection and extracted text to the InputMethodManager or
 * restarts input. onLayout and onChange share the CursorAnchorInfoUpdater under its lock: onLayout
 * fills its layout data and onChange clears it.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputSession implements TransitionCallbacks {
    public AbstractLambda imeAction;
    public final ExportFormatItemBinding imeHolder;
    public final View hostView;
    public final Executor executor;
    public PaintStyle imeOptions = PaintStyle.DEFAULT;
    public EditSnapshot textState;
    public AbstractLambda keyboardType;
    public final Object lazyInputConnection$delegate;
    public final CursorAnchorInfoUpdater editState;
    public Rect cursorRect;
    public final ViewList eventQueue;
    /**
     * Non-null while a flush task is scheduled; sendEvent uses it to avoid scheduling a second
     * task.
     */
    public RunnableLoader pendingFlush;
    public boolean inputStarted;
    /**
     * Holds WeakReference entries to ImeConnection objects; cleared references are skipped
     * whenever the list is walked.
     */
    public final ArrayList observers;

    public TextInputSession(View hostView, DescendantView rootView) {
        ExportFormatItemBinding holderByHost = new ExportFormatItemBinding(hostView);
        Choreographer ch = Choreographer.getInstance();
        Executor ui = new UiExecutor(ch, 1);
        AbstractLambda nopOne = VectorConverters.PointToSize;
        AbstractLambda nopOne2 = VectorConverters.SizeToPoint;
        // Starts with an empty text snapshot and an empty observer list, so onSelect scrolls the
        // host view for as long as no observers exist.
        EditSnapshot editSnapshot = new EditSnapshot(4, Sizes.ZERO, "");
        ArrayList arrayList = new ArrayList();
        Object listener = LazyKt.lazy(LazyMode.NONE, new ThunkLambda(this, 4));
        CursorAnchorInfoUpdater modelUpdates = new CursorAnchorInfoUpdater(rootView, holderByHost);
        // The event queue starts with room for 16 events.
        ViewList eventsQueue = new ViewList(new SessionEvent[16]);
        this.hostView = hostView;
        this.imeHolder = holderByHost;
        this.executor = ui;
        this.imeAction = nopOne;
        this.keyboardType = nopOne2;
        this.textState = editSnapshot;
        this.observers = arrayList;
        this.lazyInputConnection$delegate = listener;
        this.editState = modelUpdates;
        this.eventQueue = eventsQueue;
    }

    public final void sendEvent(SessionEvent sessionEvent) {
        this.eventQueue.add(sessionEvent);
        // Events that arrive while a flush is pending only join the queue, so several calls made
        // before the task runs lead to a single executor task.
        if (this.pendingFlush != null) {
            return;
        }
        RunnableLoader eventCommand = new RunnableLoader(this, 10);
        this.executor.execute(eventCommand);
        this.pendingFlush = eventCommand;
    }

    @Override
    public void onSelect(Rect2D selection) {
        // Each float edge is converted with Toasts.roundToInt, and the result is kept as
        // cursorRect until onCancel clears it.
        this.cursorRect = new Rect(Toasts.roundToInt(selection.left), Toasts.roundToInt(selection.top), Toasts.roundToInt(selection.right), Toasts.roundToInt(selection.bottom));
        // Scrolling is requested only when there are no observers; a copy is passed so the view
        // may change it without altering cursorRect.
        if (this.observers.isEmpty()) {
            Rect rect = this.cursorRect;
            if (rect != null) {
                Rect visibleRect = new Rect(rect);
                this.hostView.requestRectangleOnScreen(visibleRect);
            }
        }
    }

    @Override
    public void onMeasure(EditSnapshot state, PaintStyle imeOptions, LambdaDispatcher onEditCommand, StateDispatcher onImeAction) {
        // Records the field's state, options and both callbacks and marks input as started, then
        // queues StartInput.
        this.inputStarted = true;
        this.textState = state;
        this.imeOptions = imeOptions;
        this.imeAction = onEditCommand;
        this.keyboardType = onImeAction;
        sendEvent(SessionEvent.StartInput);
    }

    @Override
    public void onStart() {
        // Queues StartInput again without touching the stored state or callbacks.
        sendEvent(SessionEvent.StartInput);
    }

    @Override
    public void onLayout(EditSnapshot value, IntTransform offsetMapping, TextLayoutResult layoutResult, CancelHandler textFieldSelectionManager, Rect2D focusedRect, Rect2D textClippingRect) {
        CursorAnchorInfoUpdater cursorAnchorInfoUpdater = this.editState;
        synchronized (cursorAnchorInfoUpdater.lock) {
            cursorAnchorInfoUpdater.selection = value;
            cursorAnchorInfoUpdater.offsetMapping = offsetMapping;
            cursorAnchorInfoUpdater.textLayout = layoutResult;
            cursorAnchorInfoUpdater.cancelHandler = textFieldSelectionManager;
            cursorAnchorInfoUpdater.visibleBounds = focusedRect;
            cursorAnchorInfoUpdater.innerBounds = textClippingRect;
            // Geometry is always stored, but cursor anchor info is recomputed at once only if an
            // update is pending or character bounds are requested.
            if (cursorAnchorInfoUpdater.isUpdatePending || cursorAnchorInfoUpdater.includeCharacterBounds) {
                cursorAnchorInfoUpdater.updateCursorAnchorInfo2();
            }
        }
    }

    @Override
    public void onChange(EditSnapshot oldValue, EditSnapshot newValue) {
        // Compared against the previous textState before it is replaced, so this tells whether the
        // selection or the composition changed since the last snapshot.
        boolean selectionChanged = !(Sizes.isSameSelection(this.textState.selection, newValue.selection) && Intrinsics.areEqual(this.textState.composition, newValue.composition));
        this.textState = newValue;
        int size = this.observers.size();
        for (int index = 0; index < size; index++) {
            ImeConnection connection = (ImeConnection) ((WeakReference) this.observers.get(index)).get();
            if (connection != null) {
                // Every live connection gets the new snapshot before any call to the input method.
                connection.snapshot = newValue;
            }
        }
        CursorAnchorInfoUpdater updater = this.editState;
        synchronized (updater.lock) {
            // Layout data stored by onLayout is dropped under the same lock until the next
            // onLayout; cancelHandler goes back to ColorKeys.NONE, not null.
            updater.selection = null;
            updater.offsetMapping = null;
            updater.textLayout = null;
            updater.cancelHandler = ColorKeys.NONE;
            updater.visibleBounds = null;
            updater.innerBounds = null;
        }
        // For an unchanged value, only a selection or composition change is reported. A missing
        // composition is sent as -1, so a selection unpacking to 5 and 5 with no composition sends
        // updateSelection(view, 5, 5, -1, -1).
        if (Intrinsics.areEqual(oldValue, newValue)) {
            if (selectionChanged) {
                ExportFormatItemBinding imeHost = this.imeHolder;
                int selectionStart = Sizes.unpackStart(newValue.selection);
                int selectionEnd = Sizes.unpackEnd(newValue.selection);
                Sizes composition = this.textState.composition;
                int compositionStart = composition != null ? Sizes.unpackStart(composition.range) : -1;
                Sizes composition2 = this.textState.composition;
                int compositionEnd = composition2 != null ? Sizes.unpackEnd(composition2.range) : -1;
                ((InputMethodManager) ((SynchronizedLazy) imeHost.inputMethodManager).getValue())
                        .updateSelection((View) imeHost.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
            }
        } else if (oldValue != null && (!Intrinsics.areEqual(oldValue.state.kind, newValue.state.kind)
                || Sizes.isSameSelection(oldValue.selection, newValue.selection) && !Intrinsics.areEqual(oldValue.composition, newValue.composition))) {
            // Input is restarted when the state kind changed, or when the selection stayed the
            // same but the composition changed; a null oldValue skips this branch and falls
            // through to the per-connection update.
            ExportFormatItemBinding imeHost = this.imeHolder;
            ((InputMethodManager) ((SynchronizedLazy) imeHost.inputMethodManager).getValue()).restartInput((View) imeHost.view);
        } else {
            // Otherwise each live connection in monitoring mode gets the current snapshot, then
            // extracted text under its own token if it asked for it, then the selection and
            // composition range; connections that are not monitoring are skipped.
            int size1 = this.observers.size();
            for (int index = 0; index < size1; index++) {
                ImeConnection connection = (ImeConnection) ((WeakReference) this.observers.get(index)).get();
                if (connection != null) {
                    EditSnapshot localTextState = this.textState;
                    ExportFormatItemBinding imeHost = this.imeHolder;
                    if (connection.monitoring) {
                        connection.snapshot = localTextState;
                        if (connection.wantsExtractedText) {
                            int token = connection.token;
                            ExtractedText extractedText = ColorFactory.toExtractedText(localTextState);
                            ((InputMethodManager) ((SynchronizedLazy) imeHost.inputMethodManager).getValue())
                                    .updateExtractedText((View) imeHost.view, token, extractedText);
                        }
                        Sizes composition = localTextState.composition;
                        int compositionStart = composition != null ? Sizes.unpackStart(composition.range) : -1;
                        Sizes composition2 = localTextState.composition;
                        int compositionEnd = composition2 != null ? Sizes.unpackEnd(composition2.range) : -1;
                        long selection = localTextState.selection;
                        int selectionStart = Sizes.unpackStart(selection);
                        int selectionEnd = Sizes.unpackEnd(selection);
                        ((InputMethodManager) ((SynchronizedLazy) imeHost.inputMethodManager).getValue())
                                .updateSelection((View) imeHost.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                    }
                }
            }
        }
    }

    @Override
    public void onEnd() {
        sendEvent(SessionEvent.ShowKeyboard);
    }

    @Override
    public void onReset() {
        sendEvent(SessionEvent.HideKeyboard);
    }

    @Override
    public void onCancel() {
        // Both callbacks are replaced with VectorConverters values rather than null, and
        // cursorRect is dropped before StopInput is queued.
        this.inputStarted = false;
        this.imeAction = VectorConverters.PointToFloatPair;
        this.keyboardType = VectorConverters.FloatPairToPoint;
        this.cursorRect = null;
        sendEvent(SessionEvent.StopInput);
    }
}
