/*
 * Measure lambda for a lazily laid-out list. From a measure scope and packed constraints, it first
 * reuses or recomputes a cached result, then converts the paddings to pixels and measures the
 * children. Next it reconciles the position and key arrays held on the state's asset loader with
 * the current item count. Finally it builds the result with FeatureUtil.createResult and applies
 * that result to the shared state before returning it, so the state matches the layout after every
 * pass.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RowMeasurePolicy2 extends AbstractLambda implements Function2 {
    public final MeasureCache $cache;
    public final ValueSupplier2 $content;
    public final CoroutineScope $horizontalAlignment;
    public final CoroutineScope6 $paddingValues;
    public final SizeTransform $crossAxisSizeTransform;
    public final boolean $isHorizontal;
    public final float $spacing;
    public final IntArrayPair $state;

    public RowMeasurePolicy2(final IntArrayPair $state, final MeasureCache $cache, final ValueSupplier2 $content, final CoroutineScope6 $paddingValues, final boolean $isHorizontal, final float $spacing, final CoroutineScope $horizontalAlignment, final SizeTransform $crossAxisSizeTransform) {
        super(2);
        this.$state = $state;
        this.$cache = $cache;
        this.$content = $content;
        this.$paddingValues = $paddingValues;
        this.$isHorizontal = $isHorizontal;
        this.$spacing = $spacing;
        this.$horizontalAlignment = $horizontalAlignment;
        this.$crossAxisSizeTransform = $crossAxisSizeTransform;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final MeasureScope measureScope = (MeasureScope)o;
        final long packedValue = ((PackedSizeUtils)o2).packedValue;
        final IntArrayPair $state = this.$state;
        $state.measureState.getValue();
        FeatureUtil.checkConstraints(packedValue, Orientation.Vertical);
        final MeasureCache $cache = this.$cache;
        CachedResult cachedResult;
        // Reuse the cached result while the constraints and density are unchanged.
        if ($cache.result != null && PackedSizeUtils.isSameConstraints($cache.constraintsKey, packedValue) && $cache.densityKey == measureScope.density.getDensityKey()) {
            cachedResult = $cache.result;
            Intrinsics.checkNotNull(cachedResult);
        }
        else {
            // Both keys are updated before measureBlock runs, so the next call with the same
            // constraints and density takes the cached branch.
            $cache.constraintsKey = packedValue;
            $cache.densityKey = measureScope.density.getDensityKey();
            final PackedSizeUtils packedSizeUtils = new PackedSizeUtils(packedValue);
            cachedResult = $cache.result = (CachedResult)$cache.measureBlock.invoke(measureScope, packedSizeUtils);
        }
        final ContentBlock contentBlock = (ContentBlock)this.$content.invoke();
        measureScope.density.getLayoutDirection();
        final boolean $isHorizontal = this.$isHorizontal;
        final CoroutineScope6 $paddingValues = this.$paddingValues;
        // When $isHorizontal is true, the leading padding is the top one and the trailing padding
        // is the bottom one; otherwise the two swap.
        final float leadingPadding = $isHorizontal ? $paddingValues.getTopPadding() : $paddingValues.getBottomPadding();
        final Density density = measureScope.density;
        final int roundToPx = density.roundToPx(leadingPadding);
        density.getLayoutDirection();
        final int roundToPx2 = density.roundToPx($isHorizontal ? $paddingValues.getBottomPadding() : $paddingValues.getTopPadding());
        final int roundToPx3 = density.roundToPx(androidx.compose.foundation.layout.if_.case__2($paddingValues, density.getLayoutDirection()));
        // Height left after both paddings: for example, maxHeight 1000 with 24 px and 16 px of
        // padding leaves 960.
        final int n3 = PackedSizeUtils.getMaxHeight(packedValue) - roundToPx - roundToPx2;
        final long packIntPair = ComposeUtilsKt2.packIntPair(roundToPx3, roundToPx);
        final float startPadding = androidx.compose.foundation.layout.if_.case__2($paddingValues, density.getLayoutDirection());
        // Adds the two layout-direction-dependent paddings before rounding, so the total is
        // rounded once rather than each part separately.
        final int roundToPx4 = density.roundToPx(androidx.compose.foundation.layout.if_.try__2($paddingValues, density.getLayoutDirection()) + startPadding);
        final float bottomPadding = $paddingValues.getBottomPadding();
        // Top plus bottom padding, likewise rounded as a single sum.
        final int roundToPx5 = density.roundToPx($paddingValues.getTopPadding() + bottomPadding);
        final List measureChildren = MeasureHelpers.measureChildren(contentBlock, $state.childMeasurables, $state.childData);
        // Derives the content constraints from the incoming ones and the two padding totals.
        final long restrict = PackedSizeUtils.restrict(packedValue, ConstraintMath.fitWidth(roundToPx4, packedValue), 0, ConstraintMath.fitHeight(roundToPx5, packedValue), 0, 10);
        final int roundToPx6 = density.roundToPx(this.$spacing);
        final RowMeasureState rowMeasureState = new RowMeasureState($state, measureChildren, contentBlock, cachedResult, restrict, true, measureScope, n3, packIntPair, roundToPx, roundToPx2, $isHorizontal, roundToPx6, this.$horizontalAlignment, this.$crossAxisSizeTransform);
        final AssetFileLoader $assetLoader = $state.assetLoader;
        int[] indexToPosition = (int[])$assetLoader.listener;
        final Object assetPath = $assetLoader.assetPath;
        Intrinsics.checkNotNullParameter(indexToPosition, "<this>");
        Element2 readObserver = null;
        Integer n4;
        // An empty position array falls back to 0 as the first position.
        if (indexToPosition.length > 0) {
            n4 = indexToPosition[0];
        } else {
            n4 = null;
        }
        int firstPosition;
        if (n4 != null) {
            firstPosition = n4;
        } else {
            firstPosition = 0;
        }
        final int index = SharedUtils.findIndex(firstPosition, contentBlock, assetPath);
        // The array is rebuilt only when the index found for the first position is not already in
        // it; otherwise the stored array is reused as it is.
        if (!ArrayUtil.containsValue(index, indexToPosition)) {
            ((MinValueHolder)$assetLoader.minValues).setMinValue(index);
            final TraceSection beginSection = TraceScopes.beginSection();
            if (beginSection != null) {
                readObserver = beginSection.getValue();
            }
            final TraceSection beginNestedSection = TraceScopes.beginNestedSection(beginSection);
            // The finally block closes the sections opened just above, even if the executor
            // throws.
            try {
                indexToPosition = (int[])((FunctionAdapter)$assetLoader.executor).invoke(index, indexToPosition.length);
            }
            finally {
                TraceScopes.endSections(beginSection, beginNestedSection, readObserver);
            }
            // The rebuilt array is stored back on the loader so that the next pass starts from it.
            $assetLoader.listener = indexToPosition;
            final int minPositiveValue = AssetFileLoader.minPositiveValue(indexToPosition);
            ((FileKeyHolder)$assetLoader.fileKey).updateKey(minPositiveValue);
        }
        int[] minKeys = (int[])$assetLoader.minKeys;
        final int count = rowMeasureState.count;
        // When the array length differs from count, a new array of length count is built. Existing
        // entries keep their values. A missing or -1 entry becomes 0 in slot 0; in later slots it
        // becomes binarySearch over the slots filled so far, plus one. For example, with count 3
        // and an old array [5], slot 0 keeps 5 and slots 1 and 2 are computed.
        if (indexToPosition.length != count) {
            final PlacementCache stream = rowMeasureState.stream;
            // The cache is cleared first so it only holds placements recorded for the new array.
            stream.clear();
            final int[] result = new int[count];
            for (int i = 0; i < count; ++i) {
                int n5;
                if (i >= indexToPosition.length || (n5 = indexToPosition[i]) == -1) {
                    if (i == 0) {
                        n5 = 0;
                    }
                    else {
                        n5 = FeatureUtil.binarySearch(result, (long) 0 << 32 | (long) i & 0xFFFFFFFFL) + 1;
                    }
                }
                result[i] = n5;
                stream.place(n5, i);
            }
            indexToPosition = result;
        }
        // minKeys is resized the same way, padding with the previous entry: [4, 7] grown to 4
        // gives [4, 7, 7, 7], an empty array grown to 2 gives [0, 0], and shrinking simply
        // truncates.
        if (minKeys.length != count) {
            final int[] resized = new int[count];
            for (int j = 0; j < count; ++j) {
                resized[j] = j < minKeys.length ? minKeys[j] : j == 0 ? 0 : resized[j - 1];
            }
            minKeys = resized;
        }
        final RowMeasureResult result2 = FeatureUtil.createResult(rowMeasureState, Math.round($state.scale), indexToPosition, minKeys, true);
        // The result is applied to the state before being returned, so readers of the state see
        // this pass's measurements.
        $state.applyMeasureResult(result2, false);
        return result2;
    }
}
