/*
 * Marker subclass of ViewBase that adds no members.
 */
package io.sumi.griddiary;

public final class EmptyBase3 extends ViewBase {
}
