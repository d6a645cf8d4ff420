/*
 * Eager singleton holding a ServiceManager built over a fresh ServiceRegistry at class
 * initialization.
 */
package io.sumi.griddiary;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public final ServiceManager manager;

    public ServiceLocator() {
        ServiceRegistry registry = new ServiceRegistry();
        manager = new ServiceManager(registry);
    }
}
