/*
 * Adapts a PickerCallback to a no-argument Kotlin function whose invoke always returns Unit.
 */
package io.sumi.griddiary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements Function0 {
    /**
     * Fixed at construction; 0 makes invoke call onStart, and every other value, negatives
     * included, calls onCancel.
     */
    public final int caseIndex;
    public final PickerCallback callback;

    public CancelAction(PickerCallback callback, int i) {
        super(0);
        this.caseIndex = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.callback.onStart();
                return Unit.INSTANCE;
            default:
                this.callback.onCancel();
                return Unit.INSTANCE;
        }
    }
}
