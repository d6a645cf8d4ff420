/*
 * An action that builds a new Clip from its stored index on each invoke call.
 */
package io.sumi.griddiary;

public final class IndexedFactory extends AbstractLambda implements Action {

    public final int index;

    public IndexedFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new Clip((index));
    }
}
