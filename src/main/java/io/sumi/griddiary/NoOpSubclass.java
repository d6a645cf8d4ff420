/*
 * Declares a final subclass of BooleanFlagHolder that adds no members.
 */
package io.sumi.griddiary;

public final class NoOpSubclass extends BooleanFlagHolder {
}
