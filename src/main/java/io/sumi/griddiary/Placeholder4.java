/*
 * Declares an empty final class with no members of its own.
 */
package io.sumi.griddiary;

public final class Placeholder4 {
}
