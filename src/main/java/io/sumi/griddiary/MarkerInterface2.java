/*
 * An empty interface with no members, which classes implement only as a type.
 */
package io.sumi.griddiary;

public interface MarkerInterface2 {
}
