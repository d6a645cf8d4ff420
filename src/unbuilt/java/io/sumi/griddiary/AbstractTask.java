/*
 * Base for tasks that carry a handler and a state and run through execute.
 */
package io.sumi.griddiary;

public abstract class AbstractTask {
    public TaskHandler handler;
    public TaskState state;
    abstract public void execute();
}
