/*
 * Connects a ValueSource to ListenerHost objects: invoke copies the source's current value into
 * the host, and dispatch registers the callback on the host inside a CallbackWrapper.
 */
package io.sumi.griddiary;

public final class ObserverAdapter2 implements Dispatcher5, Callback14 {
    public final ValueSource owner;

    public ObserverAdapter2(ValueSource owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(Object obj) {
        ((ListenerHost) obj).setValue(owner.value);
    }

    @Override
    public void dispatch(Object obj, ListenerCallback callback) {
        ListenerHost future = (ListenerHost) obj;
        ValueSource source = owner;
        source.getClass();
        future.addListener(new CallbackWrapper(callback));
    }
}
