/*
 * Suspend lambda that takes a Boolean and compares it with observed state. When the value differs
 * from $observed, it calls the optional listener with the value and flips $flag. create copies the
 * captured states into a new instance and stores the argument in p$0. invoke builds that instance,
 * runs invokeSuspend on it at once and returns Unit. invokeSuspend has only one return, so it
 * returns Unit each time.
 */
package io.sumi.griddiary;

public final class ToggleContinuation2 extends SuspendFunctionRef implements Function2 {
    public boolean p$0;
    public final MutableState $observed;
    public final MutableState $listener;
    public final MutableState $flag;

    public ToggleContinuation2(MutableState observed, MutableState listener, MutableState flag, Continuation continuation) {
        super(2, continuation);
        this.$observed = observed;
        this.$listener = listener;
        this.$flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ToggleContinuation2 toggle = new ToggleContinuation2(this.$observed, this.$listener, this.$flag, continuation);
        toggle.p$0 = ((Boolean) value).booleanValue();
        return toggle;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ToggleContinuation2 toggle = (ToggleContinuation2) this.create((Boolean) value, (Continuation) continuation);
        toggle.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        fR0.C(result);
        boolean checked = this.p$0;
        float unusedValue = FloatConstants.VALUE;
        // An equal value does nothing, so neither the listener nor the flag changes. For example,
        // observed true and checked false pass false to the listener and flip the flag. A null
        // listener is skipped, but the flag still flips.
        if ((Boolean) this.$observed.getValue() != checked) {
            Element2 listener = (Element2) this.$listener.getValue();
            if (listener != null) {
                listener.invoke(Boolean.valueOf(checked));
            }

            MutableState flag = this.$flag;
            flag.setValue(!(Boolean) flag.getValue());
        }

        return UnitValue.INSTANCE;
    }
}
