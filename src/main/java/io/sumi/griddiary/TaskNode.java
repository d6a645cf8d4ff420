/*
 * Singly linked node that pairs a Runnable with the Executor meant to run it. EMPTY holds neither,
 * and next is the only mutable link.
 */
package io.sumi.griddiary;

import java.util.concurrent.Executor;

public final class TaskNode {
    public static final TaskNode EMPTY = new TaskNode(null, null);
    public final Runnable task;
    public final Executor executor;
    public TaskNode next;
    public TaskNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
