/*
 * Empty marker interface; implementing it adds no methods and no state.
 */
package io.sumi.griddiary;

public interface EventMarker {
}
