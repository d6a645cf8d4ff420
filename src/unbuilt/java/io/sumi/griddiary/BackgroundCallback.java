/*
 * Zero-argument action whose mode picks the work. Mode 0 applies the stored long to this_ used as
 * a SetInt, and any other mode moves the outer coordinator of this_'s layout node to that long
 * position.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundCallback extends AbstractLambda implements Action {
    public final long $this;
    public final int mode;
    public final Object this_;

    public BackgroundCallback(int i, long j, Object obj) {
        super(0);
        this.mode = i;
        this.this_ = obj;
        this.$this = j;
    }

    @Override // io.sumi.griddiary.Action
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ((SetInt) ((ValueSource) this.this_)).apply(this.$this);
            default:
                // A missing outer coordinator fails checkNotNull before updatePosition runs.
                LayoutCoordinator coordinator = ((LayoutNodeHolder) this.this_).getLayoutNode().getOuterCoordinator();
                Intrinsics.checkNotNull(coordinator);
                coordinator.updatePosition(this.$this);
                return UnitValue.INSTANCE;
        }
    }
}
