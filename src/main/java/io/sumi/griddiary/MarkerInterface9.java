/*
 * Declares an empty interface with no methods or constants for implementers.
 */
package io.sumi.griddiary;

public interface MarkerInterface9 {
}
