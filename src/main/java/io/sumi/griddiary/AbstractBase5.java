/*
 * Declares an empty abstract base class with no members.
 */
package io.sumi.griddiary;

public abstract class AbstractBase5 {
}
