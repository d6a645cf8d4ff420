/*
 * Hands a TimelineFilterTagFragment's host activity's view-model pieces to callers as a
 * no-argument function, choosing the piece by kind.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.fragment.bottomsheet.filter.TimelineFilterTagFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelLookup extends Lambda implements Function0 {
    public final int kind;
    public final TimelineFilterTagFragment fragment;

    public ActivityViewModelLookup(TimelineFilterTagFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the view-model store and kind 1 the default creation extras. Kind 2, and
        // any other value, falls through to the default factory. requireActivity throws
        // IllegalStateException if the fragment is not attached.
        switch (kind) {
            case 1: return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2: break;
            case 0: return fragment.requireActivity().getViewModelStore();
        }
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
