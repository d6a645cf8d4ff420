/*
 * Concrete Node3 subclass that only forwards its value to the superclass constructor.
 */
package io.sumi.griddiary;

public final class ValueHolder5 extends Node3 {
    public ValueHolder5(Object value) {
        super(value);
    }
}
