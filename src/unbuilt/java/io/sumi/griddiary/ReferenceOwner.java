/*
 * Holds a main activity, a tour step and the handler softly referenced by that step, and builds
 * listener objects that each receive this owner.
 */
package io.sumi.griddiary;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public final class ReferenceOwner {
    public MainActivity activity;
    public final RateDialogHandler cache;
    public final TourStep source;
    public static volatile WeakReference cacheRef;
    public final RateDialogShowListener loader = new RateDialogShowListener(this);
    public final DismissClearListener saver = new DismissClearListener(this);
    /**
     * The three tab listeners differ only in the index 0, 1 or 2 passed along with the owner.
     */
    public final IndexedOwnerListener primaryTab = new IndexedOwnerListener(this, 0);
    public final IndexedOwnerListener secondaryTab = new IndexedOwnerListener(this, 1);
    public final IndexedOwnerListener tertiaryTab = new IndexedOwnerListener(this, 2);

    public ReferenceOwner(MainActivity mainActivity, TourStep tourStep, FactoryHolder factoryHolder) {
        this.activity = mainActivity;
        this.source = tourStep;
        SoftReference softReference = (SoftReference) tourStep.view;
        // cache is null when the step holds no reference, or when its referent has already been
        // cleared.
        this.cache = softReference != null ? (RateDialogHandler) softReference.get() : null;
    }
}
