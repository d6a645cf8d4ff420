/*
 * Callback that adds error and completion notifications to SizeChangeListener.
 */
package io.sumi.griddiary;

public interface ErrorCallback extends SizeChangeListener {

  public void onError(Throwable error);

  public void onComplete();
}
