package io.sumi.griddiary;

/**
 * Declares no members and only adds the Marker21 type.
 */
public interface NestedScope extends Marker21 {}
