package io.sumi.griddiary;

/** Marker interface. */
public interface Tag2 {
}
