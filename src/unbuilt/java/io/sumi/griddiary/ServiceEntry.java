/*
 * Record pairing a service class with its enabled flag, factory and configuration; enabled is a
 * boxed Boolean, so it can hold null.
 */
package io.sumi.griddiary;

public final class ServiceEntry {
    public final Boolean enabled;
    public final ServiceConfig config;
    public final ServiceFactory factory;
    public final Class serviceClass;

    public ServiceEntry(Class serviceClass, Boolean enabled, ServiceFactory factory, ServiceConfig config) {
        this.serviceClass = serviceClass;
        this.enabled = enabled;
        this.factory = factory;
        this.config = config;
    }
}
