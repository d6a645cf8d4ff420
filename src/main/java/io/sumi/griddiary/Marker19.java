/*
 * Declares an empty interface that has no methods or constants.
 */
package io.sumi.griddiary;

public interface Marker19 {
}
