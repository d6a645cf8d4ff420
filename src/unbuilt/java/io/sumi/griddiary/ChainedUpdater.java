/*
 * Passes selection updates and disabling through fragments. Kind 0 acts on a SelectionFragment
 * directly. Any other kind forwards the call to each ChainedUpdater in a ListenerHostFragment's
 * listener list, and those updaters may forward it further.
 */
package io.sumi.griddiary;

import java.util.Iterator;

public final class ChainedUpdater {
    public final int kind;
    public final androidx.fragment.app.throw_ owner;

    public ChainedUpdater(androidx.fragment.app.throw_ owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    public final void update(Object value) {
        switch (this.kind) {
            case 0: {
                SelectionFragment host = (SelectionFragment) this.owner;
                host.updateSelection(host.currentSelection());
                // The selection is refreshed first, then the confirm button is enabled only while
                // the selector holds a non-null selection.
                host.confirmButton.setEnabled(host.getSelector().selection != null);
                return;
            }
            default: {
                Iterator<?> iter = ((ListenerHostFragment) this.owner).listeners.iterator();
                while (iter.hasNext()) {
                    ((ChainedUpdater) iter.next()).update(value);
                }
                return;
            }

        }
    }

    public final void disable() {

        switch (this.kind) {
            case 0: {
                ((SelectionFragment) this.owner).confirmButton.setEnabled(false);
                return;
            }

            default: {
                // Each listener must be a ChainedUpdater, or the cast throws. An empty list does
                // nothing.
                Iterator<?> iter = ((ListenerHostFragment) this.owner).listeners.iterator();
                while (iter.hasNext()) {
                    ((ChainedUpdater) iter.next()).disable();
                }
                return;
            }
        }
    }
}
