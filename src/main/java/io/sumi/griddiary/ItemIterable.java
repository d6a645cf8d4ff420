/*
 * Iterable with no members of its own; it uses the raw, untyped form.
 */
package io.sumi.griddiary;

public interface ItemIterable extends Iterable {
}
