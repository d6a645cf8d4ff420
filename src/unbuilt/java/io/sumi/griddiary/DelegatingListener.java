/*
 * A FlowEvent that only stores the ListenerTarget passed to its constructor.
 */
package io.sumi.griddiary;

public final class DelegatingListener implements FlowEvent {
    public final ListenerTarget owner;

    public DelegatingListener(ListenerTarget owner) {
        this.owner = owner;
    }
}
