/*
 * Receives filter-change events from EventBus through a subscriber method that does nothing with
 * them.
 */
package io.sumi.griddiary.fragment.bottomsheet.filter;

import io.sumi.griddiary.FilterChangeEvent;
import org.greenrobot.eventbus.Subscribe;

public final class FilterEventSubscriber {

    @Subscribe
    public final void onFilterEvent(FilterChangeEvent event) {
    }
}
