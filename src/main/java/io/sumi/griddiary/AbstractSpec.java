/*
 * An empty abstract base class with no members, so subclasses share only its type.
 */
package io.sumi.griddiary;

public abstract class AbstractSpec {
}
