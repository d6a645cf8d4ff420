/*
 * Event marker that carries one long value, fixed when it is constructed.
 */
package io.sumi.griddiary;

public final class CompleteEvent implements EventMarker {

	public final long value;

	public CompleteEvent(long value) {
		this.value = value;
	}
}
