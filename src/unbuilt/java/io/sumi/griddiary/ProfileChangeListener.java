package io.sumi.griddiary;

/**
 * Refreshes the owner whenever a profile-changed event is delivered.
 */
public final class ProfileChangeListener {
    public final Refreshable owner;

    public ProfileChangeListener(Refreshable owner) {
        this.owner = owner;
    }

    @EventHandler
    public final void onProfileChanged(ProfileChangedEvent event) {
        Checks.checkNotNullParameter(event, "event");
        owner.refresh();
    }
}
