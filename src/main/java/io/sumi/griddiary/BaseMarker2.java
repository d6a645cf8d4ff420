/*
 * Empty abstract base class with no members, state or behavior.
 */
package io.sumi.griddiary;

public abstract class BaseMarker2 {

}
