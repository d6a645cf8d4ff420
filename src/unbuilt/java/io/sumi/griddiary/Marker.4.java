package io.sumi.griddiary;

/**
 * Carries no members; implemented only to tag types.
 */
public interface Marker {}
