/*
 * Abstract class that adds no members of its own to MarkerBase.
 */
package io.sumi.griddiary;

public abstract class BaseDraggableState extends MarkerBase {}
