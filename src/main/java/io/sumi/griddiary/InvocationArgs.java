/*
 * Empty abstract base type with no fields or methods.
 */
package io.sumi.griddiary;

public abstract class InvocationArgs {
}
