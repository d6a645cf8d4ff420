/*
 * Declares an empty interface that only extends Handle2 and adds nothing.
 */
package io.sumi.griddiary;

public interface LayoutElementMarker extends Handle2 {
}
