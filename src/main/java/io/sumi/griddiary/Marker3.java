/*
 * Declares an empty interface with no methods.
 */
package io.sumi.griddiary;

public interface Marker3 {
}
