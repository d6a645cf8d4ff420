/*
 * Attach-state listener that disposes an AbstractComposeView's composition when the view leaves
 * its window; attaching does nothing. Mode 0 disposes on every detach. Any other mode first walks
 * up the parent chain and keeps the composition when an ancestor carries a true pooling-container
 * tag.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewParent;

import io.sumi.griddiary2.R;

import java.util.Iterator;

public final class ComposeViewDetachListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final AbstractComposeView composeView;

    public ComposeViewDetachListener(AbstractComposeView composeView, int mode) {
        this.mode = mode;
        this.composeView = composeView;
    }

    private final void attachHook(View view) {
    }

    private final void detachHook(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        int mode = this.mode;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Example in a nonzero mode: the direct parent has no tag and the grandparent View is
        // tagged Boolean.TRUE, so the walk breaks at the grandparent and nothing is disposed.
        switch (this.mode) {
            case 0:
                this.composeView.disposeComposition();
                return;
            default:
                // dispose only when no ancestor is marked as a pooling container
                AbstractComposeView abstractComposeView = this.composeView;
                ViewParent parent = abstractComposeView.getParent();
                Iterator it = Sequences.generateSequence(ParentSources.PARENT_FUNCTION, parent).iterator();
                boolean z;
                while (true) {
                    // z is reset on every pass, so after the loop it is true only when the break
                    // at a true tag was taken.
                    z = false;
                    if (!it.hasNext()) {
                        break;
                    }
                    ViewParent next = (ViewParent) it.next();
                    // Non-View parents, and tags that are missing or not Boolean, count as
                    // unmarked, and the walk continues upward.
                    if (!(next instanceof View)) {
                        continue;
                    }
                    Object tag = ((View) next).getTag(R.id.is_pooling_container_tag);
                    Boolean it2 = tag instanceof Boolean ? (Boolean) tag : null;
                    if (it2 != null) {
                        z = it2.booleanValue();
                    }
                    if (z) {
                        break;
                    }
                }
                if (!z) {
                    abstractComposeView.disposeComposition();
                }
                return;
        }
    }
}
