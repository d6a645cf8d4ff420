/*
 * Pairs a Payload with an int priority. compareTo orders items by ascending priority alone, so
 * items with equal priority compare as 0 whatever their payloads.
 */
package io.sumi.griddiary;

public final class OrderedItem2 implements Comparable {
    public final int priority;
    public final Payload value;

    public OrderedItem2(int i, Payload payload) {
        this.priority = i;
        this.value = payload;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return Integer.compare(this.priority, ((OrderedItem2) obj).priority);
    }
}
