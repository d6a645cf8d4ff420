/*
 * Holds the observable state of an asynchronous image load and forwards rendering to its current
 * painter. Each new load state goes through updateState, which applies transformer and publishes
 * the result in resultState. It then mirrors that state's painter into painterState and moves
 * remember/remove lifecycle calls from the old painter to the new one. onRemembered launches a
 * load job in scope and replaces any earlier one; onRemoved and onDiscarded cancel that job and
 * forward the event to the current painter. break__2 offers each render size to events and hands
 * size, alpha and colorFilter to the painter.
 */
package io.sumi.griddiary;

import android.os.Trace;

public final class StateHolder5 extends z81 implements JobHolder {
    
    /**
     * This is the initial transformer; updateState runs every incoming state through whichever
     * transformer is currently set.
     */
    public static final ExecutorConfig DEFAULT_CONFIG = new ExecutorConfig(6);
    public final ObservableState resultState;
    public ResultCallback transformer;
    public final ObservableState imageState;
    public final MutableState2 painterState;
    public final e91 alpha;
    public final MutableState2 colorFilter;
    /**
     * Optional listener called with each state after it is published; it is skipped when null.
     */
    public ResultCallback onStateChange;
    public LongCombiner filterQuality;
    /**
     * When non-null, onRemembered loads this request through LoadWithRequestTask instead of
     * running LoadTask.
     */
    public PendingRequest request;
    public final UpstreamFlow events;
    /**
     * Holds the job from the latest onRemembered; onRemoved and onDiscarded cancel it and set it
     * to null.
     */
    public ExceptionReporter rememberJob;
    /**
     * Must be assigned before onRemembered, which otherwise goes through nx0.J("scope") and throw
     * null.
     */
    public JJ scope;
    public int cacheDepth;

    public StateHolder5(InitialState initialState) {
        this.events = AttrIds.createFlow(1, 0, et.DROP_OLDEST, 2);
        LazyThreadSafety enumValue = LazyThreadSafety.DEFAULT;
        this.painterState = Lazies.stateOf(null, enumValue);
        this.alpha = CardSurface.floatStateOf(1.0f);
        this.colorFilter = Lazies.stateOf(null, enumValue);
        this.transformer = DEFAULT_CONFIG;
        this.filterQuality = Constants7.DEFAULT_MODE;
        this.cacheDepth = 1;
        // imageState starts from the given state while resultState starts as EmptyState, so the
        // first updateState compares painters against EmptyState's painter.
        this.imageState = PackedOffsetUtils.stateOf(initialState);
        this.resultState = PackedOffsetUtils.stateOf(EmptyState.INSTANCE);
    }

    /**
     * Returns a rebuilt copy of request in which only null settings get defaults, so an explicit
     * size resolver, scale or precision is kept.
     */
    public static final LoadRequest transformRequest(StateHolder5 holder, LoadRequest request, boolean overrideDispatchers) {
        ScaleMode scaleMode;
        holder.getClass();
        ViewerConfigBuilder builder = LoadRequest.newBuilder(request);
        builder.cookieStore = (new FeatureFlags(5, request, holder));
        ImageRequestSettings settings = request.settings;
        if (settings.sizeResolver == null) {
            builder.pageSpacing = ResolverDefaults.DEFAULT;
        }
        if (settings.scale == null) {
            LongCombiner filterQuality = holder.filterQuality;
            Callback3 defaultLocalOwner = ComposeHelpers.defaultLocalOwner;
            // Scale falls back to FIT when nx0.extends__2 holds for filterQuality against
            // DEFAULT_MODE or SECONDARY_MODE, and to FILL otherwise.
            scaleMode = (!nx0.extends__2(filterQuality, Constants7.DEFAULT_MODE) && !nx0.extends__2(filterQuality, Constants7.SECONDARY_MODE)) ? ScaleMode.FILL : ScaleMode.FIT;
            builder.zoomLevel = (scaleMode);
        }
        if (settings.precision == null) {
            builder.scrollMode = (ke1.INEXACT);
        }
        // When asked, the same q40.switch__2 value is written into the header, footer and toolbar
        // layout fields together.
        if (overrideDispatchers) {
            q40 dispatcher = q40.switch__2;
            builder.headerLayout = (dispatcher);
            builder.footerLayout = (dispatcher);
            builder.toolbarLayout = (dispatcher);
        }
        ExtraValue value = ExtraValue.INSTANCE;
        MainThreadLock defaultKey = ConfigUtil.DEFAULT_KEY;
        ExtrasBuilder extras = builder.error;
        // builder.error is reused when already present and created only when null, so existing
        // entries in it are kept.
        if (extras == null) {
            extras = new ExtrasBuilder(0);
            builder.error = (extras);
        }
        MainThreadLock extraKey = ConfigUtil.EXTRA_KEY;
        if (value != null) {
            extras.entries.put(extraKey, value);
        } else {
            extras.entries.remove(extraKey);
        }
        return builder.build();
    }

