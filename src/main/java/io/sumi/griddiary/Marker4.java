/*
 * Declares no members; implementing it only adds a type.
 */
package io.sumi.griddiary;

public interface Marker4 {
}
