/*
 * Builds a CursorAnchorInfo for the input method from the editor's selection, composition, text
 * layout and bounds, and sends it through the InputMethodManager. Callers must set the selection,
 * offset mapping, layout, visible-bounds and inner-bounds fields first, because the update throws
 * if any of them is null. One builder, float array and Matrix are kept per instance and reused on
 * every update. The transform is assembled from what layoutCallback writes, the root view's
 * view-to-window matrix and a translation by the view's window position.
 */
package io.sumi.griddiary;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.internal.Intrinsics;

public final class CursorAnchorInfoUpdater {
    /**
     * Cleared at the end of each update that reaches the input method.
     */
    public boolean isUpdatePending;
    public boolean hasSelection;
    public boolean hasComposingText;
    public boolean hasInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public LayerLayout selection;
    public TextLayoutResult textLayout;
    public IntTransform offsetMapping;
    public Rect2D innerBounds;
    public Rect2D visibleBounds;
    public final DescendantView view;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final ExportFormatItemBinding binding;

    public final Object lock;
    public final float[] transformValues;
    public final Matrix matrix;
    /**
     * Starts as the empty callback; on each update it receives a MatrixValue over transformValues
     * before the view matrices are applied.
     */
    public AbstractLambda layoutCallback;

    public CursorAnchorInfoUpdater(DescendantView view, ExportFormatItemBinding binding) {
        this.view = view;
        this.binding = binding;
        lock = new Object();
        layoutCallback = ColorKeys.EMPTY_CALLBACK;
        infoBuilder = new CursorAnchorInfo.Builder();
        transformValues = MatrixValue.create();
        matrix = new Matrix();
    }

    /**
     * Nothing is built or sent when the input method is not active for the host view, so inactive
     * editors skip all of the layout work.
     */
    public final void updateCursorAnchorInfo2() {
        Lazy2 lazyManager = (Lazy2) this.binding.lazyManager;
        InputMethodManager manager = (InputMethodManager) lazyManager.getValue();
        View hostView = (View) this.binding.hostView;
        if (!manager.isActive(hostView)) {
            return;
        }

        applyCursorAnchorInfo(this, this.infoBuilder, lazyManager, hostView, this.matrix);
    }

