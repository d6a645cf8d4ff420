/*
 * Exposes one shared, eagerly created instance of this option type through INSTANCE.
 */
package io.sumi.griddiary;

public final class DefaultInstance2 extends AbstractOption {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();

}
