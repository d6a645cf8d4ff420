/*
 * Attaches editor bounds info to a CursorAnchorInfo builder, converting one rectangle to RectF for
 * both the editor bounds and the handwriting bounds.
 */
package io.sumi.griddiary;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class EditorBoundsHelper2 {
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, Rect2D rect) {
        return builder.setEditorBoundsInfo(h1.goto__2().setEditorBounds(
                RectConverter.toRectF(rect)).setHandwritingBounds(RectConverter.toRectF(rect)).build());
    }
}
