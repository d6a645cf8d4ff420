/*
 * Listener with a single callback that receives a long value on each tick.
 */
package io.sumi.griddiary;

public interface TimeListener extends BaseListener {
    void onTick(long value);
}
