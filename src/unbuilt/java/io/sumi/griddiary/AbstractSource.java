/*
 * Abstract base with no members of its own; subclasses are Element implementations.
 */
package io.sumi.griddiary;

public abstract class AbstractSource implements Element {
}
