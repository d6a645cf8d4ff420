/*
 * Callback that cancels its stored Call whatever variant it was built with, then returns
 * UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class CancelOnInvoke extends AbstractLambda implements Element2 {
    public final int variant;
    public final Call job;

    public CancelOnInvoke(Call call, int i) {
        super(1);
        this.variant = i;
        this.job = call;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches behave the same: the argument is cast to Throwable, so a non-null
        // argument of another type throws ClassCastException before cancel runs.
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                this.job.cancel();
                return UnitValue.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                this.job.cancel();
                return UnitValue.INSTANCE;
            default:
                Throwable th3 = (Throwable) obj;
                this.job.cancel();
                return UnitValue.INSTANCE;
        }
    }
}
