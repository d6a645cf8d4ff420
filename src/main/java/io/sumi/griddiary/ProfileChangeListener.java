package io.sumi.griddiary;

import org.greenrobot.eventbus.Subscribe;

/**
 * Refreshes the owner whenever a profile-changed event is delivered.
 */
public final class ProfileChangeListener {
    public final Refreshable owner;

    public ProfileChangeListener(Refreshable owner) {
        this.owner = owner;
    }

    @Subscribe
    public final void onProfileChanged(ProfileChangedEvent event) {
        Checks.checkNotNullParameter(event, "event");
        owner.refresh();
    }
}
