/*
 * Declares an interface that adds no members of its own to ColorFilterBase.
 */
package io.sumi.griddiary;

public interface ColorFilterSpec extends ColorFilterBase {}
