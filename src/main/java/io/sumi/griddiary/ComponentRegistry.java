/*
 * Declares a lookup of a component provider by class and a check for whether a class is
 * registered.
 */
package io.sumi.griddiary;

public interface ComponentRegistry {
    ComponentProvider getProvider(Class cls);

    boolean isRegistered(Class cls);
}
