/*
 * Turns presses of three activation keys, pointer events and focus changes into interaction events
 * emitted through a FlowCollector, and runs onActivate when such a key is released. Pending
 * interactions live in pressInteraction, cursor and pressedKeys; releaseAll and pause emit cancel
 * or error events for them and then clear them. The holder and the session handle are created
 * lazily by ensureHandle, which the key, pointer, focus and start paths call. update takes fresh
 * parameters from the caller, cancels pending work when the holder changes and may rebuild the
 * handle.
 */
package io.sumi.griddiary;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseKeyboardNode extends NodeBase implements SyncEventListener, KeyInputHandler, FocusHandler, SemanticsSource, TraversalMarker {
    public static final ArrangementKind DEFAULT_CONFIG = new ArrangementKind(19);
    /**
     * Pointer processor made on the first pointer event and attached as a delegate; pause forwards
     * to it.
     */
    public PointerInputProcessor job;
    /**
     * While non-null, ensureHandle does nothing, so rebuilding the handle means detaching and
     * nulling it first, as detachAll and update do.
     */
    public ViewRef sessionHandle;
    public CompleteEvent pressInteraction;
    public HoverInteraction cursor;
    /**
     * Holder that events go to: the caller's holder, or a FlowSink made by ensureHandle when the
     * caller gave none.
     */
    public FlowCollector layerHolder;
    public VectorDecoderFactory factory;
    public String key;
    public NodeRole text;
    public boolean enabled;
    public ResourceSupplier onActivate;
    public final EnabledStateHandler releaseQueue;
    public final StatefulPresenter focusTracker;
    /**
     * Maps the KeyId of each activation key now held to the CompleteEvent started for it;
     * insertion order is kept, so releaseAll cancels in press order.
     */
    public final LinkedHashMap pressedKeys = new LinkedHashMap();
    /**
     * Value last derived from a pointer event, 0 before any; new key presses start from it.
     */
    public long lastTime = 0;
    public FlowCollector currentHolder;
    /**
     * True when the caller gave no holder but did give a factory; onStart then skips creating the
     * handle.
     */
    public boolean detached;
    public final ArrangementKind config;

    public BaseKeyboardNode(FlowCollector flowCollector, VectorDecoderFactory vectorDecoderFactory, boolean z, String str, NodeRole nodeRole, ResourceSupplier resourceSupplier) {
        this.layerHolder = flowCollector;
        this.factory = vectorDecoderFactory;
        this.key = str;
        this.text = nodeRole;
        this.enabled = z;
        this.onActivate = resourceSupplier;
        this.releaseQueue = new EnabledStateHandler();
        this.focusTracker = new StatefulPresenter(flowCollector);
        // (null, factory) gives detached true, while (holder, factory) and (null, null) both give
        // false.
        this.detached = (this.currentHolder = this.layerHolder) == null && this.factory != null;
        this.config = DEFAULT_CONFIG;
    }

    @Override
    public final void detachAll() {
        // Cancels pending interactions while layerHolder is still set, so the events still reach
        // it.
        releaseAll();
        // A FlowSink made by ensureHandle is dropped here, so the next ensureHandle builds a fresh
        // one.
        if (this.currentHolder == null) {
            this.layerHolder = null;
        }
        ViewRef viewRef = this.sessionHandle;
        if (viewRef != null) {
            detachDelegate(viewRef);
        }
        this.sessionHandle = null;
    }

    /**
     * Empty hook run at the end of describe, so a subclass can add semantics after the base ones.
     */
    public void applyRender(PreferenceEditor preferenceEditor) {
    }

    @Override
    public final Object getDefaultConfig() {
        return this.config;
    }

    public final void releaseAll() {
        FlowCollector flowCollector = this.layerHolder;
        LinkedHashMap linkedHashMap = this.pressedKeys;
        // Events are emitted only when a holder exists, and the cast requires that holder to be a
        // FlowSink; the state below is cleared in either case.
        if (flowCollector != null) {
            CompleteEvent pressInteraction = this.pressInteraction;
            if (pressInteraction != null) {
                PressCancelEvent cancelEvent = new PressCancelEvent(pressInteraction);
                ((FlowSink) flowCollector).emit(cancelEvent);
            }
            HoverInteraction cursor = this.cursor;
            if (cursor != null) {
                ErrorEvent errorEvent = new ErrorEvent(cursor);
                ((FlowSink) flowCollector).emit(errorEvent);
            }
            for (CompleteEvent pressed : (Collection<CompleteEvent>) linkedHashMap.values()) {
                PressCancelEvent cancelEvent = new PressCancelEvent(pressed);
                ((FlowSink) flowCollector).emit(cancelEvent);
            }
        }
        this.pressInteraction = null;
        this.cursor = null;
        linkedHashMap.clear();
    }

    public final void ensureHandle() {
        if (this.sessionHandle != null) {
            return;
        }
        VectorDecoderFactory vectorDecoderFactory = this.factory;
        if (vectorDecoderFactory != null) {
            // The holder must exist before createDecoder receives it, and the focus tracker is
            // pointed at the same holder.
            if (this.layerHolder == null) {
                this.layerHolder = new FlowSink();
            }
            this.focusTracker.setOwner(this.layerHolder);
            FlowCollector flowCollector = this.layerHolder;
            Intrinsics.checkNotNull(flowCollector);
            ViewRef createDecoder = vectorDecoderFactory.createDecoder(flowCollector);
            attachDelegate(createDecoder);
            this.sessionHandle = createDecoder;
        }
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isTraversable() {
        return false;
    }

    @Override
    public final boolean mergesDescendants() {
        return true;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // Ensures the handle exists before the enabled check, so even a disabled node gets one on
        // a key event.
        ensureHandle();
        boolean enabled = this.enabled;
        Map map = this.pressedKeys;
        boolean z = false;
        // Key codes 23, 66 and 160 are the centre, enter and numpad-enter keys.
        if (enabled) {
            int base = KeyEventTypes.BASE;
            // Event type 2 on an activation key starts a press: a CompleteEvent built from
            // lastTime is stored under the key's id, KeyPressStart is launched if a holder exists,
            // and true is returned. A key already in the map returns false with no second event.
            if (KeyEventChecks.sameType(CardSurface.eventType(keyEvent), 2)) {
                int code = (int) (CardSurface.keyOf(keyEvent) >> 32);
                if (code == 23 || code == 66 || code == 160) {
                    long key = KeyCodes.fromKeyCode(keyEvent.getKeyCode());
                    if (!map.containsKey(new KeyId(key))) {
                        CompleteEvent jf = new CompleteEvent(this.lastTime);
                        long key2 = KeyCodes.fromKeyCode(keyEvent.getKeyCode());
                        map.put(new KeyId(key2), jf);
                        if (this.layerHolder != null) {
                            CoroutineLauncher.launch(getScope(), null, null, new KeyPressStart(this, jf, null), 3);
                        }
                        return true;
                    }
                    return z;
                }
            }
        }
        // Event type 1 on an activation key ends a press; any other event or key, or a disabled
        // node, returns false.
        if (!this.enabled) {
            return z;
        }
        int base = KeyEventTypes.BASE;
        if (!KeyEventChecks.sameType(CardSurface.eventType(keyEvent), 1)) {
            return z;
        }
        int code = (int) (CardSurface.keyOf(keyEvent) >> 32);
        if (code != 23 && code != 66 && code != 160) {
            return z;
        }
        long key3 = KeyCodes.fromKeyCode(keyEvent.getKeyCode());
        // KeyPressEnd is launched only when a matching start was recorded, but onActivate runs in
        // every case that gets here, even with no recorded start.
        CompleteEvent jf2 = (CompleteEvent) map.remove(new KeyId(key3));
        if (jf2 != null && this.layerHolder != null) {
            CoroutineLauncher.launch(getScope(), null, null, new KeyPressEnd(this, jf2, null), 3);
        }
        this.onActivate.invoke();
        return true;
    }

    @Override
    public final boolean onKeyPreview(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final void onPointerEvent(PointerEventChanges pointerEventChanges, LoadPhase loadPhase, long j) {
        // Halves both packed 32-bit parts of the size to get its centre.
        long half = j >> 33 << 32 | j << 32 >> 33 & 0xffffffffL;
        // With j holding 200 in the high part and 100 in the low part, half holds 100 and 50, and
        // lastTime is built from those two values by AppDatabaseHolder.pack.
        this.lastTime = AppDatabaseHolder.pack((int) (half >> 32), (int) (half & 0xffffffffL));
        ensureHandle();
        // Only in the Main phase of an enabled node do types 4 and 5 launch JournalInitCoroutine
        // and SaveJournalSuspendLambda respectively.
        if (this.enabled && loadPhase == LoadPhase.Main) {
            int type = pointerEventChanges.type;
            if (CoroutineSupport.sameType(type, 4)) {
                CoroutineLauncher.launch(getScope(), null, null, new JournalInitCoroutine(this, null), 3);
            } else if (CoroutineSupport.sameType(type, 5)) {
                CoroutineLauncher.launch(getScope(), null, null, new SaveJournalSuspendLambda(this, null), 3);
            }
        }
        // Built once and bound to this node through PointerInputBlock; every later event is
        // forwarded to it whether or not the node is enabled.
        if (this.job == null) {
            PointerInputBlock block = new PointerInputBlock(this, null);
            PointerEventChanges emptyEvent = PointerDefaults.EMPTY_EVENT;
            PointerInputProcessor pointerInputProcessor = new PointerInputProcessor(null, null, null, block);
            attachDelegate(pointerInputProcessor);
            this.job = pointerInputProcessor;
        }
        PointerInputProcessor pointerInputProcessor2 = this.job;
        if (pointerInputProcessor2 != null) {
            pointerInputProcessor2.onPointerEvent(pointerEventChanges, loadPhase, j);
        }
    }

    @Override
    public final void onStart() {
        // A detached node waits for a key, pointer or focus event to create its handle.
        if (!this.detached) {
            ensureHandle();
        }
        // These delegates are attached only while enabled; update attaches or detaches them when
        // enabled flips.
        if (this.enabled) {
            attachDelegate(this.releaseQueue);
            attachDelegate(this.focusTracker);
        }
    }

    @Override
    public final void pause() {
        // Unlike releaseAll, only the hover cursor is ended, and held keys and pressInteraction
        // stay pending; prepare and release share this behaviour.
        FlowCollector flowCollector = this.layerHolder;
        if (flowCollector != null) {
            HoverInteraction cursor = this.cursor;
            if (cursor != null) {
                ErrorEvent errorEvent = new ErrorEvent(cursor);
                ((FlowSink) flowCollector).emit(errorEvent);
            }
        }
        this.cursor = null;
        PointerInputProcessor pointerInputProcessor = this.job;
        if (pointerInputProcessor != null) {
            pointerInputProcessor.pause();
        }
    }

    @Override
    public final void prepare() {
        pause();
    }

    @Override
    public final void release() {
        pause();
    }

    @Override
    public final void onSettle() {
    }

    @Override
    public final void setState(FocusInfo focusInfo) {
        // Gaining focus creates the handle even on a disabled node, but only an enabled node
        // forwards the focus state to focusTracker.
        if (focusInfo.isFocused()) {
            ensureHandle();
        }
        if (this.enabled) {
            this.focusTracker.setState(focusInfo);
        }
    }

    @Override
    public final void describe(PreferenceEditor preferenceEditor) {
        NodeRole nodeRole = this.text;
        // The role is set only when text is non-null, but the click action, labelled with key, is
        // always added, and the editor must be a SemanticsConfig for the cast below.
        if (nodeRole != null) {
            SemanticsProps.setRole(preferenceEditor, nodeRole.value);
        }
        String key = this.key;
        ClickLambda clickLambda = new ClickLambda(this, 0);
        PropertyRef[] properties = SemanticsProps.PROPERTIES;
        SemanticsKey onClick = SemanticsActions.ON_CLICK;
        LabeledAction labeledAction = new LabeledAction(key, clickLambda);
        SemanticsConfig semantics = (SemanticsConfig) preferenceEditor;
        semantics.set(onClick, labeledAction);
        // An enabled node lets focusTracker add its properties; a disabled one is marked DISABLED
        // instead.
        if (this.enabled) {
            this.focusTracker.describe(preferenceEditor);
        } else {
            semantics.set(SemanticsFlags.DISABLED, UnitValue.INSTANCE);
        }
        applyRender(preferenceEditor);
    }

    public final void update(FlowCollector flowCollector, VectorDecoderFactory vectorDecoderFactory, boolean z, String str, NodeRole nodeRole, ResourceSupplier resourceSupplier) {
        // A new holder first cancels pending interactions to the old one through releaseAll, then
        // replaces both holder fields.
        boolean sameHolder = Intrinsics.areEqual(this.currentHolder, flowCollector);
        boolean z4 = false;
        int reset = 1;
        int changed;
        if (!sameHolder) {
            releaseAll();
            this.currentHolder = flowCollector;
            this.layerHolder = flowCollector;
            changed = 1;
        } else {
            changed = 0;
        }
        if (!Intrinsics.areEqual(this.factory, vectorDecoderFactory)) {
            this.factory = vectorDecoderFactory;
            changed = 1;
        }
        // Disabling detaches both delegates and cancels pending work; a change in either direction
        // invalidates the node before enabled is updated.
        if (this.enabled != z) {
            if (z) {
                attachDelegate(this.releaseQueue);
                attachDelegate(this.focusTracker);
            } else {
                detachDelegate(this.releaseQueue);
                detachDelegate(this.focusTracker);
                releaseAll();
            }
            Lazies.invalidate(this);
            this.enabled = z;
        }
        if (!Intrinsics.areEqual(this.key, str)) {
            this.key = str;
            Lazies.invalidate(this);
        }
        if (!Intrinsics.areEqual(this.text, nodeRole)) {
            this.text = nodeRole;
            Lazies.invalidate(this);
        }
        // Replaced on every call, without invalidating.
        this.onActivate = resourceSupplier;
        boolean z3 = this.detached;
        FlowCollector holder = this.currentHolder;
        // A change of the detached state forces a fresh handle unless nothing needs one.
        if (z3 != (holder == null && this.factory != null)) {
            // Example: a node created with (null, F) is detached and has no handle; update(H, F)
            // sets changed to 1, detached becomes false and no handle exists, so reset stays 1 and
            // a handle is built on H below.
            if (holder == null && this.factory != null) {
                z4 = true;
            }
            this.detached = z4;
            if (z4 || this.sessionHandle != null) {
                reset = changed;
            }
        } else {
            reset = changed;
        }
        if (reset != 0) {
            ViewRef viewRef = this.sessionHandle;
            // A detached node with no handle keeps none; otherwise the old handle is detached and
            // a new one is made from the current holder and factory.
            if (viewRef != null || !this.detached) {
                if (viewRef != null) {
                    detachDelegate(viewRef);
                }
                this.sessionHandle = null;
                ensureHandle();
            }
        }
        // Runs on every update, so focusTracker always follows the holder in use, which may be a
        // FlowSink made by ensureHandle.
        this.focusTracker.setOwner(this.layerHolder);
    }

    public abstract Object handlePointerInput(PointerScope pointerScope, PointerInputBlock block);
}
