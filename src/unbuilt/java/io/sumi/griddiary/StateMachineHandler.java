/*
 * Runs one of many callback bodies chosen by a fixed index, with every body sharing one object
 * captured at construction. invoke switches on caseIndex, casts its argument and capturedState to
 * the types that body expects, and returns either UnitValue.UNIT, a newly built value, or a
 * boolean. The bodies cover graph edge updates, preference and colour values, completion and
 * cancellation handling, listener removal, and drawing a shape's border, which caches a bitmap and
 * restores shared draw state. The constructor must pair each index with state of the matching
 * type, or the cast fails inside invoke. Any throwable raised in a body leaves through rethrow
 * unchanged.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.ViewGroup;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements ResultCallback, so other callback-driven code can invoke any body through one
 * interface; cases 22 and 24 call ResultCallback delegates this way.
 */
public final class StateMachineHandler extends AbstractLambda implements ResultCallback {
    /**
     * Picks the body that invoke runs; it is final, so an instance always runs the same body, and
     * values outside 0 to 28 reach the default body.
     */
    public final int caseIndex;
    /**
     * Holds the object each body casts to its own type, such as a MonthHolder for index 8 or an
     * EdgeApplier for index 0.
     */
    public final Object capturedState;

    /**
     * Both fields are set here and never change, so the state passed must be of the type the body
     * for this index casts it to.
     */
    public StateMachineHandler(Object state, int index) {
        super(1);
        caseIndex = index;
        capturedState = state;
    }

    /**
     * Copies the month padding and margin values from the captured holder's styles onto root, as
     * index 8 does.
     */
    public void applyMonthLayout(ViewGroup root) {
        // Fails before any styling is read when root is null.
        Intrinsics.checkNotNullParameter(root, "root");
        MonthHolder holder = (MonthHolder) this.capturedState;
        int monthPaddingStart = holder.styles.getMonthPaddingStart();
        int monthPaddingTop = holder.styles.getMonthPaddingTop();
        int monthPaddingEnd = holder.styles.getMonthPaddingEnd();
        int monthPaddingBottom = holder.styles.getMonthPaddingBottom();
        WeakHashMap transitionNames = ViewCompatCache.transitionNames;
        // Relative padding puts start and end on the left or right according to the view's layout
        // direction.
        root.setPaddingRelative(monthPaddingStart, monthPaddingTop, monthPaddingEnd, monthPaddingBottom);
        // Passing -2 for both dimensions asks for WRAP_CONTENT width and height, and the new
        // params replace whatever root had before.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        params.bottomMargin = holder.styles.getMonthMarginBottom();
        params.topMargin = holder.styles.getMonthMarginTop();
        // Start and end margins are relative like the padding above, while top and bottom are
        // absolute.
        params.setMarginStart(holder.styles.getMonthMarginStart());
        params.setMarginEnd(holder.styles.getMonthMarginEnd());
        root.setLayoutParams(params);
    }

