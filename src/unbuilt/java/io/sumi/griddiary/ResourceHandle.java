/*
 * Interface for a handle that can be dismissed, reset and checked for openness, and that exposes a
 * slot.
 */
package io.sumi.griddiary;

public interface ResourceHandle {

	void dismiss();
	boolean isOpen();
	void reset();
	HoverListView getSlot();
}
