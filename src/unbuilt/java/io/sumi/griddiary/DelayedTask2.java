/*
 * Abstract Runnable holding a delay time and its owning TaskRunner.
 */
package io.sumi.griddiary;

public abstract class DelayedTask2 implements Runnable {

    public long time;
    public TaskRunner task;

    public DelayedTask2(long delay, TaskRunner task) {
        this.time = delay;
        this.task = task;
    }
}
