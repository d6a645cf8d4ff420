/*
 * Empty abstract base class with no members, serving only as a common supertype.
 */
package io.sumi.griddiary;

public abstract class ImageResult {}
