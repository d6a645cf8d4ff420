package io.sumi.griddiary;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Mapper3 {
    /**
     * Maps the specified {@code input} to an output.
     */
    Object apply(Object input);
}
