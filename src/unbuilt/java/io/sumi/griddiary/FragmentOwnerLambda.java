/*
 * Supplies, on each invoke, the hosting activity's view-model store, default creation extras or
 * default factory, with classId 0, 1 or any other value choosing which.
 */
package io.sumi.griddiary;

public final class FragmentOwnerLambda extends AbstractLambda implements ResourceSupplier {
    public final int classId;
    public final HostFragment fragment;

    public FragmentOwnerLambda(HostFragment hostFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = hostFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        HostFragment fragment = this.fragment;
        // Each branch calls requireActivity when invoked, so invoking while the fragment is not
        // attached throws IllegalStateException.
        switch (i) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
