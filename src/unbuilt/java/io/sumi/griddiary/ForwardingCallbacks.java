/*
 * Relays click and long-click events to the owner's notifyChanged; cancel does nothing.
 */
package io.sumi.griddiary;

public final class ForwardingCallbacks implements Callbacks {
    public final EventOwner owner;

    public ForwardingCallbacks(EventOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClick() {
        this.owner.notifyChanged();
    }

    /**
     * A long click sends the same notification as a plain click, so the owner cannot tell them
     * apart.
     */
    @Override
    public void onLongClick() {
        this.owner.notifyChanged();
    }
}
