/*
 * Creates two static shared instances when the class loads: an ExecutorDispatcher and a
 * TaskExecutor built with 5.
 */
package io.sumi.griddiary;

public abstract class SharedHolder {

  public static final ExecutorDispatcher lock = new ExecutorDispatcher();

  public static final TaskExecutor fixedPool = new TaskExecutor(5);

}
