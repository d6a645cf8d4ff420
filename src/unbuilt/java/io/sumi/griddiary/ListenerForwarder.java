/*
 * Change listener that hands each event and its int argument unchanged to a Task.
 */
package io.sumi.griddiary;

public final class ListenerForwarder implements ChangeListener {

    public final Task target;

    public ListenerForwarder(Task task) {
        this.target = task;
    }

    @Override
    public void onEvent(ChangeEvent documentChange, int i) {
        this.target.onEvent(documentChange, i);
    }
}
