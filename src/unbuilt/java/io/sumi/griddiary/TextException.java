/*
 * Exception type that only passes its message on to BaseException.
 */
package io.sumi.griddiary;

public final class TextException extends BaseException {
  public TextException(String message) {
    super(message);
  }
}
