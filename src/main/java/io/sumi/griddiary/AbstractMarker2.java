/*
 * Declares an empty abstract class with no members or behaviour.
 */
package io.sumi.griddiary;

public abstract class AbstractMarker2 {
}
