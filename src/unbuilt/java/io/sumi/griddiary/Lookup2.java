/*
 * Marker interface extending Lookup without adding any members.
 */
package io.sumi.griddiary;

public interface Lookup2 extends Lookup {
}
