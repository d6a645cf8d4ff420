/*
 * Interface for objects that expose an EventSource through getDelegate.
 */
package io.sumi.griddiary;

public interface Disposable2 {
    EventSource getDelegate();
}
