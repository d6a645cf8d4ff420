/*
 * Abstract base that passes 0 to its superclass constructor and exposes defaultFlags, fixed at 0.
 */
package io.sumi.griddiary;

public abstract class BaseEntity extends RemoteBinderStub implements RemoteListener {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseEntity() {
        super(0);
    }
}
