/*
 * Declares an empty final class with no fields or behavior.
 */
package io.sumi.griddiary;

public final class Placeholder2 {
}
