package io.sumi.griddiary;

/**
 * Empty class with no fields or methods.
 */
public final class Placeholder5 {}