    @Override
    public final Object invoke(Object o) {
        // Wraps every body, so any throwable, including a failed cast of o or capturedState, is
        // passed to rethrow.
        try {
            // These locals are shared defaults: zeroLong is case 4's missing value, oneFloat is
            // case 6's default stroke and case 11's alpha cap, zeroFloat is case 11's lowest
            // alpha, and flag serves cases 6, 25 and 28.
            long zeroLong = 0L;
            float oneFloat = 1.0F;
            float zeroFloat = 0.0F;
            int flag = 0;
            // Each index selects one of the lambda bodies sharing this class.
            switch (this.caseIndex) {
                case 0:
                    {
                        // Nothing happens unless the state reports ready, and a dirty config is
                        // reset before its edges are read.
                        GraphState state = (GraphState) o;
                        if (state.isReady()) {
                            if (state.config().dirty) {
                                state.reset();
                            }
                            // Each edge entry maps a Node to a numeric weight, and every entry is
                            // applied to the state's current target.
                            Iterator iterator = state.config().edges.entrySet().iterator();
                            EdgeApplier applier;
                            // applier is re-read on each pass, before the exit test, so it is
                            // assigned even when the edge map is empty and the loop body never
                            // runs.
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                applier = (EdgeApplier) this.capturedState;
                                if (!hasNext) {
                                    break;
                                }
                                Map.Entry entry = (Map.Entry) iterator.next();
                                EdgeApplier.apply(applier, (Node) entry.getKey(), ((Number) entry.getValue()).intValue(),
                                        state.target());
                            }
                            // The walk starts at the vertex after the target and follows next
                            // links; a null link throws from the check instead of ending the walk.
                            Vertex next = state.target().next;
                            Intrinsics.checkNotNull(next);
                            // The walk stops at the applier's own graph target, and each vertex
                            // before it gets the weight of every node in its weight map.
                            while (!next.equals(((GraphState) applier.graph).target())) {
                                for (Node node : (Set<Node>) applier.weights(next).keySet()) {
                                    EdgeApplier.apply(applier, node, applier.weight(next, node), next);
                                }
                                next = next.next;
                                Intrinsics.checkNotNull(next);
                            }
                        }
                        return UnitValue.UNIT;
                    }
                case 1:
                    {
                        // Builds a subscription bound to the captured holder with code 1; the
                        // default body builds the same type with code 8.
                        Event event = (Event) o;
                        Holder holder = (Holder) this.capturedState;
                        return new EventSubscription(holder, 1);
                    }
                case 2:
                    {
                        // Stores a cursor pointer request for the captured id under the default
                        // key; the editor must be a SemanticsConfiguration or the cast fails.
                        PreferenceEditor editor = (PreferenceEditor) o;
                        PreferenceKey key = PreferenceKeys.DEFAULT_KEY;
                        PointerType pointer = PointerType.Cursor;
                        long id = ((LongHolder) this.capturedState).value();
                        PreferenceRequest request = new PreferenceRequest(pointer, id, 2, true);
                        ((SemanticsConfiguration) editor).put(key, request);
                        return UnitValue.UNIT;
                    }
                case 3:
                    {
                        // Forwards the text unchanged to the captured holder's apply.
                        SourceText text = (SourceText) o;
                        ((PreferenceHolder) this.capturedState).apply(text);
                        return UnitValue.UNIT;
                    }
                case 4:
                    {
                        // Looks the argument up in the captured grid's cache and wraps the stored
                        // long; a missing entry gives 0, so an absent key and a stored 0 return
                        // equal values.
                        MapEntry entry = (MapEntry) ((GridState) this.capturedState).cache.find(o);
                        long value = entry != null ? ((LongValue) entry.getValue()).value : zeroLong;
                        return new LongValue(value);
                    }
                case 5:
                    {
                        // The throwable is not inspected; the captured target is completed with
                        // null whatever the failure was.
                        Throwable e = (Throwable) o;
                        ((CompletionTarget) ((Completer) this.capturedState)).complete(null);
                        return UnitValue.UNIT;
                    }
                case 6:
                    {
                        // Draws a border for the captured renderer, choosing a cached bitmap, a
                        // direct round rect, a ring path, a plain rect or the fallback by outline
                        // kind and stroke size.
                        DrawRequest request = (DrawRequest) o;
                        LayerRenderer renderer = (LayerRenderer) this.capturedState;
                        float scale = renderer.density;
                        DrawResult result;
                        // A non-negative scaled stroke width and a non-empty area are both
                        // required; otherwise the request falls through to the fallback render.
                        if (request.scale() * scale >= 0.0F && SizeUtils.maxDimension(request.scope.size()) > 0.0F) {
                            // With a zero density the stroke keeps its default of 1 pixel rather
                            // than becoming 0.
                            if (!FloatUtils.equalsFloat(renderer.density, 0.0F)) {
                                float density = renderer.density;
                                // Stroke width in pixels, rounded up; it stays 1 when density is
                                // zero. For example, scale 1.5 at density 2.0 gives ceil(3.0) = 3.
                                oneFloat = (float) Math.ceil(request.scale() * density);
                            }
                            float maxSide = SizeUtils.maxDimension(request.scope.size());
                            float two = 2;
                            // The stroke is capped at half the larger side, rounded up. For a
                            // 100x40 area with stroke 3, ceil(100/2) = 50, so minSide is 3.
                            float minSide = Math.min(oneFloat, (float) Math.ceil(maxSide / two));
                            // The stroke is centred on the outline, so the inset is half its width
                            // on each axis; minSide 3 gives an offset of (1.5, 1.5).
                            float half = minSide / two;
                            long cornerRadius = Offsets.pack(half, half);
                            // This is the size of the inset rectangle. A 100x40 area with minSide
                            // 3 gives 97x37.
                            long bottomRight = Sizes.pack(SizeUtils.widthOf(request.scope.size()) - minSide,
                                    SizeUtils.heightOf(request.scope.size()) - minSide);
                            // Twice the capped stroke decides overflow and is also the stroke
                            // width used when painting the cached round rect path.
                            float doubled = minSide * two;
                            boolean overflow;
                            // When twice the stroke exceeds the larger side, the stroke would
                            // cover the whole shape, so later branches fill it instead of
                            // stroking.
                            if (doubled > SizeUtils.maxDimension(request.scope.size())) {
                                overflow = true;
                            } else {
                                overflow = false;
                            }
                            // The outline depends on both the size and the layout direction, so
                            // the same shape can give a different outline in right-to-left
                            // layouts.
                            Outline outline = renderer.shape.createOutline_Pq9zytI(request.scope.size(),
                                    request.scope.getLayoutDirection(), request);
                            // Round rects that do not overflow are painted into a cached bitmap;
                            // an overflowing one is rendered directly with action 13.
                            if (outline instanceof RoundRectOutline) {
                                Brush brush = renderer.brush;
                                RoundRectOutline roundRect = (RoundRectOutline) outline;
                                if (!overflow) {
                                    ColorTint tint;
                                    int hasTint;
                                    // Only a solid colour brush gets a tint, and hasTint records
                                    // whether it did, which later selects the image format and the
                                    // reuse test.
                                    if (brush instanceof SolidColorBrush) {
                                        long color = ((SolidColorBrush) brush).value;
                                        ColorFilter filter;
                                        // API 29 and later builds the filter from the blend mode;
                                        // older releases fall back to a PorterDuff filter built
                                        // from the ARGB value. Both use mode 5.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            filter = BlendHelper.API29.createFilter(color, 5);
                                        } else {
                                            int argb = ColorFactory.argb(color);
                                            PorterDuff.Mode mode = ColorFactory.blendMode(5);
                                            filter = new PorterDuffColorFilter(argb, mode);
                                        }
                                        tint = new ColorTint(color, 5, filter);
                                        hasTint = 1;
                                    } else {
                                        tint = null;
                                        hasTint = 0;
                                    }
                                    // The bounds of the outline path fix the size of the bitmap
                                    // and the translation used while painting into it.
                                    Bounds bounds = roundRect.path.bounds();
                                    // The render cache and its layer are created lazily and then
                                    // reused across draws, so each draw must reset the path before
                                    // recording.
                                    if (renderer.renderCache == null) {
                                        renderer.renderCache = new RenderCache();
                                    }
                                    RenderCache cache = renderer.renderCache;
                                    Intrinsics.checkNotNull(cache);
                                    Layer layer = cache.layer;
                                    if (layer == null) {
                                        layer = LayerFactory.create();
                                        cache.layer = layer;
                                    }
                                    ShapePath recording = (ShapePath) layer;
                                    recording.reset();
                                    HashUtils.updateBounds(layer, bounds);
                                    // The round rect path is recorded into the reset layer, which
                                    // is later drawn as a picture at the enlarged scale.
                                    recording.drawPath(recording, roundRect.path, 0);
                                    // The binding starts empty and receives the image only after
                                    // painting has finished.
                                    ArgBinding binding = new ArgBinding();
                                    // The bounds are rounded up on each axis, so a 10.2 by 5.0
                                    // bounds gives a 11 by 5 bitmap size.
                                    long packedSize = Toasts.create((int) (float) Math.ceil(bounds.width()),
                                            (int) (float) Math.ceil(bounds.height()));
                                    RenderCache cache2 = renderer.renderCache;
                                    Intrinsics.checkNotNull(cache2);
                                    ImageHolder image = cache2.image;
                                    DrawCanvas painter = cache2.painter;
                                    ImageKey key;
                                    if (image != null) {
                                        int imageKey = image.key();
                                        key = new ImageKey(imageKey);
                                    } else {
                                        key = null;
                                    }
                                    // Flag 1 allows the cached image to be reused. That needs a
                                    // missing key, or a key that is not 0 and equals hasTint, so a
                                    // tint change forces a new image.
                                    if (key == null ? true : !ImageKey.equals(key.value, 0)) {
                                        ImageKey key1;
                                        if (image != null) {
                                            int imageKey = image.key();
                                            key1 = new ImageKey(imageKey);
                                        } else {
                                            key1 = null;
                                        }
                                        if ((!(key1 instanceof ImageKey) || hasTint != key1.value ? 0 : 1) != 0) {
                                            flag = 1;
                                        }
                                    } else {
                                        flag = 1;
                                    }
                                    // Leaving this block early keeps the cached image and painter;
                                    // falling through replaces both.
                                    reuse: {
                                        // The cached image is kept only when a painter exists, the
                                        // image is at least as large as the area, and the flag
                                        // allows reuse. Otherwise a new image sized to the path
                                        // bounds replaces both the image and the painter.
                                        if (image != null && painter != null) {
                                            float width = SizeUtils.widthOf(request.scope.size());
                                            Bitmap bitmap = image.bitmap;
                                            if (!(width > bitmap.getWidth())
                                                    && !(SizeUtils.heightOf(request.scope.size()) > bitmap.getHeight())
                                                    && flag != 0) {
                                                break reuse;
                                            }
                                        }
                                        // The packed size holds the width in the high 32 bits and
                                        // the height in the low 32 bits.
                                        image = StreamUtils.create((int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), hasTint,
                                                24);
                                        cache2.image = image;
                                        painter = PainterFactory.asShader(image);
                                        cache2.painter = painter;
                                    }
                                    // The draw state is created once per cache and then reused,
                                    // which is why its parameters are saved and restored below.
                                    DrawState drawState = cache2.state;
                                    if (drawState == null) {
                                        drawState = new DrawState();
                                        cache2.state = drawState;
                                    }
                                    long size = Toasts.toSize(packedSize);
                                    LayoutDirection layoutDirection = request.scope.getLayoutDirection();
                                    DrawParams state = drawState.params;
                                    // The previous draw parameters are saved here and restored
                                    // after painting, so the shared DrawState is left as it was
                                    // for other users.
                                    SourceText oldText = state.text;
                                    LayoutDirection oldDirection = state.direction;
                                    DrawCanvas oldPainter = state.painter;
                                    long oldSize = state.size;
                                    state.text = request;
                                    state.direction = layoutDirection;
                                    state.painter = painter;
                                    state.size = size;
                                    // The painter is begun here and ended only after the
                                    // translation is undone on the normal path.
                                    painter.begin();
                                    // Clears the bitmap area from the origin to the packed size
                                    // before the path is painted.
                                    BundleUtils.drawLayer(drawState, ColorValue.DEFAULT, 0L, size, 0.0F, null, 58);
                                    // The path is drawn relative to its own bounds, so the canvas
                                    // is shifted by minus their top-left corner. Every exit path
                                    // must undo this shift.
                                    float offsetX = -bounds.left;
                                    float offsetY = -bounds.top;
                                    ZipArchiver archiver = drawState.canvas;
                                    ((CanvasWrapper) archiver.canvas).translate(offsetX, offsetY);
                                    Throwable e;
                                    ShapePath path;
                                    // Each try block below undoes the translation in its catch
                                    // before rethrowing, so a failure never leaves the shared
                                    // canvas shifted.
                                    try {
                                        path = roundRect.path;
                                    } catch (Throwable e1) {
                                        e = e1;
                                        ((CanvasWrapper) archiver.canvas).translate(-offsetX, -offsetY);
                                        throw e;
                                    }
                                    float scaleX;
                                    float scaleY;
                                    long pivot;
                                    long restoreSize;
                                    try {
                                        // Paints the path with a stroke twice the capped width; as
                                        // the path lies along the outline, this is assumed to
                                        // place a full-width stroke inside it.
                                        BundleUtils.drawPicture(drawState, path, brush, 0.0F, new StrokeStyle(doubled, 0.0F, 0, 0, 30), 52);
                                        float width = SizeUtils.widthOf(archiver.size());
                                        float one = 1;
                                        // Scaling by (w+1)/w and (h+1)/h about the centre grows
                                        // the layer by one pixel in each direction. A 100-pixel
                                        // width gives 1.01.
                                        scaleX = (width + one) / SizeUtils.widthOf(archiver.size());
                                        scaleY = (SizeUtils.heightOf(archiver.size()) + one)
                                                / SizeUtils.heightOf(archiver.size());
                                        pivot = drawState.center();
                                        restoreSize = archiver.size();
                                        // The layer begun here is ended on success below, or in
                                        // the catch that follows when drawing fails.
                                        archiver.layer().begin();
                                    } catch (Throwable e1) {
                                        e = e1;
                                        ((CanvasWrapper) archiver.canvas).translate(-offsetX, -offsetY);
                                        throw e;
                                    }
                                    try {
                                        ((CanvasWrapper) archiver.canvas).scale(scaleX, scaleY, pivot);
                                        // Draws the recorded layer at the enlarged scale so the
                                        // border reaches the bitmap edges.
                                        BundleUtils.drawPicture(drawState, layer, brush, 0.0F, null, 28);
                                    } catch (Throwable e1) {
                                        // On failure the layer is ended and its size restored, and
                                        // then the translation is undone, before the error
                                        // propagates.
                                        try {
                                            archiver.layer().end();
                                            archiver.release(restoreSize);
                                            // The error is rethrown inside the inner try so that
                                            // its catch also undoes the translation before the
                                            // error leaves.
                                            throw e1;
                                        } catch (Throwable e2) {
                                            e = e2;
                                            ((CanvasWrapper) archiver.canvas).translate(-offsetX, -offsetY);
                                            throw e;
                                        }
                                    }
                                    try {
                                        archiver.layer().end();
                                        archiver.release(restoreSize);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        ((CanvasWrapper) archiver.canvas).translate(-offsetX, -offsetY);
                                        throw e;
                                    }
                                    ((CanvasWrapper) archiver.canvas).translate(-offsetX, -offsetY);
                                    painter.end();
                                    state.text = oldText;
                                    state.direction = oldDirection;
                                    state.painter = oldPainter;
                                    state.size = oldSize;
                                    // The bitmap is prepared before it is handed to the result, so
                                    // the first draw of it need not upload it.
                                    image.bitmap.prepareToDraw();
                                    // The finished image is placed in the binding only after
                                    // painting has succeeded.
                                    binding.value = image;
                                    // The result carries the bounds, the image binding, the bitmap
                                    // size and the tint, which is null for brushes that are not
                                    // solid colours.
                                    return request.render(new ShapeResult(bounds, binding, packedSize, tint));
                                }
                                // An overflowing round rect needs no cached bitmap and is rendered
                                // directly with the outline and brush.
                                result = request.render(new DrawAction(13, roundRect, brush));
                            } else if (outline instanceof RectOutline) {
                                Brush brush = renderer.brush;
                                RectOutline rect = (RectOutline) outline;
                                // A plain rectangle is drawn directly as a stroked round rect;
                                // other rounded rects are built as a path.
                                boolean simpleRect = Checks.isRect(rect.value);
                                CornerRect rectValue = rect.value;
                                if (simpleRect) {
                                    // A simple rectangle is stroked with the capped width and
                                    // offset by half of it, or filled when it overflows.
                                    StrokeStyle stroke = new StrokeStyle(minSide, 0.0F, 0, 0, 30);
                                    long topLeftRadius = rectValue.topLeftRadius;
                                    result = request.render(new RoundRectDrawAction(overflow, brush, topLeftRadius, half, minSide, cornerRadius, bottomRight, stroke));
                                } else {
                                    // The ring path reuses the same lazily created cache and layer
                                    // as the round rect branch.
                                    if (renderer.renderCache == null) {
                                        renderer.renderCache = new RenderCache();
                                    }
                                    RenderCache cache = renderer.renderCache;
                                    Intrinsics.checkNotNull(cache);
                                    Layer layer = cache.layer;
                                    if (layer == null) {
                                        layer = LayerFactory.create();
                                        cache.layer = layer;
                                    }
                                    ShapePath recording = (ShapePath) layer;
                                    recording.reset();
                                    // The outer contour is the full rect; without the inner
                                    // contour added below, the overflow case fills the whole
                                    // shape.
                                    HashUtils.updateRect(recording, rectValue);
                                    // Unless the stroke covers the shape, the inner rect is inset
                                    // by minSide with each corner radius shrunk by the same
                                    // amount. It is recorded as a second contour so that only the
                                    // ring is filled.
                                    if (!overflow) {
                                        ShapePath layer2 = LayerFactory.create();
                                        // The inner right and bottom edges move in by the stroke,
                                        // so a 0 to 100 rect with stroke 3 gives an inner rect
                                        // from 3 to 97.
                                        float innerRight = rectValue.right() - minSide;
                                        float innerBottom = rectValue.bottom() - minSide;
                                        long shrunkTopLeft = CornerRadii.shrink(rectValue.topLeftRadius, minSide);
                                        long shrunkTopRight = CornerRadii.shrink(rectValue.topRightRadius, minSide);
                                        long shrunkBottomLeft = CornerRadii.shrink(rectValue.bottomLeftRadius, minSide);
                                        long shrunkBottomRight = CornerRadii.shrink(rectValue.bottomRightRadius, minSide);
                                        HashUtils.updateRect(layer2, new CornerRect(minSide, minSide, innerRight, innerBottom,
                                                shrunkTopLeft, shrunkTopRight, shrunkBottomRight, shrunkBottomLeft));
                                        recording.drawPath(recording, layer2, 0);
                                    }
                                    // Renders the recorded path with the brush as action 14.
                                    result = request.render(new DrawAction(14, recording, brush));
                                }
                            } else {
                                // Any outline kind other than the three handled here is rejected.
                                if (!(outline instanceof GenericOutline)) {
                                    // Outline kinds other than round rect, rect and generic raise
                                    // this exception with code 11.
                                    throw new ChainedCauseException(11);
                                }
                                Brush brush = renderer.brush;
                                // When the stroke would cover the shape, the whole area is filled
                                // from the origin. Otherwise it is stroked over the inset rect at
                                // the half-stroke offset.
                                long topLeftOffset = overflow ? 0L : cornerRadius;
                                long drawSize = overflow ? request.scope.size() : bottomRight;
                                Style style = overflow ? EmptyStyles.NONE : new StrokeStyle(minSide, 0.0F, 0, 0, 30);
                                result = request.render(new RectDrawAction(brush, topLeftOffset, drawSize, style, 0));
                            }
                        } else {
                            // Requests with a negative scaled stroke or an empty area render this
                            // fallback instead of a border.
                            result = request.render(BuiltinFunction.PI_CALL);
                        }
                        return result;
                    }
                case 7:
                    {
                        // Completes the owner's deferred result with null whatever the throwable
                        // is.
                        Throwable e = (Throwable) o;
                        ((DeferredResult) ((DeferredOwner) this.capturedState).deferred).complete(null);
                        return UnitValue.UNIT;
                    }
                case 8:
                    // Index 8 applies the month styling to the view group passed in.
                    applyMonthLayout((ViewGroup) o);
                    return UnitValue.UNIT;
                case 9:
                    {
                        Throwable e = (Throwable) o;
                        ((Reporter) this.capturedState).channel.close(false, null);
                        return UnitValue.UNIT;
                    }
                case 10:
                    {
                        long duration = ((DurationValue) o).value;
                        // The captured action runs only while the callback is enabled.
                        Pending pending = (Callback) this.capturedState;
                        if (pending.enabled) {
                            pending.action.invoke();
                        }
                        return UnitValue.UNIT;
                    }
                case 11:
                    {
                        // Builds a colour from the input after clamping, then packs it against the
                        // captured colour space.
                        ColorInput input = (ColorInput) o;
                        // Lightness is clamped to [0, 1], the a and b axes to [-0.5, 0.5], and
                        // alpha to [0, 1] before the colour is built.
                        float r = input.lightness;
                        // Lightness 1.2 becomes 1.0, and -0.1 becomes 0.0.
                        if (r < 0.0F) {
                            r = 0.0F;
                        }
                        if (r > 1.0F) {
                            r = 1.0F;
                        }
                        float g = input.aAxis;
                        // bLow and bValue start at the lower and upper bounds, so the b-axis clamp
                        // reuses them as the result.
                        float bLow = -0.5F;
                        // The a axis is clamped in place, so -0.7 gives -0.5 and 0.7 gives 0.5.
                        if (g < -0.5F) {
                            g = -0.5F;
                        }
                        float bValue = 0.5F;
                        if (g > 0.5F) {
                            g = 0.5F;
                        }
                        float b = input.bAxis;
                        if (!(b < -0.5F)) {
                            bLow = b;
                        }
                        if (!(bLow > 0.5F)) {
                            bValue = bLow;
                        }
                        float a = input.alpha;
                        // Negative alpha keeps zeroFloat at 0, and any other alpha is copied in to
                        // be capped next.
                        if (!(a < 0.0F)) {
                            zeroFloat = a;
                        }
                        // An alpha above 1, such as 1.5, is replaced by oneFloat, which is still
                        // 1.0 because only case 6 changes it.
                        long packed = ColorValue.pack(ColorFactory.createColor(r, g, bValue, !(zeroFloat > 1.0F) ? zeroFloat : oneFloat, ColorSpaces.INPUT_SPACE),
                                (ColorSpaceRef) this.capturedState);
                        return new ColorValue(packed);
                    }
                case 12:
                    {
                        long duration = ((DurationValue) o).value;
                        // The raw long duration is wrapped in a FrameTime and stored in the
                        // holder's state.
                        FrameTime frameTime = new FrameTime(duration);
                        ((FrameTimeHolder) this.capturedState).state.setValue(frameTime);
                        return UnitValue.UNIT;
                    }
                case 13:
                    {
                        ErrorEvent error = (ErrorEvent) o;
                        Intrinsics.checkNotNullParameter(error, "e");
                        // The error is handed to the dispatcher's executor as a task instead of
                        // being handled on the calling thread.
                        Dispatcher dispatcher = (Dispatcher) this.capturedState;
                        dispatcher.executor().execute(new Dispatch(dispatcher, error, 0));
                        return UnitValue.UNIT;
                    }
                case 14:
                    {
                        // The failure is posted to the handler's executor as a task with code 10.
                        Failure failure = (Failure) o;
                        Intrinsics.checkNotNullParameter(failure, "e");
                        ErrorHandler handler = (ErrorHandler) this.capturedState;
                        Executor executor = handler.executor;
                        if (executor == null) {
                            // An unset executor throws an uninitialized-property error instead of
                            // dispatching.
                            Intrinsics.throwUninitializedPropertyAccessException("executor");
                            throw null;
                        }
                        executor.execute(new ExportPostTask(10, handler, failure));
                        return UnitValue.UNIT;
                    }
                case 15:
                    {
                        Throwable e = (Throwable) o;
                        Subscription2 holder = (Subscription2) this.capturedState;
                        // A null throwable publishes nothing, but the resource is still closed
                        // below.
                        if (e != null) {
                            holder.subject.onNext(new ErrorState(e));
                        }
                        // The resource is closed only if its lazy entry was ever initialised, so a
                        // failure before creation does not force it into existence.
                        if (holder.entry.value != LazySentinel.EMPTY) {
                            ((ClosableResource) holder.entry.getValue()).close();
                        }
                        return UnitValue.UNIT;
                    }
                case 16:
                    {
                        Throwable e = (Throwable) o;
                        // Removes the captured listener from the shared choreographer, whatever
                        // the throwable is.
                        FrameClock.choreographer.removeFrameCallback((FrameListener) this.capturedState);
                        return UnitValue.UNIT;
                    }
                case 17:
                    {
                        Intrinsics.checkNotNullParameter((IOException) o, "it");
                        byte[] bytes = ByteArrays.EMPTY;
                        ((StreamReader) this.capturedState).finished = true;
                        return UnitValue.UNIT;
                    }
                case 18:
                    {
                        PointerInputChangeData change = (PointerInputChangeData) o;
                        ((Runner) this.capturedState).invoke();
                        return UnitValue.UNIT;
                    }
                case 19:
                    {
                        Request2 request = (Request2) o;
                        // Copies scope, count, index and value into a new request whose first
                        // argument is null, and returns the value of the captured resolver's
                        // result.
                        Scope2 scope = request.scope;
                        int index = request.index;
                        Object value = request.value;
                        int count = request.count;
                        Request2 request1 = new Request2(null, scope, count, index, value);
                        return ((Resolver) this.capturedState).resolve(request1).getValue();
                    }
                case 20:
                    {
                        Entry2 entry = (Entry2) o;
                        Intrinsics.checkNotNullParameter(entry, "entry");
                        // Wraps the entry with the captured mapper and code 1.
                        Mapper mapper = (Mapper) this.capturedState;
                        return new Wrapper(1, mapper, entry);
                    }
                case 21:
                    {
                        // The shared flag is set at most once, so start runs only for the first
                        // caller across all instances.
                        boolean compareAndSet = Flags.started.compareAndSet(false, true);
                        UnitValue unit = UnitValue.UNIT;
                        if (compareAndSet) {
                            ((Starter) this.capturedState).start(unit);
                        }
                        return unit;
                    }
                case 22:
                    {
                        Event2 drawEvent = (Event2) o;
                        Wrapper2 wrapper = (Wrapper2) this.capturedState;
                        ShapePath cache = wrapper.cache;
                        // The cached path is recorded into the layer only when the wrapper is
                        // enabled, active and holds a cache; otherwise the delegate draws without
                        // it.
                        if (wrapper.enabled && wrapper.active && cache != null) {
                            AbstractLambda delegate = wrapper.delegate;
                            ZipArchiver archiver = drawEvent.scope();
                            long size = archiver.size();
                            // The size read before the layer begins is what the finally block
                            // restores.
                            archiver.layer().begin();
                            // The finally block restores the saved size even if the delegate
                            // throws, keeping the layer begin and end balanced.
                            try {
                                ((ZipArchiver) ((CanvasWrapper) archiver.canvas).canvas).layer().record(cache, 1);
                                ((ResultCallback) delegate).invoke(drawEvent);
                            } finally {
                                FilePathUtils.restoreSize(archiver, size);
                            }
                        } else {
                            ((ResultCallback) wrapper.delegate).invoke(drawEvent);
                        }
                        return UnitValue.UNIT;
                    }
                case 23:
                    {
                        Event2 drawEvent = (Event2) o;
                        // The scope's painter and its delegate are passed to the callback only
                        // when one is set.
                        DrawCanvas painter = drawEvent.scope().layer();
                        Callback2 callback = ((Holder4) this.capturedState).callback;
                        if (callback != null) {
                            callback.invoke(painter, (Wrapper2) drawEvent.scope().delegate);
                        }
                        return UnitValue.UNIT;
                    }
                case 24:
                    {
                        Event3 event = (Event3) o;
                        EventCollector collector = (EventCollector) this.capturedState;
                        // The event is recorded first and then forwarded to the next collector if
                        // there is one.
                        collector.record(event);
                        AbstractLambda next = collector.next;
                        if (next != null) {
                            ((ResultCallback) next).invoke(event);
                        }
                        return UnitValue.UNIT;
                    }
                case 25:
                    {
                        Holder2 holder = (Holder2) o;
                        // The holder's reference is released and cleared before the search, so a
                        // second call does not release it again.
                        Ref ref = holder.ref;
                        if (ref != null) {
                            holder.release(ref);
                            holder.ref = null;
                        }
                        Registry registry = (Registry) this.capturedState;
                        ListenerVector listeners = registry.listeners;
                        int size = listeners.size;
                        // This is a linear search for the holder in the listener vector. flag ends
                        // as its index, or -1 when it is absent or the vector is empty.
                        search: {
                            // flag is still 0 from the shared locals, so the search starts at the
                            // first slot.
                            if (size > 0) {
                                Object[] content = listeners.content;
                                do {
                                    if (Intrinsics.areEqual((WeakReference) content[flag], holder)) {
                                        break search;
                                    }
                                } while (++flag < size);
                            }
                            flag = -1;
                        }
                        ListenerVector listeners1 = registry.listeners;
                        if (flag >= 0) {
                            // Only the first matching slot is removed.
                            listeners1.removeAt(flag);
                        }
                        // The empty callback runs whenever the vector is empty after this call,
                        // even if the holder was not found.
                        if (listeners1.isEmpty()) {
                            registry.onEmpty.invoke();
                        }
                        return UnitValue.UNIT;
                    }
                case 26:
                    {
                        Throwable e = (Throwable) o;
                        Lazy2 holder = (Lazy2) this.capturedState;
                        // The value is reset and the pending work cleared under the holder's lock,
                        // so readers never see one change without the other.
                        synchronized (holder.lock) {
                            holder.value = holder.initialValue;
                            holder.pending = null;
                        }
                        return UnitValue.UNIT;
                    }
                case 27:
                    {
                        Throwable e = (Throwable) o;
                        // Maps the throwable onto the future: null needs it done, a cancellation
                        // cancels it, and any other error completes it.
                        Deferred2 holder = (Deferred2) this.capturedState;
                        // A normal completion requires the future to be done already; a null
                        // throwable with an unfinished future fails the requirement.
                        if (e == null) {
                            if (!holder.future.isDone()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        } else if (e instanceof CancellationException) {
                            // Cancels with true, which permits interrupting a running task.
                            holder.future.cancel(true);
                        } else {
                            Completion completion = holder.future;
                            // The wrapping throwable is unwrapped to its cause when one exists, so
                            // the future completes with the underlying error.
                            Throwable cause = e.getCause();
                            completion.completeWith(cause != null ? cause : e);
                        }
                        return UnitValue.UNIT;
                    }
                case 28:
                    {
                        Map.Entry entry = (Map.Entry) o;
                        Object key = entry.getKey();
                        DisposableValue value = (DisposableValue) entry.getValue();
                        Store store = (Store) this.capturedState;
                        // For example, with capacity 3 a key at index 5 is disposed and true is
                        // returned, while a key at index 1 returns false.
                        int index = store.index.indexOf(key);
                        // Entries whose key is absent from the index, or lies at or beyond
                        // capacity, are disposed. Returning true marks them for removal.
                        if (index < 0 || index >= store.capacity) {
                            value.dispose();
                            flag = 1;
                        }
                        return flag != 0;
                    }
                default:
                    {
                        // Every index outside 0 to 28 reaches this body, which builds a
                        // subscription for the captured holder with code 8.
                        Event event = (Event) o;
                        Holder3 holder = (Holder3) this.capturedState;
                        return new EventSubscription(holder, 8);
                    }
            }
        } catch (Throwable undeclared) {
            // rethrow always throws, so the throw here only satisfies the compiler and never runs.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable unchecked, keeping its original type.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // without being wrapped.
        throw (T) thrown;
    }
}
