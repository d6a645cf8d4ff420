/*
 * Declares an empty abstract subclass of AbstractGridItem that adds no members.
 */
package io.sumi.griddiary;

public abstract class ContentBase extends AbstractGridItem {}
