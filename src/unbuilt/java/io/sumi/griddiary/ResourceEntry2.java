package io.sumi.griddiary;

/**
 * Mutable holder grouping an animator, a listener and an int index.
 */
public final class ResourceEntry2 {

    public TagInterface animator;
    public FlagOption listener;
    public int index;
}
