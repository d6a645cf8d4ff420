/*
 * Reads one dimension of a SizeState as a Float on each call: id 0 gives the width, any other id
 * gives the height.
 */
package io.sumi.griddiary;

public final class FloatSupplierLambda extends AbstractLambda implements Action {
    public final int $id;
    public final SizeState $state;

    public FloatSupplierLambda(SizeState sizeState, int $id) {
        super(0);
        this.$id = $id;
        $state = sizeState;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // The value is read when invoked, not when the lambda is built, so later size
                // changes are reflected.
                return Float.valueOf((float) $state.sizes.width.value());
            default:
                return Float.valueOf((float) $state.sizes.height.value());
        }
    }
}
