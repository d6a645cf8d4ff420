/*
 * Base class for comparing a hosting view's current semantics nodes with those seen last.
 * Subclasses build the current nodes with buildTree and report differences through collectRemoved,
 * collectAdded and reportChange. previousNodes, previousTree and pending are public and mutable,
 * and nothing here updates them, so whatever runs a pass sets them itself. This class only stores
 * that state and answers isUpdatePending.
 */
package io.sumi.griddiary;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;

/**
 * Keeps the last seen semantics tree of a hosting view, so that a later pass reports what was
 * added, removed or changed.
 */
public abstract class SemanticsTracker {
    /**
     * The view whose semantics are tracked. It is fixed for the life of the tracker.
     */
    public final DescendantView owner;
    /** The last seen node of each key. */
    public final MutableIntObjectMap previousNodes = new MutableIntObjectMap();
    /** The last seen root. */
    public ItemFilter previousTree;
    /** True while an update is queued. */
    public boolean pending;

    public SemanticsTracker(DescendantView owner) {
        this.owner = owner;
    }

    /**
     * This only reads the flag and queues nothing.
     */
    public boolean isUpdatePending() {
        return pending;
    }

    /** Reports the nodes under root that the previous tree had and root no longer has. */
    public abstract void collectRemoved(CarouselItem root, ItemFilter previous);

    /** Reports the nodes under root that the previous tree did not have. */
    public abstract void collectAdded(CarouselItem root, ItemFilter previous);

    /** The current nodes by key, each with its bounds. */
    public abstract IntObjectMap buildTree();

    /** Reports that the first item of the node with this key changed. */
    public abstract void reportChange(int key, String text);
}
