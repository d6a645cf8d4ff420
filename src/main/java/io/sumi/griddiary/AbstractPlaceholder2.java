/*
 * Declares an empty abstract class with no members.
 */
package io.sumi.griddiary;

public abstract class AbstractPlaceholder2 {
}
