/*
 * Abstract base whose subclasses supply a value through getValue.
 */
package io.sumi.griddiary;

public abstract class ValueSupplier3 {
    public abstract Object getValue();
}
