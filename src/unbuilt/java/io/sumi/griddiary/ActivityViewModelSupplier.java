/*
 * Supplies one of three view-model lookups from the fragment's host activity, picked by index, so
 * view models resolve at activity scope.
 */
package io.sumi.griddiary;

public final class ActivityViewModelSupplier extends AbstractLambda implements Action {
    public final int index;
    public final TimelineFilterFragment fragment;

    public ActivityViewModelSupplier(TimelineFilterFragment fragment, int n) {
        super(0);
        this.index = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives the store and 1 the creation extras; any other index falls through to the
        // default factory.
        switch (this.index) {
            case 0: {
                return this.fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
