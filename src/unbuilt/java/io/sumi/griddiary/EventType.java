/*
 * Pairs a key with an EventHolder and a volatile valid flag that starts as true. Two instances are
 * equal when their keys are the same reference and their holders are equal.
 */
package io.sumi.griddiary;

public final class EventType {

    public final Object key;
    public final EventHolder holder;
    public volatile boolean valid;

    public EventType(Object key, EventHolder holder) {
        this.key = key;
        this.holder = holder;
        this.valid = true;
    }

    public final boolean equals(Object ob) {
        if (!(ob instanceof EventType)) return false;
        EventType otherType = (EventType) ob;
        // Keys are compared by reference rather than equals, so distinct but equal key objects
        // don't match.
        return (this.key == otherType.key) &&
                this.holder.equals(otherType.holder);
    }

    public final int hashCode() {
        return key.hashCode() + holder.target.hashCode();
    }
}
