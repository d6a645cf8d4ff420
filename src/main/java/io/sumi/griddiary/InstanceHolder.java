/*
 * Holds a single shared instance of an otherwise empty final class.
 */
package io.sumi.griddiary;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
