/*
 * An interface with no methods or constants, so implementing it adds no behavior.
 */
package io.sumi.griddiary;

public interface EmptyMarker4 {
}
