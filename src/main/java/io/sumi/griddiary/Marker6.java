/*
 * Declares an empty package-private marker interface with no members.
 */
package io.sumi.griddiary;

interface EmptyMarker {
}
