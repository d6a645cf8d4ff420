/*
 * Node that ties an interaction source, a context holder and a job holder to one presenter state.
 * setState does nothing for an equal state. Otherwise it derives an active flag, then in order it
 * launches an activation coroutine, reactivates if attached, swaps the pending insert and remove
 * events on the source, updates the context handle, and starts or cancels the job, storing the new
 * state last. setOwner moves the source, first closing any pending insert on the old one.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class StatefulPresenter extends BaseNode implements OwnerSupport, StateSupport, ResultCallback3, SelectionSupport {
    public final ActiveJobHolder activeJobHolder;
    public final ContextState contextState;
    public final OwnerHolder ownerHolder;
    public PresenterState state;

    public StatefulPresenter(InteractionChannel source) {
        OwnerHolder holder = new OwnerHolder();
        holder.mFlowCollector = source;
        // Each holder is delegated to this node before it is stored, in a fixed order: owner, job,
        // context, then a placeholder child.
        delegate(holder);
        this.ownerHolder = holder;
        ActiveJobHolder jobHolder = new ActiveJobHolder();
        delegate(jobHolder);
        this.activeJobHolder = jobHolder;
        ContextState context = new ContextState();
        delegate(context);
        this.contextState = context;
        delegate(new PlaceholderChild());
    }

    @Override
    public final boolean shouldInvalidate() {
        // Never asks for invalidation.
        return false;
    }

    public final void setOwner(InteractionChannel source) {
        OwnerHolder holder = this.ownerHolder;
        // If the source is the same, nothing changes and any pending insert stays open.
        if (!Intrinsics.areEqual(holder.mFlowCollector, source)) {
            InteractionChannel previous = holder.mFlowCollector;
            if (previous != null) {
                InsertEvent pending = holder.removeEvent;
                // An insert still open on the old source is closed there with a matching remove
                // event.
                if (pending != null) {
                    RemoveEvent removeEvent = new RemoveEvent(pending);
                    ((MutableInteractionChannel) previous).tryEmit(removeEvent);
                }
            }
            // Cleared even when there was no old source, so the new source starts with no pending
            // insert.
            holder.removeEvent = null;
            holder.mFlowCollector = source;
        }
    }

    @Override
    public final void setState(PresenterState presenterState) {
        boolean z;
        // An equal state, including null when state is still null, skips every step below.
        if (!Intrinsics.areEqual(this.state, presenterState)) {
            if (presenterState.isActive()) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // Only activation launches a coroutine, and deactivation launches nothing.
                CoroutineLauncher.launch$default(getScope(), null, null, new ActivationLambda(this, null), 3);
            }
            if (this.attached) {
                Lazies.activate(this);
            }
            OwnerHolder holder = this.ownerHolder;
            InteractionChannel source = holder.mFlowCollector;
            if (source != null) {
                // Activating closes any earlier insert with a remove, sends a new insert and keeps
                // it, so a later deactivation or owner change can close it.
                if (z) {
                    InsertEvent pending = holder.removeEvent;
                    if (pending != null) {
                        holder.dispatch(source, new RemoveEvent(pending));
                        holder.removeEvent = null;
                    }
                    InsertEvent insertEvent = new InsertEvent();
                    holder.dispatch(source, insertEvent);
                    holder.removeEvent = insertEvent;
                } else {
                    // Deactivating closes the pending insert, if there is one, and sends nothing
                    // else.
                    InsertEvent pending = holder.removeEvent;
                    if (pending != null) {
                        holder.dispatch(source, new RemoveEvent(pending));
                        holder.removeEvent = null;
                    }
                }
            }
            ContextState context = this.contextState;
            // The handle changes only when the active flag flips. For example, going from active
            // to active with a different state leaves the handle alone.
            if (z != context.active) {
                // Deactivation detaches the handle from its chain.
                if (!z) {
                    ContextHandle handle = context.getHandle();
                    if (handle != null) {
                        handle.setHandle(null);
                    }
                } else {
                    Chain chain = context.chain;
                    if (chain != null) {
                        // On activation the chain goes to the handle only when a chain exists and
                        // reports itself as selectable.
                        if (chain.getInfo().selectable) {
                            ContextHandle handle2 = context.getHandle();
                            if (handle2 != null) {
                                handle2.setHandle(context.chain);
                            }
                        }
                    }
                }
                context.active = z;
            }
            ActiveJobHolder jobHolder = this.activeJobHolder;
            if (z) {
                FlowState flowState = new FlowState();
                ColumnChildren.observe(jobHolder, new ViewRunnable2(21, flowState, jobHolder));
                // Takes the job from flowState.value after observing. A null there means no job is
                // started, and the holder ends up with null.
                JobHandle job = (JobHandle) flowState.value;
                if (job != null) {
                    job.start();
                }
                jobHolder.job = job;
            } else {
                // Deactivation cancels the current job and drops it.
                JobHandle job = jobHolder.job;
                if (job != null) {
                    job.cancel();
                }
                jobHolder.job = null;
            }
            jobHolder.active = z;
            // Stored only after all the side effects, so the comparison above always sees the
            // previous state.
            this.state = presenterState;
        }
    }

    @Override
    public final boolean isSelected() {
        // Always reports itself as not selected.
        return false;
    }

    @Override
    public final void onResult(Chain chain) {
        this.contextState.onResult(chain);
    }

    @Override
    public final void onSaveState(PreferenceEditor preferenceEditor) {
        PresenterState presenterState = this.state;
        boolean z = false;
        // A null or inactive state is saved as false.
        if (presenterState != null && presenterState.isActive()) {
            z = true;
        }
        PreferenceValue[] properties = PreferenceProperties.PROPERTIES;
        PreferenceKey activeKey = PreferenceKeys.ACTIVE;
        PreferenceValue property = PreferenceProperties.PROPERTIES[4];
        // Writes the active flag into the editor.
        activeKey.set(preferenceEditor, z);
        OperationRunner runner = new OperationRunner(this, 18);
        PreferenceKey onSaveKey = DrawActionKeys.ON_SAVE;
        // Registers a save action, backed by an OperationRunner on this presenter, under ON_SAVE.
        // The editor must be a SemanticsConfiguration for the put.
        ActionWrapper action = new ActionWrapper(null, runner);
        ((SemanticsConfiguration) preferenceEditor).put(onSaveKey, action);
    }

    @Override
    public final boolean isDetached() {
        // Always reports itself as attached.
        return false;
    }
}
