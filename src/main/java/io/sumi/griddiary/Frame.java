/*
 * Declares a contract to match two objects, fetch a value, or create one.
 */
package io.sumi.griddiary;

public interface Frame {
    boolean matches(Object arg1, Object arg2);

    Object get();

    Object create();
}
