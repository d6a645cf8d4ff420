/*
 * A one-argument lambda over a PaintData whose mode picks the behavior. Mode 0 wraps the host in a
 * new DialogOpenAction with argument 5. Any other mode reads the duration, commits the host and
 * returns Unit.
 */
package io.sumi.griddiary;

public final class DeferredAction extends AbstractLambda implements Element2 {
    public final PaintData host;
    public final int mode;

    public DeferredAction(PaintData paintData, int i) {
        super(1);
        this.mode = i;
        this.host = paintData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DialogCallbackArg callbackArg = (DialogCallbackArg) obj;
                return new DialogOpenAction(host, 5);
            default:
                long millis = ((DurationValue) obj).millis;
                host.commit();
                return UnitValue.INSTANCE;
        }
    }
}
