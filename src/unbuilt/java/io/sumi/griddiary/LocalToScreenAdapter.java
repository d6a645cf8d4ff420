/*
 * Callback that takes a MatrixHolder and applies the node's current NodeHandle to that matrix. It
 * does so only when the handle exists and is attached, and it always returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class LocalToScreenAdapter extends FunctionReference implements ResultCallback {
    public final InputNode node;

    public LocalToScreenAdapter(InputNode node) {
        super(1, StateFactory.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] matrix = ((MatrixHolder) obj).matrix;
        NodeHandle v = (NodeHandle) node.valueState.getValue();
        if (v != null) {
            // A detached handle is treated like a missing one, so the matrix is left unchanged.
            if (!v.isAttached()) {
                v = null;
            }
            if (v != null) {
                v.applyTo(matrix);
            }
        }
        return UnitValue.INSTANCE;
    }
}
