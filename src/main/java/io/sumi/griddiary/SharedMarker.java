/*
 * Empty interface that declares no members and serves only as a type.
 */
package io.sumi.griddiary;

public interface SharedMarker {}
