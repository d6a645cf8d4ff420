/*
 * A single-method callback: whoever obtains a ProviderHandle passes it to consume.
 */
package io.sumi.griddiary;

/** Takes a provider once it is available. */
public interface ProviderHandleConsumer {
    void consume(ProviderHandle handle);
}
