/*
 * Abstract class with no members, so it is usable only through subclasses.
 */
package io.sumi.griddiary;

public abstract class SpanStyle {
}
