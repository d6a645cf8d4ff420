/*
 * Declares an empty abstract class with no fields or methods.
 */
package io.sumi.griddiary;

public abstract class Marker13 {
}
