/*
 * Abstract view state that subclasses fill from XML attributes, write into a map and duplicate;
 * the shared size, style and attribute fields start as -1, -1, null and null.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class CopyableViewState {
	public HashMap attributes;
	public String style = null;
	public int width = -1;
	public int height = -1;

	public abstract CopyableViewState createCopy();

	public abstract void inflate(Context context, AttributeSet attributeSet);

	public abstract void toMap(HashMap map);

	public abstract void collectKeys(HashSet hashSet);

	public void putAttributes(HashMap map) {
	}

	/**
	 * Copies the four shared fields; the attributes map is assigned by reference, so both objects
	 * then share one map.
	 */
	public CopyableViewState copyFrom(CopyableViewState other) {
		this.width = other.width;
		this.height = other.height;
		this.style = other.style;
		this.attributes = other.attributes;
		return this;
	}
}
