/*
 * Rebuilds its value on every read: getValue takes the source's current frame, maps it through
 * valueFn and keyFn, writes the result into mutator, then returns mutator's output.
 */
package io.sumi.griddiary;

public final class LazyStateValue implements ValueProvider2 {
    public final Store3 source;
    public final Writer2 mutator;
    public AbstractLambda keyFn;
    public AbstractLambda valueFn;

    public LazyStateValue(Store3 source, Writer2 mutator, Element2 keyFn, Element2 valueFn) {
        this.source = source;
        this.mutator = mutator;
        this.keyFn = (AbstractLambda) keyFn;
        this.valueFn = (AbstractLambda) valueFn;
    }

    @Override
    public final Object getValue() {
        update(source.state.current());
        return mutator.output.getValue();
    }

    public final void update(Frame frame) {
        // The before value is computed in both branches; only when the source is active is the
        // after value also computed and both passed to writeTransition.
        Object before = ((Element2) valueFn).invoke(frame.before());
        if (source.state.isActive()) {
            mutator.writeTransition(((Element2) valueFn).invoke(frame.after()), before, (Action) ((Element2) keyFn).invoke(frame));
        } else {
            mutator.write(before, (Action) ((Element2) keyFn).invoke(frame));
        }
    }
}
