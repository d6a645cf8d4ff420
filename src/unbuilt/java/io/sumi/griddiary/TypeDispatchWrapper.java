/*
 * Wraps one callback and uses the kind code fixed at construction to cast it before comparing,
 * hashing, returning it as a component or passing it a value. Kinds 0, 1 and 3 cast to
 * LambdaDispatcher, Callback22 and ErrorHandler, kind 2 uses the declared type, and every other
 * kind casts to ItemMapper2. Equality and hashing follow the delegate, not the kind.
 */
package io.sumi.griddiary;

public final class TypeDispatchWrapper implements FeedbackSink, ComponentProvider {
    public final int kind;
    public final ResultCallback delegate;

    public TypeDispatchWrapper(ResultCallback delegate, int kind) {
        // Kind selects the cast branch in every method and never changes after construction.
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both a FeedbackSink and a ComponentProvider can be equal. The
        // delegate is then compared with the other object's component. For example, for two
        // wrappers around one delegate with kinds 0 and 2, the delegate is compared with itself.
        switch (this.kind) {
            case 0:
                if (!(other instanceof FeedbackSink) || !(other instanceof ComponentProvider)) {
                    return false;
                }
                return ((LambdaDispatcher) this.delegate).equals(((ComponentProvider) other).getComponent());
            case 1:
                if (!(other instanceof FeedbackSink) || !(other instanceof ComponentProvider)) {
                    return false;
                }
                return ((Callback22) this.delegate).equals(((ComponentProvider) other).getComponent());
            case 2:
                if (!(other instanceof FeedbackSink) || !(other instanceof ComponentProvider)) {
                    return false;
                }
                return this.delegate.equals(((ComponentProvider) other).getComponent());
            case 3:
                if (!(other instanceof FeedbackSink) || !(other instanceof ComponentProvider)) {
                    return false;
                }
                return ((ErrorHandler) this.delegate).equals(((ComponentProvider) other).getComponent());
            default:
                if (!(other instanceof FeedbackSink) || !(other instanceof ComponentProvider)) {
                    return false;
                }
                return ((ItemMapper2) this.delegate).equals(((ComponentProvider) other).getComponent());
        }
    }

    @Override
    public final Marker21 getComponent() {
        // A kind whose cast does not match the delegate's runtime type throws ClassCastException
        // here and in every other method. Each branch returns the same delegate object.
        switch (this.kind) {
            case 0:
                return (LambdaDispatcher) this.delegate;
            case 1:
                return (Callback22) this.delegate;
            case 2:
                return this.delegate;
            case 3:
                return (ErrorHandler) this.delegate;
            default:
                return (ItemMapper2) this.delegate;
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from the delegate, matching equals, so a wrapper hashes like its
        // component.
        switch (this.kind) {
            case 0:
                return ((LambdaDispatcher) this.delegate).hashCode();
            case 1:
                return ((Callback22) this.delegate).hashCode();
            case 2:
                return this.delegate.hashCode();
            case 3:
                return ((ErrorHandler) this.delegate).hashCode();
            default:
                return ((ItemMapper2) this.delegate).hashCode();
        }
    }

    @Override
    public final void accept(Object value) {
        // The value is forwarded to the delegate's invoke. Kinds outside 0 to 3, negative ones
        // included, take the ItemMapper2 branch.
        switch (this.kind) {
            case 0:
                ((LambdaDispatcher) this.delegate).invoke(value);
                return;
            case 1:
                ((Callback22) this.delegate).invoke(value);
                return;
            case 2:
                this.delegate.invoke(value);
                return;
            case 3:
                ((ErrorHandler) this.delegate).invoke(value);
                return;
            default:
                ((ItemMapper2) this.delegate).invoke(value);
                return;
        }
    }
}
