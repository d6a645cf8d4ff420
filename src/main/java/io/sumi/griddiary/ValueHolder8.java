/*
 * Mutable holder with one public slot for any object, initially null.
 */
package io.sumi.griddiary;

public final class ValueHolder8 {
    public Object value;
}
