/*
 * Callback contract for a transition, with hooks for start, change, measure, layout, select, end,
 * cancel and reset; the interface itself fixes no call order.
 */
package io.sumi.griddiary;

public interface TransitionCallbacks {
    void onCancel();

    void onChange(EditSnapshot dynamicSet, EditSnapshot dynamicSet2);

    void onEnd();

    void onLayout(EditSnapshot dynamicSet, IntTransform dynamicSetHelper, TextMeasureResult textResult, CancelHandler cancelHandler, Rect2D rect2D, Rect2D rect2D2);

    void onMeasure(EditSnapshot dynamicSet, PaintStyle dynamicSetState, LambdaDispatcher dynamicSetWrapper, StateDispatcher dynamicSetCallbackHolder);

    void onReset();

    void onSelect(Rect2D rect2D);

    void onStart();
}
