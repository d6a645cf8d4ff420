/*
 * Abstract base type that combines the EventSource and Disposable2 interfaces and adds no members.
 */
package io.sumi.griddiary;

public abstract class BaseListener implements EventSource, Disposable2 {
}
