package io.sumi.griddiary;

/**
 * Empty type with no members.
 */
public final class Placeholder {
}
