/*
 * Adapts a one-argument function into a no-argument one. invoke reads the current value from the
 * stored FlowState, passes it to the wrapped function and returns Unit. The mode is stored and
 * switched on, but the branches in the constructor and in invoke do the same thing, so every mode
 * value behaves alike.
 */
package io.sumi.griddiary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelegateInvokeAction extends Lambda implements Function0 {


    public final int mode;
    public final Lambda delegate;
    public final FlowState argument;

    public DelegateInvokeAction(Function1 action, FlowState state, int mode) {
        super(0);
        this.mode = mode;
        switch (mode) {
            case 1:

                this.delegate = (Lambda) action;
                this.argument = state;
                break;
            case 0:
            default:

                this.delegate = (Lambda) action;
                this.argument = state;
        }

    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 1: {
                // The value is read on each call, not captured at construction, so later updates
                // to the state are seen.
                Object value = this.argument.value;
                ((Function1) this.delegate).invoke(value);
                return Unit.INSTANCE;
            }
            case 0:
            default: {
                Object value = this.argument.value;
                ((Function1) this.delegate).invoke(value);
                return Unit.INSTANCE;
            }
        }
    }

}
