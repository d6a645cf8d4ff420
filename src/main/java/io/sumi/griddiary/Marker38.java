/*
 * Declares an empty interface with no methods or constants.
 */
package io.sumi.griddiary;

public interface Marker38 {
}
