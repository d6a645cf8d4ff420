/*
 * Source whose single abstract method converts ResourceOptions into an int.
 */
package io.sumi.griddiary;

public interface ResourceConverter extends Source {
    public abstract int convert(ResourceOptions resOptions);
}
