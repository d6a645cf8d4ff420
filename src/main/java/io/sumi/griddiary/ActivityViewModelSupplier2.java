/*
 * Returns the hosting activity's view-model store, default creation extras or default factory,
 * picked by the kind fixed at construction, so one class can back all three lookups for an
 * activity-scoped view model.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.fragment.bottomsheet.filter.TimelineFilterStickerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSupplier2 extends Lambda implements Function0 {
    public final int kind;
    public final TimelineFilterStickerFragment fragment;

    public ActivityViewModelSupplier2(TimelineFilterStickerFragment timelineFilterStickerFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = timelineFilterStickerFragment;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 gives the factory, and requireActivity throws when the
        // fragment is not attached to an activity.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
