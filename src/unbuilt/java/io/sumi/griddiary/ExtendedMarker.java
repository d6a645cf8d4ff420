package io.sumi.griddiary;

/**
 * Adds no members; the type exists only to tag implementations of SlotLayoutStrategy.
 */
public interface ExtendedMarker extends SlotLayoutStrategy {
  // Empty marker interface
}
