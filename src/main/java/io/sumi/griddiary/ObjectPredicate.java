/*
 * Single-method test on an arbitrary object, so a lambda can implement it.
 */
package io.sumi.griddiary;

public interface ObjectPredicate {
    boolean apply(Object obj);
}
