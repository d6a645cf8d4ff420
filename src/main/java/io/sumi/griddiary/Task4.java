package io.sumi.griddiary;

/** A step to run once what it waits for is done. */
public interface Task4 {
    void execute();
}
