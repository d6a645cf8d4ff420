/*
 * Declares an abstract class with no fields, methods or constructors of its own.
 */
package io.sumi.griddiary;

public abstract class EmptyBase {
}
