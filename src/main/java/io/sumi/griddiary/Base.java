/*
 * Declares an empty abstract class that has no members.
 */
package io.sumi.griddiary;

public abstract class Base {
}
