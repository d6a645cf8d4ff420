/*
 * Declares a ViewRef that takes a duration as a long and a DurationCallback.
 */
package io.sumi.griddiary;

public interface DurationListener extends ViewRef {
    void setCallback(DurationCallback callback);

    void setDuration(long j);
}
