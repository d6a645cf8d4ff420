/*
 * Back-press callback that, when triggered, reads the holder's current value as an Action and
 * invokes it, so whatever action is stored at that moment runs.
 */
package io.sumi.griddiary;

public final class CallbackRunnable extends BackPressedCallback {
	public final ModeFilter callbackHolder;

	public CallbackRunnable(ModeFilter modeFilter, boolean enabled) {
		super(enabled);
		this.callbackHolder = modeFilter;
	}

	@Override
	public final void handleOnBackPressed() {
		((Action) this.callbackHolder.getValue()).invoke();
	}
}
