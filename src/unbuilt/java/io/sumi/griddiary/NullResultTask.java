/*
 * Shared stateless source that completes each subscriber at once through EmptyHandles without any
 * item, and whose call returns null.
 */
package io.sumi.griddiary;

public final class NullResultTask extends ReactiveSource implements ConstantSupplier {
    public static final NullResultTask instance = new NullResultTask();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(SourceObserver observer) {
        EmptyHandles.complete(observer);
    }
}