    private static void applyCursorAnchorInfo(CursorAnchorInfoUpdater update, CursorAnchorInfo.Builder builder, Lazy2 lazyManager, View hostView, Matrix matrix) {
        float[] transform = update.transformValues;
        ((ResultCallback) update.layoutCallback).invoke(new MatrixValue(transform));
        DescendantView rootView = update.view;
        rootView.recalculateMatrices();
        MatrixValue.assign(transform, rootView.viewToWindowMatrix);
        float windowX = DurationValue.getX(rootView.windowPosition);
        float windowY = DurationValue.getY(rootView.windowPosition);
        float[] tmpMatrix = rootView.tmpMatrix;
        // The scratch matrix is cleared and turned into a translation by the window position,
        // which is then multiplied into the transform.
        MatrixValue.reset(tmpMatrix);
        MatrixValue.translate(tmpMatrix, windowX, windowY);
        ColumnChildren.multiply(transform, tmpMatrix);
        VersionChecker.setFrom(matrix, transform);
        LayerLayout layoutState = update.selection;
        // These checks throw if any of the five state fields was never set, so all of them must be
        // filled before an update is requested.
        Intrinsics.checkNotNull(layoutState);
        IntTransform offsetState = update.offsetMapping;
        Intrinsics.checkNotNull(offsetState);
        TextLayoutResult layoutResultState = update.textLayout;
        Intrinsics.checkNotNull(layoutResultState);
        Rect2D visibleBounds = update.visibleBounds;
        Intrinsics.checkNotNull(visibleBounds);
        Rect2D innerBoundsInRoot = update.innerBounds;
        Intrinsics.checkNotNull(innerBoundsInRoot);
        boolean hasSelection = update.hasSelection;
        boolean hasComposingText = update.hasComposingText;
        boolean includeEditorBounds = update.includeEditorBounds;
        boolean hasInsertionMarker = update.hasInsertionMarker;
        // The builder is shared across updates, so the text and bounds from the previous call are
        // cleared before it is refilled.
        builder.reset();
        builder.setMatrix(matrix);
        long selectionRange = layoutState.selection;
        // The selection range is packed into one long, and start and end are unpacked from it.
        int selectionStart = Sizes.start(selectionRange);
        builder.setSelectionRange(selectionStart, Sizes.end(selectionRange));
        TextDirection dir = TextDirection.Rtl;
        // A negative start means there is no usable selection, and then no insertion marker is
        // sent.
        if (hasSelection && selectionStart >= 0) {
            int cursorOffset = offsetState.decode(selectionStart);
            Rect2D cursorRect = layoutResultState.cursorRect(cursorOffset);
            // The width is the high 32 bits of the packed layout size, and the cursor's x is
            // clamped to 0..width, so a left of -3 becomes 0.
            float width = (int) (layoutResultState.size >> 32);
            float cursorX = BoxLayout.coerceIn(cursorRect.left, 0.0f, width);
            boolean topVisible = BuildSettings.containsPoint(visibleBounds, cursorX, cursorRect.top);
            boolean bottomVisible = BuildSettings.containsPoint(visibleBounds, cursorX, cursorRect.bottom);
            boolean isRtl = layoutResultState.directionAt(cursorOffset) == dir;
            // 1: marker partly visible, 2: marker not fully visible, 4: right-to-left
            int flags = topVisible || bottomVisible ? 1 : 0;
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }
            if (isRtl) {
                flags |= 4;
            }
            builder.setInsertionMarkerLocation(cursorX, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
        }
        if (hasComposingText) {
            Sizes composition = layoutState.composition;
            int compositionEnd = -1;
            // Without a composition both ends stay -1, and the range check below then skips the
            // block.
            int compositionStart = composition != null ? Sizes.start(composition.packed) : -1;
            if (composition != null) {
                compositionEnd = Sizes.end(composition.packed);
            }
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                CharSequence text = layoutState.annotatedText.text.subSequence(compositionStart, compositionEnd);
                builder.setComposingText(compositionStart, text);
                int firstOffset = offsetState.decode(compositionStart);
                int lastOffset = offsetState.decode(compositionEnd);
                // Each character takes four floats (left, top, right, bottom), indexed from the
                // first mapped offset. With offsets 3 to 5, the array holds 8 floats and character
                // 4 starts at index 4.
                float[] boxes = new float[(lastOffset - firstOffset) * 4];
                long range = BoxLayout.packRange(firstOffset, lastOffset);
                layoutResultState.paragraphs.fillBoundingBoxes(range, boxes);
                while (compositionStart < compositionEnd) {
                    int charOffset = offsetState.decode(compositionStart);
                    int boxIndex = (charOffset - firstOffset) * 4;
                    float left = boxes[boxIndex];
                    float top = boxes[boxIndex + 1];
                    float right = boxes[boxIndex + 2];
                    float bottom = boxes[boxIndex + 3];
                    int charFlags;
                    // Flag 1 is set when the box overlaps the visible bounds with positive area;
                    // boxes that only touch an edge do not count.
                    if (!(visibleBounds.right <= left) && !(right <= visibleBounds.left)
                            && !(visibleBounds.bottom <= top) && !(bottom <= visibleBounds.top)) {
                        charFlags = 1;
                    } else {
                        charFlags = 0;
                    }
                    // Flag 2 is set when the top-left or bottom-right corner falls outside the
                    // visible bounds, and flag 4 below marks right-to-left text.
                    if (!BuildSettings.containsPoint(visibleBounds, left, top) || !BuildSettings.containsPoint(visibleBounds, right, bottom)) {
                        charFlags |= 2;
                    }
                    if (layoutResultState.directionAt(charOffset) == dir) {
                        charFlags |= 4;
                    }
                    builder.addCharacterBounds(compositionStart, left, top, right, bottom, charFlags);
                    compositionStart++;
                }
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Editor bounds need API 33 and the extra anchor data needs API 34; older devices still
        // receive everything else.
        if (sdkInt >= 33 && includeEditorBounds) {
            EditorBoundsHelper2.applyEditorBounds(builder, innerBoundsInRoot);
        }
        if (sdkInt >= 34 && hasInsertionMarker) {
            CursorAnchorHelper.applyAnchorInfo(builder, layoutResultState, visibleBounds);
        }
        CursorAnchorInfo cursorAnchorInfo = builder.build();
        ((InputMethodManager) lazyManager.getValue()).updateCursorAnchorInfo(hostView, cursorAnchorInfo);
        // The flag is cleared only after the send, so an exception thrown above leaves it set.
        update.isUpdatePending = false;
    }
}
