/*
 * Abstract ResourceSupplier base that hands ReferenceBase a zero and nulls; DEFAULT_FLAGS is zero.
 */
package io.sumi.griddiary;

public abstract class BaseGridHandler extends ReferenceBase implements ResourceSupplier {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseGridHandler() {
        super(0, null, null, null, 0);
    }
}
