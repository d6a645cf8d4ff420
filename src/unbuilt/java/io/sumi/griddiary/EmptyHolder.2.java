package io.sumi.griddiary;

/**
 * This holder has no state or behaviour.
 */
public final class EmptyHolder {
}
