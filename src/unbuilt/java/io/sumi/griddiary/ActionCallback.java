/*
 * Abstract callback with a single handle method that receives an AppViewModel.
 */
package io.sumi.griddiary;

public abstract class ActionCallback {
	public abstract void handle(AppViewModel appViewModel);
}
