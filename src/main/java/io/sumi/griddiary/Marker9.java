/*
 * Declares no members, so implementing it adds a type and no behaviour.
 */
package io.sumi.griddiary;

public interface Marker9 {
}
