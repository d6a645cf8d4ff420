/*
 * Declares readiness, error, read and skip calls for a stream of samples.
 */
package io.sumi.griddiary;

public interface SampleStream {
  boolean isReady();

  void maybeThrowError();

  int readData(
      ActionModeCallbackHolder formatHolder,
      DecoderInputBuffer buffer,
      int readFlags);

  int skipData(long positionUs);
}
