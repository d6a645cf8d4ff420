/*
 * Stateless class exposing one eagerly created instance through a static field.
 */
package io.sumi.griddiary;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
