/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package io.sumi.griddiary;

public interface MarkerInterface {
}
