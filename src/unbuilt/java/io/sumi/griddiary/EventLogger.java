/*
 * Contract for recording indexed events and timed samples, with start, reset, flush and shutdown
 * calls and saving of state into a Bundle.
 */
package io.sumi.griddiary;

import android.os.Bundle;

public interface EventLogger {

  void recordEvent(int index, EventDetails expectedEvent, long numViolations, int elapsedTimeSeconds);

  void recordSample(int index, int flag, int elapsedTimeSeconds, long multimediaTimestamp);

  void reset();

  void start();

  void shutdown();

  void flush();

  void saveState(Bundle outState);
}
