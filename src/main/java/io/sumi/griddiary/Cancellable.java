/*
 * Declares a single no-argument cancel operation for implementers to supply.
 */
package io.sumi.griddiary;

public interface Cancellable {
    void cancel();
}
