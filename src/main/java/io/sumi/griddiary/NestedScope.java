package io.sumi.griddiary;

/**
 * Declares no members and only adds the kotlin.Function type.
 */
public interface NestedScope extends kotlin.Function {}
