/*
 * Empty abstract base type with no state or behaviour of its own.
 */
package io.sumi.griddiary;

public abstract class BaseSentinel {
}
