/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package io.sumi.griddiary;

public final class EmptyHolder7 {
}
