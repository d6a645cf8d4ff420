/*
 * Marks a Frame subtype and adds no members of its own.
 */
package io.sumi.griddiary;

public interface PairLike extends Frame {}
