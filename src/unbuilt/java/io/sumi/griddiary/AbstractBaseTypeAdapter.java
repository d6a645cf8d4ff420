/*
 * Empty abstract subclass of StreamUtils that adds no members of its own.
 */
package io.sumi.griddiary;

public abstract class AbstractBaseTypeAdapter extends StreamUtils {}
