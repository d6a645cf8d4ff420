package io.sumi.griddiary;

/**
 * A strategy that maps one stack trace array to a filtered one.
 */
public interface StackTraceFilter {

  /**
   * Filters the given stack trace.
   *
   * @param stackTrace The original stack trace.
   * @return The filtered stack trace.
   */
  StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
