/*
 * Holds a ServiceKey INSTANCE and a ServiceWrapper around ServiceSource.DEFAULT, both created once
 * during class initialization.
 */
package io.sumi.griddiary;

public abstract class ServiceHolder {
    public static final ServiceKey INSTANCE = new ServiceKey();
    public static final ServiceWrapper service;

    static {
        ServiceSource source = ServiceSource.DEFAULT;
        service = new ServiceWrapper(source);
    }
}
