/*
 * Interface that adds no members of its own to ImageSource.
 */
package io.sumi.griddiary;

public interface ImageSource2 extends ImageSource {}
