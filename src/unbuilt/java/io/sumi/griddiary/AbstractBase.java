/*
 * Abstract base that passes 0 to BinderStubBase's constructor.
 */
package io.sumi.griddiary;

public abstract class AbstractBase extends BinderStubBase implements BinderInterface {
    public static final int NONE = 0;

    protected AbstractBase() {
        super(0);
    }
}
