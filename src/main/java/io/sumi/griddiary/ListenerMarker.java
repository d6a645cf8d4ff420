/*
 * Declares an empty marker interface that adds no members.
 */
package io.sumi.griddiary;

public interface ListenerMarker {

}
