/*
 * Declares an abstract subclass of ComposeBase that adds no members.
 */
package io.sumi.griddiary;

public abstract class ComposeBaseWrapper extends ComposeBase {}
