/*
 * Builds a DraggableElement modifier, taking two of its arguments from defaults selected by a bit
 * mask.
 */
package io.sumi.griddiary;

import androidx.compose.foundation.gestures.DraggableElement;

public abstract class DraggableModifiers {
    public static final CoroutineLambda2 DRAG_DIRECTION_ONE = new CoroutineLambda2(3, null, 1);
    public static final CoroutineLambda2 DRAG_DIRECTION_TWO = new CoroutineLambda2(3, null, 2);

    public static Modifier draggable$default(Modifier modifier, DragState dragState, DragOrientation orientation, boolean z, FlowCollector flowCollector, boolean z1, ComposableLambda2 onDragStopped, boolean z2, int i) {
        // Bit 0x8 of i drops flowCollector to null and bit 0x80 drops z2 to false, so i = 0x88
        // clears both; all other arguments pass through, and DRAG_DIRECTION_ONE is always used.
        FlowCollector source = (i & 8) != 0 ? null : flowCollector;
        boolean z3 = (i & 0x80) != 0 ? false : z2;
        return modifier.then(new DraggableElement(dragState, orientation, z, source, z1, DRAG_DIRECTION_ONE, onDragStopped, z3));
    }
}
