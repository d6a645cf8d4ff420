/*
 * Interface that reports whether a class has a service and returns its ServiceInstance.
 */
package io.sumi.griddiary;

public interface ServiceLocator3 {
    boolean hasService(Class<?> cls);

    ServiceInstance getService(Class<?> cls);
}
