/*
 * Declares an abstract base type that adds no fields, methods or behavior.
 */
package io.sumi.griddiary;

public abstract class AbstractMarker {
}
