/*
 * Declares an empty final class with no fields or methods.
 */
package io.sumi.griddiary;

public final class EmptyPlaceholder3 {
}
