/*
 * A contract for queuing a task or scheduling a runnable at a timestamp.
 */
package io.sumi.griddiary;

public interface Dispatcher {
    void enqueue(long timestamp, Task task);

    Token schedule(long timestamp, Runnable runnable, ExecutionContext context);
}
