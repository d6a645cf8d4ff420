/*
 * A single-method function type that maps one untyped object to another.
 */
package io.sumi.griddiary;

public interface ObjectTransform {
    Object apply(Object obj);
}
