/*
 * Declares an empty marker interface that has no methods.
 */
package io.sumi.griddiary;

public interface MarkerType {
}
