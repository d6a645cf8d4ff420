package io.sumi.griddiary;

public final class CancelAction extends AbstractLambda implements Action {
    public final int caseIndex;
    public final PickerCallback callback;

    public CancelAction(PickerCallback callback, int i) {
        super(0);
        this.caseIndex = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Case 0 starts the callback; every other index cancels, including unexpected ones.
        switch (this.caseIndex) {
            case 0:
                this.callback.onStart();
                return UnitValue.INSTANCE;
            default:
                this.callback.onCancel();
                return UnitValue.INSTANCE;
        }
    }
}
