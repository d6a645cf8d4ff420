/*
 * Empty interface with no methods or constants; implementing it adds no behavior.
 */
package io.sumi.griddiary;

public interface CallbackMarker {
}
