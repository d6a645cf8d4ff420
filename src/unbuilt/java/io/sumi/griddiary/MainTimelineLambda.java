/*
 * Compose slot function shared by two timeline lambdas, with index choosing the body. Index 0
 * renders the timeline overlay for a list receiver, using the active color inside MainActivity and
 * the inactive one elsewhere, and passing no query while hasMenu is true. Any other index maps a
 * timeline Entry to a highlight or transparent color. Both bodies read their state from the
 * TimelineFragment2 scope, and each wraps its composer calls in matching startGroup and endGroup
 * pairs.
 */
package io.sumi.griddiary;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class MainTimelineLambda implements SlotFunction {

    public final TimelineFragment2 scope;

    public final int index;

    public MainTimelineLambda(TimelineFragment2 scope, int index) {
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0: {
                Transformer3 $this$MainTimelineList = (Transformer3) p1;
                ComposeContent $composer = (ComposeContent) p2;
                int it = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$MainTimelineList, "$this$MainTimelineList");
                // When the receiver's change bits are unset, the composer is asked: 4 is ORed in
                // if the receiver changed, 2 if not.
                if ((it & 14) == 0) {
                    it |= $composer.changed(
                            $this$MainTimelineList
                    ) ? 4 : 2;
                }
                // Skipping happens only when the masked flags equal 18 and the composer allows it;
                // e.g. incoming 16 with an unchanged receiver becomes 18 and can skip, while 16
                // with a changed receiver becomes 20 and cannot.
                if ((it & 91) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                }
                else {
                    long color;
                    if (scope.getActivity() instanceof MainActivity) {
                        $composer.startGroup(-416914936);
                        color = ColorTokens.selectStyle($composer).getActiveColor();
                        $composer.endGroup(false);
                    }
                    else {
                        $composer.startGroup(-416914040);
                        color = ColorTokens.selectStyle($composer).getInactiveColor();
                        $composer.endGroup(false);
                    }
                    ActivityState timelineQuery;
                    if (
                            ((Boolean) scope.hasMenu.getValue()).booleanValue()
                    ) {
                        timelineQuery = null;
                    }
                    else {
                        timelineQuery = scope.getTimelineQuery();
                    }
                    // Only the receiver's change bits are forwarded, with 32768 set on top, and
                    // the export handler is built from the composition's current Context.
                    TimelineOverlayKt.timelineOverlay(
                            $this$MainTimelineList,
                            scope.loadingState,
                            scope.refreshSignal,
                            color,
                            timelineQuery,
                            new ExportActionHandler(
                                    (Context) $composer.consume(
                                            AndroidCompositionLocals_androidKt.LocalContext
                                    ), 0
                            ),
                            $composer, it & 14 | 32768);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Entry timelineItem = (Entry) p1;
                ComposeContent $composer2 = (ComposeContent) p2;
                ((Number) p3).intValue();
                $composer2.startGroup(541102989);
                // A null entry passes a null id to isSelected; the chosen color is boxed in
                // LongValue because invoke returns Object.
                long it2 = Collections2.isSelected(scope.refreshSignal, timelineItem != null ? timelineItem
                        .getId() : null) ? ColorTokens.selectStyle($composer2).getHighlightColor() : LongValue.Transparent;
                $composer2.endGroup(false);
                return new LongValue(it2);
            }
        }
    }
}
