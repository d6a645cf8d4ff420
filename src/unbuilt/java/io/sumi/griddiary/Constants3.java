/*
 * Reading NONE, set to 0 in the static block, first runs Bootstrap.INSTANCE.initialize() once.
 */
package io.sumi.griddiary;

public abstract class Constants3 {
    public static final int NONE;

    static {
        NONE = 0;
        Bootstrap.INSTANCE.initialize();
    }
}
