/*
 * Immutable holder for one SuspendFunction7 reference supplied at construction.
 */
package io.sumi.griddiary;

public final class DelegateHolder2 {

    public final SuspendFunction7 wrapped;

    public DelegateHolder2(SuspendFunction7 wrapped) {
        this.wrapped = wrapped;
    }

}
