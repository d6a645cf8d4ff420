/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package io.sumi.griddiary;

public interface EmptyMarker8 {
}
