/*
 * Marks a list head that holds a list and reports itself never empty and always terminal.
 */
package io.sumi.griddiary;

public final class ActiveListHead extends LinkedListHead implements ListHolder {

    @Override
    public ActiveListHead asSelf() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isTerminal() {
        return true;
    }
}
