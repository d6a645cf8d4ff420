/*
 * Bundles thirteen indexed zero-argument actions plus a default behind one function-reference
 * type. The constructor stores an index, and invoke runs the body that index selects, casting the
 * stored receiver to whatever type that body needs. The bodies cover focus properties, focus
 * invalidation, thread checks, content capture and, in the default branch, database shutdown. The
 * largest body, index 6, drains queued focus properties, focus event and focus target nodes in
 * that order. Targets found in the first two phases are therefore refreshed once in the third.
 * Every throwable raised by a body leaves invoke unchanged through rethrow.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import kotlin.jvm.internal.Intrinsics;

public final class FocusActionReference extends FunctionReference implements ResourceSupplier {
    /**
     * Fixed at construction. Values 0 to 12 select their own case, and any other value, negative
     * ones included, runs the default body.
     */
    public final int caseIndex;

    /**
     * Forwards arity, flags, owner, receiver, name and signature to the superclass in that
     * superclass's own parameter order. Only the index is stored here.
     */
    public FocusActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits inside one try, so any throwable from any body, checked or not,
        // passes through rethrow.
        try {
            switch (this.caseIndex) {
                default: {
                    // Default body. The receiver must be a Database2. It cancels the scope, tears
                    // down the multi-instance invalidation client, then closes the connection. It
                    // throws if the scope or the connection manager was never set.
                    Database2 database = (Database2) this.receiver;
                    CoroutineScope coroutineScope = database.scope;
                    if (coroutineScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        // throwUninitializedPropertyAccessException always throws, so throw null
                        // only marks for the compiler that this path ends.
                        throw null;
                    }
                    // The scope is cancelled before the invalidation client and the connection are
                    // shut down below.
                    FlowKt.cancel(coroutineScope, null);
                    ChannelSession client = database.getInvalidationTracker().client;
                    // compareAndSet from false to true lets only the first call run this teardown.
                    // A second call finds active already true and skips straight to closing the
                    // connection.
                    if (client != null && client.active.compareAndSet(false, true)) {
                        client.parentScope.removeObserver(client.sender);
                        try {
                            InvalidationService service = client.job;
                            // When job is null, unregistering is skipped, but the observer removal
                            // above and the unbind below still run.
                            if (service != null) {
                                service.unregister(client.receiver, client.retryCount);
                            }
                        } catch (RemoteException e) {
                            Log.w("ROOM", "Cannot unregister multi-instance invalidation callback", e);
                        }
                        InvalidationServiceConnection connection = client.listener;
                        client.appContext.unbindService(connection);
                    }
                    ConnectionManager connectionManager = database.connectionManager;
                    // Closes the connection and returns unit. A null manager instead ends in the
                    // uninitialized-property error below.
                    if (connectionManager != null) {
                        connectionManager.connection.close();
                        return UnitValue.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                    throw null;
                }
                case 12: {
                    // Cases 12 and 11 both set canFocus to false on the receiver node. Case 10
                    // below sets it to true.
                    FocusPropertiesModifierNode node = (FocusPropertiesModifierNode) this.receiver;
                    Boolean value = Boolean.FALSE;
                    node.canFocus.setValue(value);
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    FocusPropertiesModifierNode node = (FocusPropertiesModifierNode) this.receiver;
                    Boolean value = Boolean.FALSE;
                    node.canFocus.setValue(value);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    FocusPropertiesModifierNode node = (FocusPropertiesModifierNode) this.receiver;
                    Boolean value = Boolean.TRUE;
                    node.canFocus.setValue(value);
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    ((FocusInvalidator) this.receiver).invalidate();
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    ((FocusInvalidator) this.receiver).invalidate();
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    androidx.compose.ui.focus.for_ focusOwner = (androidx.compose.ui.focus.for_) this.receiver;
                    // new__2 is invoked only when else__2 reports Inactive. Any other state leaves
                    // the owner untouched.
                    if (focusOwner.else__2.getFocusState() == FocusState.Inactive) {
                        focusOwner.new__2.invoke();
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    // Process the pending focus invalidations: properties nodes, then event nodes, then targets.
                    FocusSources sources = (FocusSources) this.receiver;
                    // Phase one. Each queued properties node that is attached adds to targetSource
                    // the focus targets found in two places: its own delegate chain, and its
                    // nearest descendants carrying the 0x400 kind bit.
                    SlotStoreSource propertiesSource = sources.propertiesSource;
                    Object[] propertiesElements = propertiesSource.elements;
                    long[] propertiesMetadata = propertiesSource.metadata;
                    // The metadata array is read one long per group of eight slots, and its final
                    // long is never scanned as a group. With fewer than two longs this value is
                    // negative, and the scan is skipped entirely.
                    int propertiesLastGroup = propertiesMetadata.length - 2;
                    SlotStoreSource targetSource = sources.targetSource;
                    if (propertiesLastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = propertiesMetadata[group];
                            // Skip groups that contain no occupied slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Worked example. On the last group, group minus lastGroup is 0
                                // and ~0 >>> 31 is 1, so 7 slots are read. On any earlier group
                                // the difference is negative, its complement is non-negative and
                                // shifts to 0, so 8 slots are read.
                                int slotCount = 8 - (~(group - propertiesLastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Each metadata byte describes one slot, with the lowest byte
                                    // first. Only a byte below 128, meaning its high bit is clear,
                                    // leads to the element being read.
                                    if ((slots & 0xffL) < 128L) {
                                        // The element index is group * 8 + slot. For example,
                                        // group 2, slot 3 reads element 19.
                                        LoadRequest propertiesNode = (LoadRequest) (FocusPropertiesOwner) propertiesElements[(group << 3) + slot];
                                        LoadRequest current = propertiesNode.mNode;
                                        // Detached properties nodes are skipped entirely and
                                        // contribute no targets.
                                        if (current.isAttached) {
                                            ViewList stack = null;
                                            // Walks the node and its delegates. A FocusTargetNode
                                            // is collected. A delegating node with the 0x400 bit
                                            // steps into its matching delegates. With one match
                                            // the walk moves into it directly. With two or more,
                                            // the first and every later match go onto a stack,
                                            // created on first need, and the walk resumes from
                                            // pop.
                                            while (current != null) {
                                                if (current instanceof FocusTargetNode) {
                                                    targetSource.add((FocusTargetNode) current);
                                                } else if ((current.kindSet & 0x400) != 0
                                                        && current instanceof DelegatingNode) {
                                                    LoadRequest delegate = ((DelegatingNode) current).delegate;
                                                    int count = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++count == 1) {
                                                                current = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new ViewList(new LoadRequest[16]);
                                                                }
                                                                if (current != null) {
                                                                    stack.add(current);
                                                                    current = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    // Exactly one matching delegate, so the loop repeats
                                                    // on that delegate without popping.
                                                    if (count == 1) {
                                                        continue;
                                                    }
                                                }
                                                // After a collected target, or after zero or several
                                                // matching delegates, the walk continues with the
                                                // next stacked node.
                                                current = VersionChecker.pop(stack);
                                            }
                                            LoadRequest root = propertiesNode.mNode;
                                            // The descendant search refuses a detached root by
                                            // throwing.
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            // Depth-first search of descendants. It is seeded with
                                            // root.child, or with pushChildren(root) when the root
                                            // has no child. Branches are taken from the end of the
                                            // list.
                                            ViewList branches = new ViewList(new LoadRequest[16]);
                                            LoadRequest child = root.child;
                                            if (child == null) {
                                                VersionChecker.pushChildren(branches, root);
                                            } else {
                                                branches.add(child);
                                            }
                                            while (branches.isNotEmpty()) {
                                                LoadRequest branch = (LoadRequest) branches.removeAt(branches.size - 1);
                                                // When the branch's aggregateChildKindSet lacks the
                                                // 0x400 bit, only its children are pushed and the
                                                // branch itself is not examined.
                                                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                    VersionChecker.pushChildren(branches, branch);
                                                    continue;
                                                }
                                                // Otherwise the child chain is followed to its first
                                                // node with the 0x400 bit, the same delegate walk
                                                // runs on that node, and the loop stops. Later nodes
                                                // in that chain are not visited from here.
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 0x400) != 0) {
                                                        ViewList nested = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                targetSource.add((FocusTargetNode) branch);
                                                            } else if ((branch.kindSet & 0x400) != 0
                                                                    && branch instanceof DelegatingNode) {
                                                                LoadRequest delegate = ((DelegatingNode) branch).delegate;
                                                                int count = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++count == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new ViewList(new LoadRequest[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            nested.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (count == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = VersionChecker.pop(nested);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Moves the next slot's metadata byte into the low eight bits.
                                    slots >>= 8;
                                }
                                // Only the last group reads fewer than 8 slots, so a short count
                                // ends the scan.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == propertiesLastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared once phase one is done. The checks at the end fail if this set gains
                    // a node again before they run.
                    propertiesSource.clear();
                    // Phase two. Each queued event node gets a focus event now, unless one of the
                    // targets it reaches is itself queued in targetSource.
                    SlotStoreSource eventSource = sources.eventSource;
                    Object[] eventElements = eventSource.elements;
                    long[] eventMetadata = eventSource.metadata;
                    int eventLastGroup = eventMetadata.length - 2;
                    SlotStoreSource invalidatedSource = sources.invalidatedSource;
                    if (eventLastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = eventMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        FocusEventModifierNode eventNode = (FocusEventModifierNode) eventElements[(group << 3) + slot];
                                        LoadRequest eventRoot = (LoadRequest) eventNode;
                                        LoadRequest current = eventRoot.mNode;
                                        boolean attached = current.isAttached;
                                        FocusState inactive = FocusState.Inactive;
                                        if (!attached) {
                                            // A detached event node is sent Inactive at once,
                                            // without any search.
                                            eventNode.onFocusEvent(inactive);
                                        } else {
                                            // Stays true unless one of the found targets is itself pending.
                                            boolean requiresUpdate = true;
                                            FocusTargetNode focusTarget = null;
                                            ViewList stack = null;
                                            // Becomes true once a second target is found, whether
                                            // in the node's own delegates or among its
                                            // descendants.
                                            boolean multipleTargets = false;
                                            while (current != null) {
                                                if (current instanceof FocusTargetNode) {
                                                    FocusTargetNode target = (FocusTargetNode) current;
                                                    if (focusTarget != null) {
                                                        multipleTargets = true;
                                                    }
                                                    // A queued target is added to invalidatedSource, so
                                                    // phase three dispatches its callbacks even if its
                                                    // state stays the same. This event node then
                                                    // receives no event here.
                                                    if (targetSource.contains(target)) {
                                                        invalidatedSource.add(target);
                                                        requiresUpdate = false;
                                                    }
                                                    // The most recently found target is kept, and it is
                                                    // used only when it is the sole target.
                                                    focusTarget = target;
                                                } else if ((current.kindSet & 0x400) != 0
                                                        && current instanceof DelegatingNode) {
                                                    LoadRequest delegate = ((DelegatingNode) current).delegate;
                                                    int count = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++count == 1) {
                                                                current = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new ViewList(new LoadRequest[16]);
                                                                }
                                                                if (current != null) {
                                                                    stack.add(current);
                                                                    current = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (count == 1) {
                                                        continue;
                                                    }
                                                }
                                                current = VersionChecker.pop(stack);
                                            }
                                            // The same descendant search as phase one, but each
                                            // target found here also updates the event
                                            // bookkeeping.
                                            LoadRequest root = eventRoot.mNode;
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            ViewList branches = new ViewList(new LoadRequest[16]);
                                            LoadRequest child = root.child;
                                            if (child == null) {
                                                VersionChecker.pushChildren(branches, root);
                                            } else {
                                                branches.add(child);
                                            }
                                            while (branches.isNotEmpty()) {
                                                LoadRequest branch = (LoadRequest) branches.removeAt(branches.size - 1);
                                                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                    VersionChecker.pushChildren(branches, branch);
                                                } else {
                                                    for (; branch != null; branch = branch.child) {
                                                        if ((branch.kindSet & 0x400) != 0) {
                                                            ViewList nested = null;
                                                            while (branch != null) {
                                                                if (branch instanceof FocusTargetNode) {
                                                                    FocusTargetNode target = (FocusTargetNode) branch;
                                                                    if (focusTarget != null) {
                                                                        multipleTargets = true;
                                                                    }
                                                                    if (targetSource.contains(target)) {
                                                                        invalidatedSource.add(target);
                                                                        requiresUpdate = false;
                                                                    }
                                                                    focusTarget = target;
                                                                } else if ((branch.kindSet & 0x400) != 0
                                                                        && branch instanceof DelegatingNode) {
                                                                    LoadRequest delegate = ((DelegatingNode) branch).delegate;
                                                                    int count = 0;
                                                                    for (; delegate != null; delegate = delegate.child) {
                                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                                            if (++count == 1) {
                                                                                branch = delegate;
                                                                            } else {
                                                                                if (nested == null) {
                                                                                    nested = new ViewList(new LoadRequest[16]);
                                                                                }
                                                                                if (branch != null) {
                                                                                    nested.add(branch);
                                                                                    branch = null;
                                                                                }
                                                                                nested.add(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (count == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                branch = VersionChecker.pop(nested);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            if (requiresUpdate) {
                                                // Worked cases. Two or more targets use
                                                // focusStateOf(eventNode). Exactly one target uses
                                                // that target's own state. No target sends Inactive.
                                                eventNode.onFocusEvent(multipleTargets ? FocusEvents.focusStateOf(eventNode)
                                                        : focusTarget != null ? focusTarget.getFocusState() : inactive);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == eventLastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared after phase two. Any event node queued after this point makes the
                    // final check fail.
                    eventSource.clear();
                    // Phase three. Each queued target that is still attached recomputes its focus
                    // state, and callbacks are dispatched when that state changed or when phase
                    // two marked the target.
                    Object[] targetElements = targetSource.elements;
                    long[] targetMetadata = targetSource.metadata;
                    int targetLastGroup = targetMetadata.length - 2;
                    if (targetLastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = targetMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        FocusTargetNode target = (FocusTargetNode) targetElements[(group << 3) + slot];
                                        // Detached targets are skipped, with no recompute and no
                                        // callbacks.
                                        if (target.isAttached) {
                                            // Read before invalidateFocus so a change can be
                                            // detected. For example, Inactive before and any other
                                            // state after triggers a dispatch.
                                            FocusState previousState = target.getFocusState();
                                            target.invalidateFocus();
                                            if (previousState != target.getFocusState() || invalidatedSource.contains(target)) {
                                                FocusEvents.dispatchFocusCallbacks(target);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == targetLastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Both sets are emptied before the callback runs, so the callback starts from
                    // empty target and invalidated queues.
                    targetSource.clear();
                    invalidatedSource.clear();
                    sources.callback.invoke();
                    // Each check ends in a throw if its set gained a node after it was cleared.
                    // For properties that means after phase one, for events after phase two, and
                    // for targets only through the callback.
                    if (!propertiesSource.isEmpty()) {
                        AndroidUtilKt.fail("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!eventSource.isEmpty()) {
                        AndroidUtilKt.fail("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!targetSource.isEmpty()) {
                        AndroidUtilKt.fail("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return UnitValue.INSTANCE;
                }

                case 5: {
                    ((EmptyHolder8) this.receiver).getClass();
                    // getClass on the receiver only forces a null check. The result is a boxed
                    // boolean that is true off the main thread. Below API 23 the main looper is
                    // compared with this thread's looper, so a thread without a looper counts as
                    // off-main.
                    return Build.VERSION.SDK_INT >= 23 ? !Looper.getMainLooper().isCurrentThread()
                            : !Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper());
                }

                case 4: {
                    ((EmptyHolder8) this.receiver).getClass();
                    // Cases 4 and 3 return true only when the current thread's name starts with
                    // their respective prefix. The name is null-checked first.
                    String name = Thread.currentThread().getName();
                    Intrinsics.checkNotNullExpressionValue(name, "threadName");
                    return Strings.startsWith(name, "Firebase Blocking Thread #");
                }

                case 3: {
                    ((EmptyHolder8) this.receiver).getClass();
                    String name = Thread.currentThread().getName();
                    Intrinsics.checkNotNullExpressionValue(name, "threadName");
                    return Strings.startsWith(name, "Firebase Background Thread #");
                }
                case 2:
                { return ((DescendantView) this.receiver).getFocusState();}

                case 1: {
                    DescendantView focusTargetNode =
                    ((DescendantView) this.receiver);
                    // Clears focus only when isFocused or hasFocus reports true. Otherwise nothing
                    // changes, and unit is returned either way.
                    if ((focusTargetNode.isFocused()) || focusTargetNode.hasFocus()) {
                        focusTargetNode.clearFocus();
                    }
                    return UnitValue.INSTANCE;
                }
                case 0: {
                    View view = (View) this.receiver;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 30 and above, the view's content capture mode is set to 1 before the
                    // session lookup.
                    if (sdkInt >= 30) {
                        ViewCompatHelper.setContentCaptureMode(view, 1);
                    }

                    AutofillIdFactory factory = null;
                    // The result is null below API 29 or when the view has no session. Otherwise
                    // it is a factory bound to both the session and the view.
                    if (sdkInt >= 29) {
                        ContentCaptureSession session = ContentCaptureCompat.getContentCaptureSession(view);
                        if (session != null) {
                            factory = new AutofillIdFactory(session, view);
                        }
                    }
                    return factory;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. Writing throw around it only lets the compiler treat this
            // catch as ending.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
     * as-is, without wrapping and without a throws clause on invoke.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
