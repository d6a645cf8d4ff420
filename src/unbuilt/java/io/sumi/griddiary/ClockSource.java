/*
 * Time source contract exposing a precision, a current timestamp and scaleTo.
 */
package io.sumi.griddiary;

public interface ClockSource extends TimeSource3 {
    int getPrecision();

    long getTimestamp();

    long scaleTo(final long p0);
}
