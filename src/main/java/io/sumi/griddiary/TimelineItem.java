/*
 * Declares an empty interface with no methods, usable only as a shared type.
 */
package io.sumi.griddiary;

public interface TimelineItem {
}
