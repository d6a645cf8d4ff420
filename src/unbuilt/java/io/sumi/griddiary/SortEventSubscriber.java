/*
 * Re-sorts the tags of the held TagOverviewLoader on every sort-change event; the event only needs
 * to be non-null.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class SortEventSubscriber
{
    public final TagOverviewLoader viewModel;

    public SortEventSubscriber(TagOverviewLoader viewModel)
    {
        this.viewModel = viewModel;
    }

    @Subscribe
    public final void onSortChange(EmptyHolder2 event)
    {
        Intrinsics.checkNotNullParameter(event, "event");
        TagOverviewLoader.sortTags(viewModel);
    }
}
