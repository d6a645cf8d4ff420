/*
 * Contract for a settable position with a duration, an active state and listeners.
 */
package io.sumi.griddiary;

public interface PositionTracker {

    long getPosition();

    void setPosition(long position);

    long getDuration();

    boolean isActive();

    boolean addListener(PositionListener listener);
}
