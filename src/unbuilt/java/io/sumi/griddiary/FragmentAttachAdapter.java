/*
 * Implements FragmentAttachListener by passing each attach callback on to the fragmentManager
 * supplied at construction.
 */
package io.sumi.griddiary;

/**
 * Forwards attach callbacks to the manager passed in at construction.
 */
public final class FragmentAttachAdapter implements FragmentAttachListener {
    public final androidx.fragment.app.throw_ fragmentManager;

    public FragmentAttachAdapter(androidx.fragment.app.throw_ fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onAttachFragment(androidx.fragment.app.finally_ parent, androidx.fragment.app.throw_ childFragment) {
        // Only the child is forwarded; the parent argument is ignored.
        fragmentManager.onAttachFragment(childFragment);
    }
}
