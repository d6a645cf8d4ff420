/*
 * Empty marker interface with no members, so implementing it adds no behavior.
 */
package io.sumi.griddiary;

public interface GridMarker {
}
