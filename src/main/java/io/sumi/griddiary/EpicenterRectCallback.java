/*
 * Supplies a fixed Rect as a transition's epicenter: mode 0 returns it exactly as given, while any
 * other mode returns null in place of a null or empty rect.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
	public final Rect epicenter;
	public final int mode;

	public EpicenterRectCallback(int i, Rect rect) {
		this.mode = i;
		this.epicenter = rect;
	}

	@Override

	public final Rect onGetEpicenter(Transition transition) {
		switch (this.mode) {
			case 0:
				return this.epicenter;
			default:
				Rect rect = this.epicenter;
				if (rect == null || rect.isEmpty()) {
					return null;
				}
				return rect;
		}
	}
}
