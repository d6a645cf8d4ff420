/*
 * Lays out, measures and draws a block of text as a node. It keeps a paragraph layout state, built
 * lazily from its own fields or borrowed from a valid measure cache, and each entry point first
 * binds its scope as source text through getStateFor. measure creates or reuses the layout result,
 * publishes width and height alignment lines and fires callbacks. draw paints that result, so
 * measure must run first or draw throws. saveState records the block, the cache status and draw
 * actions.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutModifierNode extends LoadRequest implements TextMeasurer, DrawModifier, ModifierFlags {
    public Block block;
    public int maxLines;
    public Map alignmentLines;
    public DrawAction drawAction;
    public MeasureCache cache;
    public List placeholders;
    public ItemCallback2 colorProvider;
    public int minLines;
    public Element2 onPlaced;
    public Element2 onResultChanged;
    public Element2 onTextLayout;
    public ParagraphLayoutCache paragraphState;
    public int overflowMode;
    public boolean softWrap;
    public Marker6 markers;
    public Scope3 textSpec;

    /**
     * These fields are read only while paragraphState is null, so changing them later leaves an
     * already built state as it was until the field is cleared.
     */
    public final ParagraphLayoutCache getParagraphState() {
        if (this.paragraphState == null) {
            this.paragraphState = new ParagraphLayoutCache(this.block, this.textSpec, this.markers, this.minLines, this.softWrap, this.maxLines, this.overflowMode, this.placeholders);
        }
        ParagraphLayoutCache paragraphLayoutCache2 = this.paragraphState;
        Intrinsics.checkNotNull(paragraphLayoutCache2);
        return paragraphLayoutCache2;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return true;
    }

    @Override
    public final void onDetach() {
    }

    /**
     * Uses the cache's state when the cache exists, is valid and holds one; otherwise it uses the
     * node's own lazily built state. Either way the given source text is set on that state before
     * it is returned.
     */
    public final ParagraphLayoutCache getStateFor(SourceText sourceText) {
        ParagraphLayoutCache paragraphLayoutCache;
        MeasureCache measureCache = this.cache;
        if (!(measureCache == null || !measureCache.valid || (paragraphLayoutCache = measureCache.state) == null)) {
            paragraphLayoutCache.setSourceText(sourceText);
        } else {
            paragraphLayoutCache = getParagraphState();
            paragraphLayoutCache.setSourceText(sourceText);
        }
        return paragraphLayoutCache;
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void draw(DelegatingDrawScope delegatingDrawScope) {
        // Nothing is painted or clipped while the inherited drawEnabled flag is false.
        if (!this.drawEnabled) {
            return;
        }
        DrawCanvasScope canvas = delegatingDrawScope.delegate.pendingNode.getCanvas();
        // The layout result comes from measure; drawing before any measure leaves it null and
        // throws below.
        TextLayoutResult textLayoutResult2 = getStateFor(delegatingDrawScope).layoutResult;
        if (textLayoutResult2 == null) {
            throw new IllegalStateException("You must call layoutWithConstraints first");
        }
        // size packs the width in its high 32 bits and the height in its low 32: (200L << 32) | 50
        // means 200 wide and 50 tall.
        long size = textLayoutResult2.size;
        ParagraphInput layoutInput = textLayoutResult2.layoutInput;
        float layoutWidth = layoutInput.width;
        int i;
        // clip to the layout bounds when the text does not fit
        if (((int) (size >> 32) < layoutWidth || textLayoutResult2.isOverflowing()) && !CoroutineSupport.hasFlag(this.minLines, 3)) {
            // The clip is skipped whenever hasFlag on minLines with 3 holds, even if the text does
            // not fit.
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            Rect2D rect = FeatureUtil.toRect(0L, IntPacking.pack((int) (size >> 32), (int) (size & 4294967295L)));
            // Saving before the clip lets the finally block restore the canvas even if painting
            // throws, so the clip does not leak into later drawing.
            canvas.save();
            canvas.clipRect(rect, 1);
        }
        try {
            Bound bound = this.textSpec.bound;
            Alignment alignment = bound.alignment;
            Alignment alignment2 = Alignment.DEFAULT;
            // A missing alignment, direction or span style falls back to its default, so painting
            // always receives non-null values.
            if (alignment == null) {
                alignment = alignment2;
            }
            TextDirection textDirection = bound.direction;
            TextDirection textDirection2 = TextDirection.DEFAULT;
            if (textDirection == null) {
                textDirection = textDirection2;
            }
            SpanStyle spanStyle = bound.spanStyle;
            SpanStyle spanStyle2 = StyleDefaults.defaultStyle;
            if (spanStyle == null) {
                spanStyle = spanStyle2;
            }
            Alignment4 verticalAlignment = bound.text.getVerticalAlignment();
            // With a vertical alignment, the paragraph is painted using it and the spec's max
            // lines; otherwise a single color is resolved and used.
            if (verticalAlignment != null) {
                ParagraphInput.paintParagraph(layoutInput, canvas, verticalAlignment, this.textSpec.bound.text.getMaxLines(), textDirection, alignment, spanStyle);
            } else {
                ItemCallback2 itemCallback2 = this.colorProvider;
                long color;
                if (itemCallback2 != null) {
                    color = itemCallback2.getColor();
                } else {
                    color = LongValue.UNSET;
                }
                // Without a color provider the start value is LongValue.UNSET. A color of 16L
                // falls back to the spec's color, and if that is also 16L, to LongValue.DEFAULT.
                if (color == 16L) {
                    if (this.textSpec.getColor() != 16L) {
                        color = this.textSpec.getColor();
                    } else {
                        color = LongValue.DEFAULT;
                    }
                }
                ParagraphInput.paintParagraphColor(layoutInput, canvas, color, textDirection, alignment, spanStyle);
            }
        } finally {
            if (i != 0) {
                canvas.restore();
            }
        }
        MeasureCache measureCache = this.cache;
        // Child nodes are drawn when placeholders exist, or when no valid cache is present and the
        // block passes StateFactory.isValid.
        if ((measureCache != null && measureCache.valid) || !StateFactory.isValid(this.block)) {
            List list = this.placeholders;
            if (list == null || list.isEmpty()) {
                return;
            }
        }
        delegatingDrawScope.drawNodes();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurables measurables, int i) {
        // Width intrinsics round the state's values for the current direction; the last argument
        // is unused here.
        return ComposeUtils.roundToInt(getStateFor(intrinsicMeasureScope).intrinsicsFor(intrinsicMeasureScope.getLayoutDirection()).getMaxIntrinsicWidth());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurables measurables, int i) {
        return ComposeUtils.roundToInt(getStateFor(intrinsicMeasureScope).intrinsicsFor(intrinsicMeasureScope.getLayoutDirection()).getMinIntrinsicWidth());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurables measurables, int i) {
        // Both height intrinsics return intrinsicSize for width i, so min and max height always
        // agree.
        return getStateFor(intrinsicMeasureScope).intrinsicSize(i, intrinsicMeasureScope.getLayoutDirection());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurables measurables, int i) {
        return getStateFor(intrinsicMeasureScope).intrinsicSize(i, intrinsicMeasureScope.getLayoutDirection());
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurables measurables, long constraints) {
        ParagraphLayoutCache stateFor = getStateFor(measureScope);
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        boolean layoutChanged = true;
        // With more than one line, the seek index is rebuilt and the constraints are replaced by
        // its seek position for that line count before any layout work.
        if (stateFor.lineCount > 1) {
            SeekTableIndex seekTableIndex = stateFor.seekIndex;
            Scope3 scope3 = stateFor.textSpec;
            SourceText sourceText = stateFor.sourceText;
            Intrinsics.checkNotNull(sourceText);
            stateFor.seekIndex = BuildSettings.buildLayout(seekTableIndex, layoutDirection, scope3, sourceText, stateFor.markers);
            constraints = stateFor.seekIndex.getSeekPosition(stateFor.lineCount, constraints);
        }
        TextLayoutResult textLayoutResult = stateFor.layoutResult;
        // Reuse is tried only when a prior result exists, its input is not single-line and its
        // direction matches; every other branch builds a fresh input and layout and keeps
        // layoutChanged true.
        if (textLayoutResult != null) {
            ParagraphInput paragraphInput = textLayoutResult.layoutInput;
            if (!paragraphInput.metrics.isSingleLine()) {
                ParagraphMetrics paragraphMetrics = textLayoutResult.metrics;
                if (layoutDirection == paragraphMetrics.direction) {
                    long packedSize = paragraphMetrics.packedSize;
                    // && binds tighter than ||, so this reads: constraints within the packed size,
                    // or the same line with width not below minWidth and no overflow.
                    if (TextRanges.isWithin(constraints, packedSize) || TextRanges.lineOf(constraints) == TextRanges.lineOf(packedSize)
                            && !(TextRanges.widthOf(constraints) < paragraphInput.minWidth) && !paragraphInput.hasOverflow) {
                        TextLayoutResult textLayoutResult2 = stateFor.layoutResult;
                        Intrinsics.checkNotNull(textLayoutResult2);
                        // This is the same result read above, so when the first test passed,
                        // nothing changes; when only the second passed, a new layout is made from
                        // the old input.
                        if (TextRanges.isWithin(constraints, textLayoutResult2.metrics.packedSize)) {
                            layoutChanged = false;
                        } else {
                            TextLayoutResult textLayoutResult3 = stateFor.layoutResult;
                            Intrinsics.checkNotNull(textLayoutResult3);
                            stateFor.layoutResult = stateFor.createLayout(layoutDirection, constraints, textLayoutResult3.layoutInput);
                        }
                    } else {
                        stateFor.layoutResult = stateFor.createLayout(layoutDirection, constraints, stateFor.makeLayoutInput(constraints, layoutDirection));
                    }
                } else {
                    stateFor.layoutResult = stateFor.createLayout(layoutDirection, constraints, stateFor.makeLayoutInput(constraints, layoutDirection));
                }
            } else {
                stateFor.layoutResult = stateFor.createLayout(layoutDirection, constraints, stateFor.makeLayoutInput(constraints, layoutDirection));
            }
        } else {
            stateFor.layoutResult = stateFor.createLayout(layoutDirection, constraints, stateFor.makeLayoutInput(constraints, layoutDirection));
        }
        TextLayoutResult textLayoutResult4 = stateFor.layoutResult;
        if (textLayoutResult4 == null) {
            throw new IllegalStateException("You must call layoutWithConstraints first");
        }
        textLayoutResult4.layoutInput.metrics.isSingleLine();
        // Runs only after a new layout: it notifies the node, hands the result to onResultChanged
        // and stores the rounded width and height, so 120.6 is stored as 121.
        if (layoutChanged) {
            VersionChecker.check(this, 2).notifyUpdate();
            Element2 element2 = this.onResultChanged;
            if (element2 != null) {
                element2.invoke(textLayoutResult4);
            }
            Map map = this.alignmentLines;
            if (map == null) {
                map = new LinkedHashMap(2);
            }
            map.put(Schedulers.primaryScheduler, Integer.valueOf(Math.round(textLayoutResult4.width)));
            map.put(Schedulers.secondaryScheduler, Integer.valueOf(Math.round(textLayoutResult4.height)));
            this.alignmentLines = map;
        }
        // onTextLayout fires on every measure, even when the earlier result was reused.
        Element2 element22 = this.onTextLayout;
        if (element22 != null) {
            element22.invoke(textLayoutResult4.layoutResult);
        }
        long size = textLayoutResult4.size;
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        // The child width is capped at 262142. An unbounded width keeps maxWidth at
        // Integer.MAX_VALUE while minWidth becomes 262142, and roundUp then uses minWidth.
        int minWidth = Math.min(width, 262142);
        int unbounded = Integer.MAX_VALUE;
        int maxWidth;
        if (width == Integer.MAX_VALUE) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = Math.min(width, 262142);
        }
        int roundUp = ColorScheme.roundUp(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth);
        // Both height bounds are the smaller of roundUp and the height, but the maximum stays
        // unbounded when the height is Integer.MAX_VALUE.
        int maxHeight = height != Integer.MAX_VALUE ? Math.min(roundUp, height) : unbounded;
        ItemScore measureChild = measurables.measureChild(ColorScheme.constrain(minWidth, maxWidth, Math.min(roundUp, height), maxHeight));
        // The first measure has no prior result, so layoutChanged stays true and fills the map;
        // later measures that reuse a result keep the earlier map.
        Map map2 = this.alignmentLines;
        Intrinsics.checkNotNull(map2);
        return measureScope.layout(width, height, map2, new PlacementLambda(measureChild, 11));
    }

    @Override
    public final void saveState(PreferenceEditor preferenceEditor) {
        // The mode 0 action is created once and kept, so repeated saves reuse it; it is the action
        // handed to writeAll at the end.
        DrawAction drawAction = this.drawAction;
        if (drawAction == null) {
            drawAction = new DrawAction(this, 0);
            this.drawAction = drawAction;
        }
        Block block = this.block;
        PreferenceValue[] preferenceValueArr = PreferenceValues.values;
        // Names collected from the block go under BLOCKS; the cache's block and valid flag are
        // written only when a cache exists.
        List names = FileNames.collectNames(block);
        SemanticsConfiguration preferenceStore2 = (SemanticsConfiguration) preferenceEditor;
        preferenceStore2.put(PreferenceKeys.BLOCKS, names);
        MeasureCache measureCache = this.cache;
        if (measureCache != null) {
            Block block2 = measureCache.block;
            PreferenceValue preferenceValue = preferenceValueArr[14];
            PreferenceKeys.BLOCK.write(preferenceEditor, block2);
            boolean valid = measureCache.valid;
            PreferenceValue preferenceValue2 = preferenceValueArr[15];
            PreferenceKeys.ENABLED.write(preferenceEditor, Boolean.valueOf(valid));
        }
        // Three more actions, modes 1, 2 and a task with mode 3, are built fresh on each save and
        // stored wrapped with a null first argument.
        DrawAction drawAction2 = new DrawAction(this, 1);
        preferenceStore2.put(DrawActionKeys.ACTION_1, new ActionWrapper(null, drawAction2));
        DrawAction drawAction3 = new DrawAction(this, 2);
        preferenceStore2.put(DrawActionKeys.ACTION_2, new ActionWrapper(null, drawAction3));
        DrawActionTask drawActionTask = new DrawActionTask(this, 3);
        preferenceStore2.put(DrawActionKeys.ACTION_3, new ActionWrapper(null, drawActionTask));
        PreferenceValues.writeAll(preferenceEditor, drawAction);
    }
}
