/*
 * Receives profile change events from an EventBus it is registered with, and asks its owner to
 * refresh on each one.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

public final class ProfileChangeListener {
    public final Refreshable owner;

    public ProfileChangeListener(Refreshable owner) {
        this.owner = owner;
    }

    @Subscribe
    public final void onProfileChanged(ProfileChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        owner.refresh();
    }
}
