/*
 * Empty FlowEvent implementation with no fields, so instances differ only by their type.
 */
package io.sumi.griddiary;

public final class LoadEvent implements FlowEvent {
}
