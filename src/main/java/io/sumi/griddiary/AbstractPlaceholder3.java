/*
 * Declares an empty abstract base class with no members or behavior.
 */
package io.sumi.griddiary;

public abstract class AbstractPlaceholder3 {
}
