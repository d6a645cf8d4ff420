/*
 * Mutable holder for a gravity value, x and y offsets, and flags.
 */
package io.sumi.griddiary;

public final class ViewOffsets {
	
	public int gravity;
	public float offsetX;
	public float offsetY;
	public int flags;
}
