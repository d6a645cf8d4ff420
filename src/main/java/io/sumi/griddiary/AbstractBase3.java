/*
 * Declares an empty abstract class that has no fields or methods.
 */
package io.sumi.griddiary;

public abstract class AbstractBase3 {
}
