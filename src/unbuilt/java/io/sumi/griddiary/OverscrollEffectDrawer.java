/*
 * Draws overscroll edge effects during a draw pass, in one of two modes fixed by the constructor.
 * Mode 0 draws the content first and then paints each active edge effect on top, rotated and
 * shifted to its edge with configured padding. Mode 1 records the content and the edge effects
 * into a lazily created RenderNode, then replays that node onto the real canvas. The node is
 * enlarged along the axis whose effects are inactive, and the content is centred inside it. In
 * both modes, if any edge draw reports that it needs more frames, invalidate is called on the
 * shared overscroll state.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffectDrawer extends StateFactory implements CompletionListener {
    /**
     * Edge effects are created lazily and shared with the overscroll logic; this drawer reads
     * them, pulls them and finishes some of them.
     */
    public final EdgeEffects edgeEffects;
    public final AnimatableState overscrollState;
    public final int mode;
    /**
     * Its meaning depends on mode: in mode 0 it holds the OverscrollConfiguration that supplies
     * padding, and in mode 1 it caches the RenderNode created by getRenderNode.
     */
    public Object renderNode;

    @Override
    public final void onResult(DelegatingDrawScope ascensionAxis) {
        switch (mode) {
            case 0: {
                PaintHolder farBias = ascensionAxis.delegate;
                long size = farBias.drawContext.getSize();
                AnimatableState state = overscrollState;
                // The container size is stored on every draw, including empty ones, so the
                // overscroll state always knows the latest bounds.
                state.setContainerSize(size);
                // With an empty size only the content is drawn and no edge is touched.
                if (SizeMath.isEmpty(farBias.drawContext.getSize())) {
                    ascensionAxis.drawNodes();
                } else {
                    ascensionAxis.drawNodes();
                    state.redrawSignal.getValue();
                    Canvas canvas = CanvasUtils.getNativeCanvas(farBias.drawContext.getCanvas());
                    EdgeEffects context = edgeEffects;
                    // Each edge follows the same pattern: check the effect, then draw it with a
                    // rotation and an offset. For a 400x800 surface with 16 px left padding, this
                    // one draws the getBottomEffect effect rotated 270 degrees and offset by
                    // (-800, 16).
                    boolean hasLeft = EdgeEffects.hasEdgeEffect(context.leftOverscroll);
                    EdgePadding padding = ((OverscrollConfiguration) renderNode).drawPadding;
                    boolean needsRedraw;
                    if (hasLeft) {
                        EdgeEffect effect = context.getBottomEffect();
                        needsRedraw = drawEdgeTranslated(270F, AppDatabaseHolder.packOffset(-SizeMath.getHeight(ascensionAxis.getSize()), ascensionAxis.toPx(padding.getLeft(ascensionAxis.getLayoutDirection()))), effect, canvas);
                    } else {
                        needsRedraw = false;
                    }
                    if (EdgeEffects.hasEdgeEffect(context.topOverscroll)) {
                        EdgeEffect effect = context.getTopEffect();
                        // The draw call is placed before needsRedraw so it always runs; written
                        // the other way round, short-circuiting would skip drawing this edge once
                        // an earlier edge had asked for a redraw.
                        needsRedraw = drawEdgeTranslated(0F, AppDatabaseHolder.packOffset(0F, ascensionAxis.toPx(padding.getTop())), effect, canvas) || needsRedraw;
                    }
                    if (EdgeEffects.hasEdgeEffect(context.rightOverscroll)) {
                        EdgeEffect effect = context.getRightEffect();
                        // The width is rounded to an int before use. For example, a width of 400.4
                        // with 8 px padding gives an offset of (0, 8 - 400) = (0, -392).
                        int width = Toasts.roundFloatToInt(SizeMath.getWidth(ascensionAxis.getSize()));
                        needsRedraw = drawEdgeTranslated(90F, AppDatabaseHolder.packOffset(0F, ascensionAxis.toPx(padding.getRight(ascensionAxis.getLayoutDirection())) + -(float) width), effect, canvas) || needsRedraw;
                    }
                    if (EdgeEffects.hasEdgeEffect(context.topEffect)) {
                        EdgeEffect effect = context.getLeftEffect();
                        float bottom = ascensionAxis.toPx(padding.getBottom());
                        // The 180 degree case offsets by the full width and by the height less the
                        // bottom padding, so a 400x800 surface with 20 px padding gives (-400,
                        // -780).
                        needsRedraw = drawEdgeTranslated(180F, AppDatabaseHolder.packOffset(-SizeMath.getWidth(ascensionAxis.getSize()), -SizeMath.getHeight(ascensionAxis.getSize()) + bottom), effect, canvas) || needsRedraw;
                    }
                    // This runs once after all four edges, so a frame triggers at most one
                    // invalidation.
                    if (needsRedraw) state.invalidate();
                }
                break;
            }
            default: {
                PaintHolder scroll = ascensionAxis.delegate;
                long others = scroll.drawContext.getSize();
                AnimatableState mirror = overscrollState;
                mirror.setContainerSize(others);
                if (SizeMath.isEmpty(scroll.drawContext.getSize())) {
                    ascensionAxis.drawNodes();
                } else {
                    mirror.redrawSignal.getValue();
                    // totalWidth is the default overscroll size converted to pixels. It is used
                    // both to enlarge the node and to offset the content.
                    float totalWidth = ascensionAxis.toPx(OverscrollDefaults.defaultSize);
                    ZipArchiver owner = scroll.drawContext;
                    Canvas mask = CanvasUtils.getNativeCanvas(owner.getCanvas());
                    EdgeEffects targetRef = edgeEffects;
                    // ping and ordinal group the effects into two sets by the fields they check.
                    // Each set counts as active if one of its main effects has an effect or one of
                    // its companion effects is stretched.
                    boolean ping = EdgeEffects.hasEdgeEffect(targetRef.topOverscroll) || EdgeEffects.isStretched(targetRef.bottomOverscroll) || EdgeEffects.hasEdgeEffect(targetRef.topEffect) || EdgeEffects.isStretched(targetRef.leftEffect);
                    boolean ordinal = EdgeEffects.hasEdgeEffect(targetRef.leftOverscroll) || EdgeEffects.isStretched(targetRef.rightEdge) || EdgeEffects.hasEdgeEffect(targetRef.rightOverscroll) || EdgeEffects.isStretched(targetRef.bottomEffect);
                    // The node is enlarged only along the axis tied to the active set. For
                    // example, on a 1080x1920 canvas with totalWidth 30.4, only ping gives a
                    // 1140x1920 node (30 added on each side) and both sets give 1080x1920. With
                    // neither set active, the content is drawn directly and the break leaves the
                    // switch without recording.
                    if (ping && ordinal) {
                        ViewDrawingHelper.setNodeSize(getRenderNode(), mask.getWidth(), mask.getHeight());
                    } else if (ping) {
                        ViewDrawingHelper.setNodeSize(getRenderNode(), mask.getWidth() + Toasts.roundFloatToInt(totalWidth) * 2, mask.getHeight());
                    } else if (ordinal) {
                        ViewDrawingHelper.setNodeSize(getRenderNode(), mask.getWidth(), mask.getHeight() + Toasts.roundFloatToInt(totalWidth) * 2);
                    } else {
                        ascensionAxis.drawNodes();
                        break;
                    }
                    // Every draw from here until endRecording goes into the node, not onto the
                    // real canvas.
                    RecordingCanvas brush = getRenderNode().beginRecording();
                    // Each stretched companion effect is drawn once and then finished. It is
                    // pulled again further down, so what it shows in a frame comes from the pull
                    // made in the previous frame.
                    if (EdgeEffects.isStretched(targetRef.rightEdge)) {
                        EdgeEffect seat = targetRef.rightEdge;
                        // Companion effects are created on first need and stored back, so later
                        // steps and later frames reuse the same instance.
                        if (seat == null) {
                            seat = targetRef.createEdgeEffect();
                            targetRef.rightEdge = seat;
                        }
                        drawEdgeRotated(90F, seat, brush);
                        seat.finish();
                    }
                    EdgePullHelper factory = EdgePullHelper.INSTANCE;
                    boolean selected = false;
                    if (EdgeEffects.hasEdgeEffect(targetRef.leftOverscroll)) {
                        EdgeEffect stroke = targetRef.getBottomEffect();
                        // The draw result is kept before combining with selected, so the draw
                        // always runs.
                        boolean fillColor = drawEdgeRotated(270F, stroke, brush);
                        if (EdgeEffects.isStretched(targetRef.leftOverscroll)) {
                            float bg = DurationValue.getY(mirror.getDisplacement());
                            EdgeEffect parcels = targetRef.rightEdge;
                            if (parcels == null) {
                                parcels = targetRef.createEdgeEffect();
                                targetRef.rightEdge = parcels;
                            }
                            // On API 31 and above, the companion is pulled by the main effect's
                            // current distance; below that the delta is 0 and only the
                            // displacement moves. Here the displacement is mirrored, so a y
                            // displacement of 0.25 becomes 0.75.
                            float y = Build.VERSION.SDK_INT >= 31 ? factory.getDistance(stroke) : 0F;
                            float uv = 1 - bg;
                            if (Build.VERSION.SDK_INT >= 31) {
                                factory.onPullDistance(parcels, y, uv);
                            } else {
                                parcels.onPull(y, uv);
                            }
                        }
                        // selected collects whether any main effect still needs frames; it drives
                        // the single invalidate after all edges are drawn.
                        selected = selected || fillColor;
                    }
                    if (EdgeEffects.isStretched(targetRef.bottomOverscroll)) {
                        EdgeEffect value = targetRef.bottomOverscroll;
                        if (value == null) {
                            value = targetRef.createEdgeEffect();
                            targetRef.bottomOverscroll = value;
                        }
                        drawEdgeRotated(180F, value, brush);
                        value.finish();
                    }
                    if (EdgeEffects.hasEdgeEffect(targetRef.topOverscroll)) {
                        EdgeEffect bg = targetRef.getTopEffect();
                        boolean fillColor = drawEdgeRotated(0F, bg, brush);
                        selected = selected || fillColor;
                        if (EdgeEffects.isStretched(targetRef.topOverscroll)) {
                            // Unlike the getBottomEffect case, this path passes the x displacement
                            // through unmirrored, and in this case the displacement is the second
                            // argument.
                            float y = DurationValue.getX(mirror.getDisplacement());
                            EdgeEffect options = targetRef.bottomOverscroll;
                            if (options == null) {
                                options = targetRef.createEdgeEffect();
                                targetRef.bottomOverscroll = options;
                            }
                            float uv = Build.VERSION.SDK_INT >= 31 ? factory.getDistance(bg) : 0F;
                            if (Build.VERSION.SDK_INT >= 31) {
                                factory.onPullDistance(options, uv, y);
                            } else {
                                options.onPull(uv, y);
                            }
                        }
                    }
                    if (EdgeEffects.isStretched(targetRef.bottomEffect)) {
                        EdgeEffect sign = targetRef.bottomEffect;
                        if (sign == null) {
                            sign = targetRef.createEdgeEffect();
                            targetRef.bottomEffect = sign;
                        }
                        drawEdgeRotated(270F, sign, brush);
                        sign.finish();
                    }
                    if (EdgeEffects.hasEdgeEffect(targetRef.rightOverscroll)) {
                        EdgeEffect state = targetRef.getRightEffect();
                        boolean fillColor = drawEdgeRotated(90F, state, brush);
                        selected = selected || fillColor;
                        if (EdgeEffects.isStretched(targetRef.rightOverscroll)) {
                            // Like the topOverscroll case, the y displacement is used as is,
                            // without the 1 - value mirror.
                            float bg = DurationValue.getY(mirror.getDisplacement());
                            EdgeEffect mask1 = targetRef.bottomEffect;
                            if (mask1 == null) {
                                mask1 = targetRef.createEdgeEffect();
                                targetRef.bottomEffect = mask1;
                            }
                            float v = Build.VERSION.SDK_INT >= 31 ? factory.getDistance(state) : 0F;
                            if (Build.VERSION.SDK_INT >= 31) {
                                factory.onPullDistance(mask1, v, bg);
                            } else {
                                mask1.onPull(v, bg);
                            }
                        }
                    }
                    if (EdgeEffects.isStretched(targetRef.leftEffect)) {
                        EdgeEffect kx = targetRef.leftEffect;
                        if (kx == null) {
                            kx = targetRef.createEdgeEffect();
                            targetRef.leftEffect = kx;
                        }
                        drawEdgeRotated(0F, kx, brush);
                        kx.finish();
                    }
                    if (EdgeEffects.hasEdgeEffect(targetRef.topEffect)) {
                        EdgeEffect thetaPrime = targetRef.getLeftEffect();
                        boolean bearing = drawEdgeRotated(180F, thetaPrime, brush);
                        selected = selected || bearing;
                        if (EdgeEffects.isStretched(targetRef.topEffect)) {
                            // As in the getBottomEffect case, the displacement is mirrored as 1 -
                            // x before the pull.
                            float bg = DurationValue.getX(mirror.getDisplacement());
                            EdgeEffect volatileTarget = targetRef.leftEffect;
                            if (volatileTarget == null) {
                                volatileTarget = targetRef.createEdgeEffect();
                                targetRef.leftEffect = volatileTarget;
                            }
                            float y = Build.VERSION.SDK_INT >= 31 ? factory.getDistance(thetaPrime) : 0F;
                            float uv = 1 - bg;
                            if (Build.VERSION.SDK_INT >= 31) {
                                factory.onPullDistance(volatileTarget, y, uv);
                            } else {
                                volatileTarget.onPull(y, uv);
                            }
                        }
                    }
                    if (selected) mirror.invalidate();
                    // Content is shifted by totalWidth only along an enlarged axis. With only ping
                    // active, the shift is (totalWidth, 0), which centres the content in a node
                    // that is 2*totalWidth wider; with both sets active, neither axis is enlarged
                    // and both shifts are 0.
                    float spiral = ordinal ? 0f : totalWidth;
                    float weight = ping ? 0f : totalWidth;
                    LayoutDirectionMode clockwise = ascensionAxis.getLayoutDirection();
                    WrappedCanvas spinner = CanvasUtils.wrapCanvas(brush);
                    // The current density, layout direction, canvas, size and layer are saved
                    // before the draw context is pointed at the recording canvas, and restored
                    // afterwards so later draws use the real canvas again.
                    long layers = owner.getSize();
                    DensityScale willChange = scroll.drawContext.getDensity();
                    LayoutDirectionMode bufferSize = scroll.drawContext.getLayoutDirection();
                    DrawCanvas indicator = scroll.drawContext.getCanvas();
                    long toString = scroll.drawContext.getSize();
                    ZipArchiver square = scroll.drawContext;
                    ProducerInput matrix = (ProducerInput) square.layer;
                    square.setDensity(ascensionAxis);
                    square.setLayoutDirection(clockwise);
                    square.setCanvas(spinner);
                    square.setSize(layers);
                    // The layer is cleared while recording and put back in the outer finally.
                    square.layer = null;
                    spinner.save();
                    // The nested try/finally blocks undo the translation and restore the draw
                    // context even if drawing the content throws. The inner block reverses moveBy
                    // before the outer block restores the canvas state.
                    try {
                        DrawTransform product = (DrawTransform) scroll.drawContext.transform;
                        product.moveBy(spiral, weight);
                        try {
                            ascensionAxis.drawNodes();
                        } finally {
                            DrawTransform cmask = (DrawTransform) scroll.drawContext.transform;
                            cmask.moveBy(-spiral, -weight);
                        }
                    } finally {
                        spinner.restore();
                        square.setDensity(willChange);
                        square.setLayoutDirection(bufferSize);
                        square.setCanvas(indicator);
                        square.setSize(toString);
                        square.layer = matrix;
                    }
                    // Recording must end before the node can be drawn onto the real canvas.
                    getRenderNode().endRecording();
                    int bucketSize = mask.save();
                    // Translating by the negated shift cancels the offset inside the node, so the
                    // content lands where it would have without the enlargement.
                    mask.translate(-spiral, -weight);
                    mask.drawRenderNode(getRenderNode());
                    mask.restoreToCount(bucketSize);
                }
                break;
            }
        }
    }

    /**
     * Rotation is about the canvas origin. A zero angle skips save, rotate and restore, and
     * returns the draw result directly. The result is EdgeEffect.draw's return value, which is
     * true while the effect still needs frames.
     */
    public static boolean drawEdgeRotated(float factor, EdgeEffect effect, Canvas resolveNode) {
        if (factor == 0F) return effect.draw(resolveNode);
        int fragment = resolveNode.save();
        resolveNode.rotate(factor);
        boolean occurrence = effect.draw(resolveNode);
        resolveNode.restoreToCount(fragment);
        return occurrence;
    }

    /**
     * The canvas is rotated before it is translated, so the offset is applied along the rotated
     * axes. For example, at 90 degrees a positive y offset moves the effect along the unrotated
     * negative x direction.
     */
    public static boolean drawEdgeTranslated(float rotation, long translation, EdgeEffect scale, Canvas mask) {
        int count = mask.save();
        mask.rotate(rotation);
        mask.translate(DurationValue.getX(translation), DurationValue.getY(translation));
        boolean distance = scale.draw(mask);
        mask.restoreToCount(count);
        return distance;
    }

    @Override
    public final Modifier applyModifier(Modifier utility) {
        switch (mode) {
            case 0: {
                return IntrinsicMeasureUtils.appendUnlessEmpty(this, utility);
            }
            default:
                return IntrinsicMeasureUtils.appendUnlessEmpty(this, utility);
        }
    }

    @Override
    public final Object foldWith(Object id, Function2 ext) {
        switch (mode) {
            case 0: {
                return ext.invoke(id, this);
            }
            default:
                return ext.invoke(id, this);
        }
    }

    @Override
    public final boolean evaluate(Element2 sig) {
        switch (mode) {
            case 0:
                return ((Boolean) sig.invoke(this)).booleanValue();
            default:
                return ((Boolean) sig.invoke(this)).booleanValue();
        }
    }

    /**
     * This is valid only in mode 1: in mode 0 the field holds an OverscrollConfiguration and the
     * cast would fail. The node is created on first call and then reused across frames.
     */
    public RenderNode getRenderNode() {
        RenderNode configuration = (RenderNode) renderNode;
        if (configuration == null) {
            configuration = ViewDrawingHelper.createEdgeEffectNode();
            renderNode = configuration;
        }
        return configuration;
    }

    /**
     * Builds the draw-on-top mode; the configuration is stored in renderNode as the padding
     * source.
     */
    public OverscrollEffectDrawer(AnimatableState overscrollState, EdgeEffects edgeEffects, OverscrollConfiguration overscrollConfiguration) {
        this.mode = 0;
        this.overscrollState = overscrollState;
        this.edgeEffects = edgeEffects;
        this.renderNode = overscrollConfiguration;
    }

    /**
     * Builds the RenderNode mode; renderNode starts null and is created on first draw.
     */
    public OverscrollEffectDrawer(AnimatableState overscrollState, EdgeEffects edgeEffects) {
        this.mode = 1;
        this.overscrollState = overscrollState;
        this.edgeEffects = edgeEffects;
    }

}
