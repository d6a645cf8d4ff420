/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package io.sumi.griddiary;

public interface Marker36 {
}
