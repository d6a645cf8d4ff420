/*
 * Holds one public mutable int state, created through ComposeUtils with an initial value of zero.
 */
package io.sumi.griddiary;

public final class ChangeTracker {
    public final MutableIntState counter = ComposeUtils.mutableIntStateOf(0);
}
