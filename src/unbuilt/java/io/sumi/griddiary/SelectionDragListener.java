/*
 * Drag callbacks for one selection handle, chosen by isStart, that update a shared PaintData.
 * onReset starts a drag: it marks the handle, computes a base from the handle's offset and zeroes
 * offset. onProgress then accumulates deltas into offset and republishes base plus offset. onStart
 * and onFinish clear the selection and duration holders and set busy. onSelect and onCancel do
 * nothing.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionDragListener implements PickerCallback {
    public final PaintData state;
    public final boolean isStart;

    public SelectionDragListener(PaintData state, boolean isStart) {
        this.state = state;
        this.isStart = isStart;
    }

    @Override // io.sumi.griddiary.PickerCallback
    public final void onSelect(long position) {
    }

    @Override // io.sumi.griddiary.PickerCallback
    public final void onStart() {
        this.state.selectionHolder.setValue(null);
        this.state.durationHolder.setValue(null);
        state.setBusy(true);
    }

    @Override // io.sumi.griddiary.PickerCallback
    public final void onProgress(long delta) {
        PaintData paintData = this.state;
        // Deltas accumulate, so two moves d1 and d2 after onReset give offset = add(add(0, d1),
        // d2) and a published duration of add(base, offset).
        paintData.offset = DurationValue.add(paintData.offset, delta);
        long outMax = DurationValue.add(paintData.base, paintData.offset);
        paintData.durationHolder.setValue(new DurationValue(outMax));
        RenderSnapshot layer = paintData.getLayer();
        DurationValue current = paintData.getCurrent();
        // Throws NullPointerException if PaintData has no current value at this point.
        Intrinsics.checkNotNull(current);
        PaintData.update(paintData, layer, current.value, false, this.isStart, ArrangementKind.TYPE_18, true);
        state.setBusy(false);
    }

    @Override // io.sumi.griddiary.PickerCallback
    public final void onFinish() {
        this.state.selectionHolder.setValue(null);
        this.state.durationHolder.setValue(null);
        state.setBusy(true);
    }

    @Override // io.sumi.griddiary.PickerCallback
    public final void onCancel() {
    }

    @Override // io.sumi.griddiary.PickerCallback
    public final void onReset() {
        SelectionHandle selectionHandle = this.isStart ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
        this.state.selectionHolder.setValue(selectionHandle);
        long offsetValue = this.state.getOffsetFor(this.isStart);
        PaintData paintData = this.state;
        TransformMatrix transformState = paintData.transform;
        // Without a transform or its controller, the handle stays selected, but base, offset and
        // busy are left untouched.
        if (transformState == null) {
            return;
        }
        ZoomPanController zoomPan = transformState.getController();
        if (zoomPan == null) {
            return;
        }
        float first = DurationValue.getFirst(offsetValue);
        float second = DurationValue.getSecond(offsetValue);
        float epsilon = Epsilon.value;
        // The base is packed from the offset's first component and its second component minus 1,
        // then adjusted by the controller.
        long newBase = AppDatabaseHolder.pack(first, second - 1.0f);
        paintData.base = zoomPan.adjustScale(newBase);
        long outMax = this.state.base;
        DurationValue durationValue = new DurationValue(outMax);
        paintData.durationHolder.setValue(durationValue);
        // Zeroing offset here makes the later onProgress deltas relative to this new base.
        this.state.offset = 0L;
        paintData.pendingIndex = -1;
        TransformMatrix transform = paintData.transform;
        if (transform != null) {
            Boolean valueOf = Boolean.TRUE;
            transform.enabledHolder.setValue(valueOf);
        }
        paintData.setBusy(false);
    }
}
