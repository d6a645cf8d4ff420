/*
 * Pushes one fixed boolean into a BooleanTarget, through setPrimary for mode 0 and setSecondary
 * for any other mode.
 */
package io.sumi.griddiary;

public final class BooleanSetterConsumer implements Callback14 {
    public final int mode;
    public final boolean enabled;

    public BooleanSetterConsumer(boolean enabled, int mode) {
        this.mode = mode;
        this.enabled = enabled;
    }

    /**
     * An argument that is not a BooleanTarget throws ClassCastException.
     */
    @Override
    public final void invoke(Object object) {
        switch (this.mode) {
            case 0:
                BooleanTarget target = (BooleanTarget) object;
                target.setPrimary(enabled);
                return;
            default:
                ((BooleanTarget) object).setSecondary(enabled);
        }
    }
}
