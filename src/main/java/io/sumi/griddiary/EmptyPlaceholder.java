/*
 * Declares a final class with no fields or methods of its own.
 */
package io.sumi.griddiary;

public final class EmptyPlaceholder {
}
