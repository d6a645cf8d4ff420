/*
 * Stateless marker type implementing FlowEvent, with no fields or behaviour.
 */
package io.sumi.griddiary;

public final class InsertEvent implements FlowEvent {
}
