/*
 * Empty interface with no methods, so implementing it only adds the type.
 */
package io.sumi.griddiary;

public interface TimelineMarker {
}
