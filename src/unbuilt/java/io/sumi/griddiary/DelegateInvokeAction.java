package io.sumi.griddiary;

/**
 * Zero-argument wrapper that passes the state's current value to the delegate. Both modes behave
 * the same, and the value is read at call time, not at construction.
 */
public final class DelegateInvokeAction extends AbstractLambda implements ResourceSupplier {


    public final int mode;
    public final AbstractLambda delegate;
    public final FlowState argument;

    public DelegateInvokeAction(Element2 action, FlowState state, int mode) {
        super(0);
        this.mode = mode;
        switch (mode) {
            case 1:

                this.delegate = (AbstractLambda) action;
                this.argument = state;
                break;
            case 0:
            default:

                this.delegate = (AbstractLambda) action;
                this.argument = state;
        }

    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 1: {
                Object value = this.argument.value;
                ((Element2) this.delegate).invoke(value);
                return UnitValue.INSTANCE;
            }
            case 0:
            default: {
                Object value = this.argument.value;
                ((Element2) this.delegate).invoke(value);
                return UnitValue.INSTANCE;
            }
        }
    }

}
