/*
 * Declares a BaseHolder subtype that adds no fields or behavior of its own.
 */
package io.sumi.griddiary;

public final class EmptyHolder9 extends BaseHolder {
}
