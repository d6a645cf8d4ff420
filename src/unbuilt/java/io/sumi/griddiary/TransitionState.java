/*
 * Mutable holder for state callbacks. onEnter stores its event in pendingEvent, onExit stores its
 * event in queuedEvent, and setActive and isActive write and read one flag. No method here reads
 * or writes the StateFlag fields.
 */
package io.sumi.griddiary;

public final class TransitionState implements StateSink {
    public StateFlag stateBreak;
    public StateFlag stateCase;
    public Object queuedEvent;
    public Object pendingEvent;
    public StateFlag stateElse;
    public StateFlag stateFor;
    public StateFlag stateGoto;
    public boolean active;
    public StateFlag stateNew;
    public StateFlag stateThis;
    public StateFlag stateTry;

    @Override
    public final void onExit(StateEvent event) {
        this.queuedEvent = event;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final void onEnter(StateEvent event) {
        this.pendingEvent = event;
    }

    @Override
    public final void setActive(boolean value) {
        this.active = value;
    }
}
