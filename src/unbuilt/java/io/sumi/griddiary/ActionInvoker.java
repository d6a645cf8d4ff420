/*
 * Adapts a host's optional callbacks to a one-argument result callback: kind 0 runs the host's
 * onStart, kind 1 its onStop, and any other kind runs its action only while enabled. Each call
 * returns the unit instance.
 */
package io.sumi.griddiary;

public final class ActionInvoker extends AbstractLambda implements ResultCallback {
    // Selects which of the host's callbacks this lambda runs.
    public final int kind;
    public final Host host;

    public ActionInvoker(Host host, int i) {
        super(1);
        this.kind = i;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a DurationValue in every branch, else the cast throws
                // ClassCastException.
                long j = ((DurationValue) obj).value;
                ResourceSupplier resourceSupplier = this.host.onStart;
                // onStart and onStop may be null, in which case the call does nothing.
                if (resourceSupplier != null) {
                    resourceSupplier.invoke();
                }
                return UnitValue.instance;
            case 1:
                long j2 = ((DurationValue) obj).value;
                ResourceSupplier resourceSupplier2 = this.host.onStop;
                if (resourceSupplier2 != null) {
                    resourceSupplier2.invoke();
                }
                return UnitValue.instance;
            default:
                long j3 = ((DurationValue) obj).value;
                Dispatcher dispatcher = this.host;
                // Unlike the other branches, action is not null-checked; it is skipped only when
                // enabled is false.
                if (dispatcher.enabled) {
                    dispatcher.action.invoke();
                }
                return UnitValue.instance;
        }
    }
}
