/*
 * Declares a single-method interface that hands back an untyped Object.
 */
package io.sumi.griddiary;

public interface ValueProvider2{
    Object getValue();
}
