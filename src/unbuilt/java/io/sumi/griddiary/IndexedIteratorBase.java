package io.sumi.griddiary;

public abstract class IndexedIteratorBase extends AbstractLambda implements Element2 {

    /**
     * Always passes 0 to the AbstractLambda constructor.
     */
    protected IndexedIteratorBase() {
        super(0);
    }
}