    public static final void updateState(StateHolder5 holder, AsyncState asyncState) {
        // The previous state is read before resultState is overwritten, so the painter change can
        // be detected further down.
        AsyncState asyncState2 = (AsyncState)holder.resultState.getValue();
        AsyncState asyncState3 = (AsyncState)holder.transformer.invoke(asyncState);
        // The transformed state, not the raw argument, is what is published, mirrored into
        // painterState and passed to onStateChange.
        holder.resultState.set(asyncState3);
        if (asyncState3 instanceof LoadedState) {
            LoadResult data = ((LoadedState) asyncState3).result;
            ((InstanceHolder)Toasts.lookupInScopes(data.getRequest(), ConfigUtil.LOOKUP_KEY)).getClass();
        } else if (asyncState3 instanceof ErrorState) {
            LoadResult data2 = ((ErrorState) asyncState3).result;
            ((InstanceHolder)Toasts.lookupInScopes(data2.getRequest(), ConfigUtil.LOOKUP_KEY)).getClass();
        }
        z81 painter = asyncState3.getPainter();
        holder.painterState.setValue(painter);
        // Lifecycle moves only when the painter reference changes. The outgoing painter gets
        // onRemoved and the incoming one gets onRemembered, each only when it is a JobHolder.
        if (asyncState2.getPainter() != asyncState3.getPainter()) {
            z81 painter2 = asyncState2.getPainter();
            Object oldObserver = null;
            if (painter2 instanceof JobHolder) {
                oldObserver = painter2;
            }
            if (oldObserver != null) {
                ((JobHolder)oldObserver).onRemoved();
            }
            Object newObserver = null;
            z81 painter3 = asyncState3.getPainter();
            if (painter3 instanceof JobHolder) {
                newObserver = painter3;
            }
            if (newObserver != null) {
                ((JobHolder)newObserver).onRemembered();
            }
        }
        ResultCallback callback = holder.onStateChange;
        if (callback != null) {
            callback.invoke(asyncState3);
        }
    }

    /**
     * A size is offered to events on every call, even when there is no painter to draw.
     */
    public final void break__2(RendererAdapter renderer) {
        RenderScope renderScope = (RenderScope) renderer;
        this.events.offer(new SizeMath(renderScope.getSize()));
        z81 painter = (z81)this.painterState.getValue();
        if (painter != null) {
            painter.goto__2(renderer, renderScope.getSize(), this.alpha.class__2(), (Logger2)this.colorFilter.getValue());
        }
    }

    /**
     * Stores the filter for the next draw and reports that it was applied.
     */
    public final boolean case__2(Logger2 logger2) {
        this.colorFilter.setValue(logger2);
        return true;
    }

    /**
     * Stores the alpha for the next draw and reports that it was applied.
     */
    public final boolean for__2(float f) {
        this.alpha.final__2(f);
        return true;
    }

    /**
     * Cancels and clears rememberJob, then passes onDiscarded to the painter when it is a
     * JobHolder; onRemoved below follows the same steps.
     */
    public final void onDiscarded() {
        z81 painter;
        ExceptionReporter job = this.rememberJob;
        if (job != null) {
            job.cancel(null);
        }
        this.rememberJob = null;
        painter = (z81)this.painterState.getValue();
        Object observer = null;
        if (painter instanceof JobHolder) {
            observer = painter;
        }
        if (observer != null) {
            ((JobHolder)observer).onDiscarded();
        }
    }

    public final void onRemoved() {
        z81 painter;
        ExceptionReporter job = this.rememberJob;
        if (job != null) {
            job.cancel(null);
        }
        this.rememberJob = null;
        painter = (z81)this.painterState.getValue();
        Object observer = null;
        if (painter instanceof JobHolder) {
            observer = painter;
        }
        if (observer != null) {
            ((JobHolder)observer).onRemoved();
        }
    }

    /**
     * Uses the painter's intrinsic size when a painter is set.
     */
    public final long this__2() {
        z81 painter = (z81)this.painterState.getValue();
        if (painter != null) {
            return painter.this__2();
        }
        // width and height both packed as NaN: no intrinsic size
        long cIntrinsicSize = 9205357640488583168L;
        return cIntrinsicSize;
    }

    /**
     * The current painter is remembered first. Then a load is launched in scope: the pending
     * request via LoadWithRequestTask on DefaultSettings.defaultScale, or LoadTask on
     * ComposeHelpers.defaultLocalOwner when request is null.
     */
    public final void onRemembered() {
        Trace.beginSection("AsyncImagePainter.onRemembered");
        z81 painter;
        ExceptionReporter job;
        JJ coroutineScope;
        try {
            Object observer = null;
            painter = (z81)this.painterState.getValue();
            if (painter instanceof JobHolder) {
                observer = painter;
            }
            if (observer != null) {
                ((JobHolder)observer).onRemembered();
            }
            PendingRequest pendingRequest = this.request;
            if (pendingRequest != null) {
                coroutineScope = this.scope;
                if (coroutineScope != null) {
                    job = CoroutineLauncher.launch(coroutineScope, DefaultSettings.defaultScale, null, new LoadWithRequestTask(this, pendingRequest, null), 2);
                    // The earlier job is cancelled only after the new one has launched, so
                    // rememberJob ends up holding the newest launch.
                    ExceptionReporter previous = this.rememberJob;
                    if (previous != null) {
                        previous.cancel(null);
                    }
                    this.rememberJob = job;
                } else {
                    nx0.J("scope");
                    throw null;
                }
            } else {
                coroutineScope = this.scope;
                if (coroutineScope != null) {
                    job = CoroutineLauncher.launch(coroutineScope, ComposeHelpers.defaultLocalOwner, null, new LoadTask(this, null), 2);
                    ExceptionReporter previous = this.rememberJob;
                    if (previous != null) {
                        previous.cancel(null);
                    }
                    this.rememberJob = job;
                } else {
                    nx0.J("scope");
                    throw null;
                }
            }
        } finally {
            // endSection sits in finally, so the trace section is closed even when the
            // missing-scope path throws.
            Trace.endSection();
        }
    }
}
