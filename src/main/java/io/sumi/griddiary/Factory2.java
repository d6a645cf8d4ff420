package io.sumi.griddiary;

/**
 * Interface for instantiating an object.
 */
public interface Factory2 {

  /**
   * Returns a new instance.
   */
  Object create();

}
