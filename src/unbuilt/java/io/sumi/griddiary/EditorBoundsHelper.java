/*
 * Sets a CursorAnchorInfo builder's editor bounds info, using the same rectangle converted to
 * RectF as both editor and handwriting bounds, and returns that builder for chaining.
 */
package io.sumi.griddiary;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class EditorBoundsHelper {

    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, Rect2D r) {
        builder.setEditorBoundsInfo(EditorBoundsCompat.newBuilder()
                        .setEditorBounds(SetUtils.toRectF(r))
                        .setHandwritingBounds(SetUtils.toRectF(r))
                        .build());
        return builder;
    }
}
