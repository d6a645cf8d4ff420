/*
 * Animator listener that ends any cancelled animation, jumping it to its end values.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndOnCancelListener extends AnimatorListenerAdapter {
	@Override
	public void onAnimationCancel(Animator animation) {
		animation.end();
	}
}
