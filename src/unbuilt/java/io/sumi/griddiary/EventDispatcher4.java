/*
 * Acts as one Element2 function for two families of state, chosen by kind: kind 0 handles painter
 * states and any other kind handles async states. In both families a loading state goes to
 * onAction, a success state goes to onChange and an error state goes to onOther, each only if that
 * callback is non-null. The initial or empty state is ignored, and any other state throws. When it
 * does not throw, invoke returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class EventDispatcher4 implements Element2 {
    public final Element2 onChange;
    public final Element2 onAction;
    public final int kind;
    public final Element2 onOther;

    /**
     * Any callback may be null, and its state is then a no-op.
     */
    public EventDispatcher4(Element2 onAction, Element2 onChange, Element2 onOther, int trueOnlyIfInv) {
        this.kind = trueOnlyIfInv;
        this.onAction = onAction;
        this.onChange = onChange;
        this.onOther = onOther;
    }

    @Override
    public Object invoke(Object o) {
        switch(kind) {
            case 0: {
                // If kind 0 receives something other than a PainterState, this cast throws
                // ClassCastException.
                PainterState it = (PainterState)o;
                if (it instanceof PainterLoadingState) {
                    Element2 function1 = this.onAction;
                    if(function1 != null) {
                        function1.invoke(it);
                    }
                }
                else if (it instanceof PainterSuccessState) {
                    Element2 function1 = this.onChange;
                    if(function1 != null) {
                        function1.invoke(it);
                    }
                }
                else if (it instanceof ErrorState2) {
                    Element2 function1 = this.onOther;
                    if(function1 != null) {
                        function1.invoke(it);
                    }
                }
                else if (it instanceof EmptyValue) {
                    // Do nothing.
                }
                else {
                    // A state subtype not listed above throws here, so every new subtype needs its
                    // own branch.
                    throw new ChainedCauseException(11);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Any nonzero kind, such as 1 or 5, takes this branch.
                AsyncState it = (AsyncState) o;
                if (it instanceof LoadingState) {
                    Element2 function1 = this.onAction;
                    if (function1 != null) {
                        function1.invoke(it);
                    }
                } else if (it instanceof AsyncSuccessState) {
                    Element2 function1 = this.onChange;
                    if (function1 != null) {
                        function1.invoke(it);
                    }
                } else if (it instanceof ErrorState) {
                    Element2 function1 = this.onOther;
                    if(function1 != null) {
                        function1.invoke(it);
                    }
                }
                else if (it instanceof AsyncInitState) {
                    // Do nothing.
            }
                else {
                    throw new ChainedCauseException(11);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
