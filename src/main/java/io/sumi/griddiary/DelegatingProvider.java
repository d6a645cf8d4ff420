/*
 * Wraps one BaseMarkerImpl as a FlowEvent, exposing it through a final field.
 */
package io.sumi.griddiary;

public final class DelegatingProvider implements FlowEvent {
    public final BaseMarkerImpl delegate;

    public DelegatingProvider(BaseMarkerImpl baseMarkerImpl) {
        this.delegate = baseMarkerImpl;
    }
}
