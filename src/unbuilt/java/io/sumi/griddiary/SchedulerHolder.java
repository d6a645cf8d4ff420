/*
 * Shared volatile Scheduler slot starting at SchedulerDefaults.DEFAULT, together with a lock
 * object.
 */
package io.sumi.griddiary;

public abstract class SchedulerHolder {
    public static volatile Scheduler dispatcher = SchedulerDefaults.DEFAULT;
    public static final Object lock = new Object();
}
