/*
 * Function object whose kind picks between two actions: building a ChainedOperation from a request
 * and the two held callbacks, or calling both callbacks with the same argument.
 */
package io.sumi.griddiary;

public final class PairedFunction extends AbstractLambda implements ResultCallback {
    public final int kind;
    public final ResultCallback first;
    public final ResultCallback second;

    public PairedFunction(ResultCallback resultCallback, ResultCallback resultCallback2, int kind) {
        super(1);
        this.kind = kind;
        this.first = resultCallback;
        this.second = resultCallback2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Request request = (Request) obj;
                int id;
                // The id is read and incremented under IdGenerator.lock, so concurrent calls get
                // distinct ids, e.g. nextId 7 yields 7 and leaves 8.
                synchronized (IdGenerator.lock) {
                    id = IdGenerator.nextId++;
                }
                return new ChainedOperation(id, request, this.first, this.second);
            case 1:
                // Kind 1 and every other kind behave alike: first runs before second, and if first
                // throws, second is skipped.
                this.first.invoke(obj);
                this.second.invoke(obj);
                return UnitValue.INSTANCE;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return UnitValue.INSTANCE;
        }
    }
}
