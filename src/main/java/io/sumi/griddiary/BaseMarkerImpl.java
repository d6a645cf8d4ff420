/*
 * Marker implementation of FlowEvent with no members, so instances carry no state.
 */
package io.sumi.griddiary;

public final class BaseMarkerImpl implements FlowEvent {
}
