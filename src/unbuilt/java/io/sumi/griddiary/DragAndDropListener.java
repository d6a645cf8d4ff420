/*
 * Forwards Android View drag events to a root DragTarget and its descendants. onDrag wraps each
 * DragEvent, branches on its action, and returns whether the drag was accepted or the drop
 * handled. A drag start visits the root, then its descendants, then notifies every target in
 * childTargets. A drag end visits the root and its descendants the same way. Location, drop, enter
 * and exit go to the root alone.
 */
package io.sumi.griddiary;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.platform.DragAndDropModifierOnDragListener$modifier$1;

public final class DragAndDropListener implements View.OnDragListener, DragHandler {
    public final DragAndDropModifierOnDragListener$modifier$1 modifierListener;
    public final DragTarget dragTarget = new DragTarget();
    public final KeySet childTargets = new KeySet(0);


    public DragAndDropListener() {
        // The modifier listener is built with this instance, which it receives as its handler.
        this.modifierListener = new DragAndDropModifierOnDragListener$modifier$1(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragEventWrapper dragEvent2 = new DragEventWrapper(dragEvent, 19);
        int action = dragEvent.getAction();
        DragTarget dragTarget = this.dragTarget;
        TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
        boolean handled = false;

        switch (action) {
            // Action 1 is DragEvent.ACTION_DRAG_STARTED; the visitor records acceptance in
            // accepted, and that becomes the return value.
            case 1: {
                BooleanHolder accepted = new BooleanHolder();
                DragStartVisitor startVisitor = new DragStartVisitor(dragEvent2, dragTarget, accepted);
                // Visit the root target first, then its descendants if traversal should go on.
                if (startVisitor.invoke(dragTarget) == continueTraversal) {
                    NodeTraversal.traverseDescendants(dragTarget, startVisitor);
                }
                handled = accepted.value;
                KeySetIterator iterator = new KeySetIterator(childTargets);
                while (iterator.hasNext()) {
                    ((DragTarget) iterator.next()).onDragStarted(dragEvent2);
                }
                break;
            }
            case 2:
                dragTarget.onDragMoved(dragEvent2);
                break;
            case 3:
                handled = dragTarget.onDrop(dragEvent2);
                break;
            case 4: {
                DragEndVisitor endVisitor = new DragEndVisitor(dragEvent2);
                // Action 4 is ACTION_DRAG_ENDED; if the root's visit does not ask to continue, the
                // descendants are skipped.
                if (endVisitor.invoke(dragTarget) != continueTraversal) {
                    break;
                }
                NodeTraversal.traverseDescendants(dragTarget, endVisitor);
                break;
            }
            case 5:
                dragTarget.onDragEntered(dragEvent2);
                break;
            case 6:
                dragTarget.onDragExited(dragEvent2);
                break;
            default:
                break;
        }
        // Only the start and drop branches can set handled, so every other action returns false.
        return handled;
    }
}
