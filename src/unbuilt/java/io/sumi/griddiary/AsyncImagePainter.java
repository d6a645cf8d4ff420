/*
 * Paints an image whose painter changes as a load moves through its states, and mirrors those
 * states into observable holders that drawing reads. onRemembered starts the load, either by
 * resolving a placeholder right away or by launching PainterLoadBlock in a scope it owns. Each new
 * state goes through updateState, which picks the painter to show and forwards remember and forget
 * events between painters. onForgotten and onAbandoned cancel that scope so that a later
 * onRemembered can start again. Alpha and color filter are stored when applied and only read
 * during onDraw.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;

public final class AsyncImagePainter extends BasePainter implements RememberListener {
    public static final SettingsUpdate defaultTransform = new SettingsUpdate(7);
    public int filterQuality;
    /**
     * Plain copy of the painter last published to painterState, so the lifecycle callbacks can
     * reach it without reading the holder.
     */
    public BasePainter currentPainter;
    public final FloatStateHolder alpha;
    public final MutableValueHolder colorFilter;
    public ResultCallback transform;
    public ScaleMode contentScale;
    public boolean sync;
    public WorkScope rememberJob;
    public ResultCallback onStateChanged;
    /**
     * Plain copy of the last state given to stateHolder; updateState reads it as the previous
     * state before replacing it.
     */
    public PainterState state;
    public final MutableValueFlow size = StateFlows.mutableStateFlow(new PackedSize(0L));
    public final MutableValueHolder painterState;
    public final MutableValueHolder stateHolder;
    public final MutableValueHolder requestHolder;
    public final MutableValueHolder imageLoader;

    public AsyncImagePainter(ImageRequest request, ImageLoader imageLoader) {
        StatePolicy mode = StatePolicy.standard;
        this.painterState = StateFactory.createState(null, mode);
        this.alpha = FloatStates.createFloatState(1.0f);
        this.colorFilter = StateFactory.createState(null, mode);
        // The same InitialState instance seeds both the plain field and stateHolder, so the two
        // agree before any load runs.
        InitialState initialState = (InitialState) (this.state = InitialState.INSTANCE);
        this.transform = defaultTransform;
        this.contentScale = ScaleModes.defaultMode;
        this.filterQuality = 1;
        this.stateHolder = StateFactory.createState(initialState, mode);
        this.requestHolder = StateFactory.createState(request, mode);
        this.imageLoader = StateFactory.createState(imageLoader, mode);
    }

    @Override
    public final void onDraw(PaintScope scope) {
        DelegatingDrawScope drawScope = (DelegatingDrawScope) scope;
        this.size.compareAndUpdate(null, new PackedSize(drawScope.getSize()));
        // The painter may still be null before updateState first runs, and then nothing is drawn.
        BasePainter painter = (BasePainter) this.painterState.getValue();
        if (painter != null) {
            painter.draw(scope, drawScope.getSize(), this.alpha.floatValue(), (PaintColorFilter) this.colorFilter.getValue());
        }
    }

    @Override
    public final boolean applyAlpha(float f) {
        this.alpha.setFloatValue(f);
        return true;
    }

    @Override
    public final boolean applyColorFilter(PaintColorFilter colorFilter) {
        this.colorFilter.setValue(colorFilter);
        return true;
    }

    /**
     * Bitmap drawables get a bitmap painter that uses the current filterQuality. Other drawables
     * are wrapped after mutate(), which gives this painter a drawable whose state is not shared
     * with other users of the same drawable.
     */
    public final BasePainter drawableToPainter(Drawable drawable) {
        BasePainter painter;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            painter = PainterFactory.bitmapPainter(new BitmapImage(bitmap), this.filterQuality);
        } else {
            painter = new DrawablePainter(drawable.mutate());
        }
        return painter;
    }

    @Override
    public final long getIntrinsicSize() {
        BasePainter painter = (BasePainter) this.painterState.getValue();
        // Packed "unspecified" size when no painter is set yet.
        return painter != null ? painter.getIntrinsicSize() : 9205357640488583168L;
    }

    @Override
    public final void onAbandoned() {
        WorkScope scope = this.rememberJob;
        RememberListener listener = null;
        if (scope != null) {
            KotlinSupport.cancel(scope, null);
        }
        this.rememberJob = null;
        BasePainter painter = this.currentPainter;
        if (painter instanceof RememberListener) {
            listener = (RememberListener) painter;
        }
        if (listener != null) {
            listener.onAbandoned();
        }
    }

    @Override
    public final void onForgotten() {
        WorkScope scope = this.rememberJob;
        RememberListener listener = null;
        if (scope != null) {
            KotlinSupport.cancel(scope, null);
        }
        this.rememberJob = null;
        BasePainter painter = this.currentPainter;
        if (painter instanceof RememberListener) {
            listener = (RememberListener) painter;
        }
        if (listener != null) {
            listener.onForgotten();
        }
    }

    @Override
    public final void onRemembered() {
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            // A scope that is already set makes repeated onRemembered calls do nothing, so one
            // load runs per remembered period.
            if (this.rememberJob == null) {
                SupervisedJob job = CoroutineLauncher.supervisorJob();
                TaskDispatcher dispatcher = StandardDispatchers.defaultDispatcher;
                // The scope pairs a supervisor job with the main dispatcher's immediate variant,
                // so one failed child does not cancel the others and work can run at once on the
                // main thread.
                WorkScope scope = KotlinSupport.createScope(ComposeUtilsKt2.plusElement(job, ((MainDispatcher) MainDispatcherHolder.dispatcher).immediate));
                this.rememberJob = scope;
                BasePainter painter = this.currentPainter;
                RememberListener listener = painter instanceof RememberListener ? (RememberListener) painter : null;
                if (listener != null) {
                    listener.onRemembered();
                }
                // In sync mode no coroutine is launched: a copy of the request takes the loader's
                // defaults with resolvedValue cleared, and only its placeholder becomes a
                // LoadingState, or a LoadingState with a null painter if no placeholder resolves.
                if (this.sync) {
                    ImageRequestBuilder builder = ImageRequest.newBuilder((ImageRequest) this.requestHolder.getValue());
                    builder.defaults = ((DefaultImageLoader) ((ImageLoader) this.imageLoader.getValue())).defaults;
                    builder.resolvedValue = null;
                    ImageRequest request = builder.build();
                    Drawable drawable = DrawableResolver.getDrawable(request, request.placeholderDrawable, request.placeholderResId, request.defaults.placeholder);
                    updateState(new LoadingState(drawable != null ? drawableToPainter(drawable) : null));
                } else {
                    CoroutineLauncher.launch(scope, null, null, new PainterLoadBlock(this, null), 3);
                }
            }
        } finally {
            // The finally block closes the trace section even if starting the load throws.
            Trace.endSection();
        }
    }

    /**
     * Runs the incoming state through transform first, so every stored, drawn and reported state
     * is the transformed one.
     */
    public final void updateState(PainterState input) {
        PainterState previous = this.state;
        PainterState next = (PainterState) this.transform.invoke(input);
        this.state = next;
        this.stateHolder.setValue(next);
        BasePainter painter;
        resolve: {
            ImageLoadResult result;
            // Only success and error states carry a result that can supply a transition; any other
            // state falls through to its own painter.
            if (next instanceof SuccessState) {
                result = ((SuccessState) next).result;
            } else if (next instanceof ErrorState) {
                result = ((ErrorState) next).result;
            } else {
                painter = null;
                break resolve;
            }
            ImageTransition transition = result.request().transitionFactory.create(KotlinSupport.transitionTarget, result);
            if (transition instanceof CrossfadeTransition) {
                BasePainter previousPainter = previous.painter();
                // The crossfade starts from the old painter only when the previous state was
                // loading; otherwise it fades in from nothing.
                BasePainter start = previous instanceof LoadingState ? previousPainter : null;
                BasePainter end = next.painter();
                ScaleMode contentScale = this.contentScale;
                CrossfadeTransition crossfade = (CrossfadeTransition) transition;
                // fadeStart is false only for a SuccessResult whose isFirstResource is true. An
                // ErrorResult, or a success with isFirstResource false, gives true.
                boolean fadeStart = !(result instanceof SuccessResult) || !((SuccessResult) result).isFirstResource;
                painter = new CrossfadePainter(start, end, contentScale, crossfade.durationMillis, fadeStart, crossfade.preferExactIntrinsicSize);
            } else {
                painter = null;
            }
        }
        // If there is no crossfade, the new state's own painter is shown directly.
        if (painter == null) {
            painter = next.painter();
        }
        this.currentPainter = painter;
        this.painterState.setValue(painter);
        // Lifecycle events are forwarded only while remembered, and only when the two states'
        // painters differ by identity. The comparison uses the states' painters, not a crossfade
        // wrapper, so the old painter gets onForgotten before the new one gets onRemembered.
        if (this.rememberJob != null && previous.painter() != next.painter()) {
            BasePainter oldPainter = previous.painter();
            RememberListener oldListener = oldPainter instanceof RememberListener ? (RememberListener) oldPainter : null;
            if (oldListener != null) {
                oldListener.onForgotten();
            }
            BasePainter newPainter = next.painter();
            RememberListener newListener = newPainter instanceof RememberListener ? (RememberListener) newPainter : null;
            if (newListener != null) {
                newListener.onRemembered();
            }
        }
        ResultCallback callback = this.onStateChanged;
        if (callback != null) {
            callback.invoke(next);
        }
    }
}
