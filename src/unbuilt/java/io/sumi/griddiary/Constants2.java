/*
 * Holds two shared static instances, built with the arguments 0 and 1.
 */
package io.sumi.griddiary;

public abstract class Constants2 {
    public static final ZeroValue zeroValue = new ZeroValue(0);
    public static final DialogBehavior oneValue = new DialogBehavior(1);
}
