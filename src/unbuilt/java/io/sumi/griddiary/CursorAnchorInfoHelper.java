/*
 * Adds the bounds of each text-layout line that falls inside a clip rectangle to a
 * CursorAnchorInfo.Builder, and returns the same builder for chaining.
 */
package io.sumi.griddiary;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoHelper {
    public static final CursorAnchorInfo.Builder addCharacterBounds(
        CursorAnchorInfo.Builder $this$addCharacterBounds,
        TextLayoutResult layoutResult,
        Rect2D clipBounds
    ) {
        if (!clipBounds.isEmpty()) {
            int start = layoutResult.multiParagraph.getLineForVerticalPosition(clipBounds.top);
            MultiParagraph graphemeMapping = layoutResult.multiParagraph;
            int end = graphemeMapping.getLineForVerticalPosition(clipBounds.bottom);
            if (start <= end) {
                while (true) {
                    CredentialRequestHelper.addVisibleLineBounds(
                        $this$addCharacterBounds,
                        layoutResult.getLineLeft(start),
                        graphemeMapping.getLineTop(start),
                        layoutResult.getLineRight(start),
                        graphemeMapping.getLineBottom(start)
                    );
                    if (start == end) {
                        break;
                    }
                    start++;
                }
            }
        }
        return $this$addCharacterBounds;
    }
}
