/*
 * Declares an empty marker interface with no members to implement.
 */
package io.sumi.griddiary;

public interface MarkerInterface8 {
}
