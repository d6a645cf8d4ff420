/*
 * Narrows Action's run so that callers typed by this interface catch only FileNotFoundException.
 */
package io.sumi.griddiary;

import io.reactivex.rxjava3.functions.Action;

import java.io.FileNotFoundException;

/** A task's run-once end; an RxJava Action, so a stream's completion can run it. */
public interface RunnableAction extends Action {
    @Override
    void run() throws FileNotFoundException;
}
