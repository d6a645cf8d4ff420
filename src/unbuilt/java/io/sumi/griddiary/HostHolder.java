/*
 * Immutable holder for a single HostEndpoint reference, set at construction.
 */
package io.sumi.griddiary;

public final class HostHolder {
    public final HostEndpoint host;

    public HostHolder(HostEndpoint host) {
        this.host = host;
    }
}
