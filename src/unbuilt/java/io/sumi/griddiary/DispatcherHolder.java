/*
 * Holds one shared DispatcherWrapper, built from DispatcherProvider.INSTANCE when the class loads.
 */
package io.sumi.griddiary;

public abstract class DispatcherHolder {
    public static final DispatcherWrapper dispatcher = new DispatcherWrapper(DispatcherProvider.INSTANCE);
}
