/*
 * Flow event that carries a single InsertEvent in its value field.
 */
package io.sumi.griddiary;

public final class RemoveEvent implements FlowEvent {
    public final InsertEvent value;

    public RemoveEvent(InsertEvent insertEvent) {
        this.value = insertEvent;
    }
}
