/*
 * Empty abstract base type with no members, state or behaviour of its own.
 */
package io.sumi.griddiary;

public abstract class ComposeBase {
}
