/*
 * Empty abstract base type with no members, usable only through subclasses.
 */
package io.sumi.griddiary;

public abstract class BaseHolder {
}
