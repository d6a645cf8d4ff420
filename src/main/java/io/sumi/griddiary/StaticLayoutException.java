/*
 * Checked exception wrapping a failure while building a StaticLayout, keeping the cause.
 */
package io.sumi.griddiary;

public final class StaticLayoutException extends Exception {
  public StaticLayoutException(Exception cause) {
    super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
  }
}
