/*
 * Holds one ComposableLambda wrapping Springs.DEFAULT, built once in the static initializer and
 * shared by all readers.
 */
package io.sumi.griddiary;

public abstract class Defaults {

    public static final ComposableLambda defaultSpring;

    static {
        Springs block = Springs.DEFAULT;
        defaultSpring = new ComposableLambda(-869223072, block, false);
    }
}
