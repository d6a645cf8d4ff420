/*
 * Annotation type with no elements; it is meant only to mark things.
 */
package io.sumi.griddiary;

public @interface MarkerAnnotation {
}
