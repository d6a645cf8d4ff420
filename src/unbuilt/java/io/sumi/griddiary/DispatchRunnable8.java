/*
 * Runs one of three ResultListener callbacks when executed, passing the source dispatcher's
 * eventType and handler plus the stored callback registry and options. The kind fixed at
 * construction selects the call: 0 gives onTry, 1 gives onWhile, and any other value gives
 * onExtend.
 */
package io.sumi.griddiary;

public final class DispatchRunnable8 implements Runnable {
    public final int kind;

    public final EventDispatcher2 source;
    /**
     * Typed Object, but the constructor only ever assigns a ResultListener here, so the casts in
     * run hold.
     */
    public final Object target;
    public final IdRegistry callback;
    public final EventOptions options;

    public DispatchRunnable8(EventDispatcher2 source, ResultListener target, IdRegistry callback, EventOptions options, int i) {
        this.kind = i;
        this.source = source;
        this.target = target;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventDispatcher2 sendable = this.source;
                ((ResultListener) this.target).onTry(sendable.eventType, sendable.handler, this.callback, this.options);
                return;
            case 1:
                EventDispatcher2 sendable2 = this.source;
                ((ResultListener) this.target).onWhile(sendable2.eventType, sendable2.handler, this.callback, this.options);
                return;
            default:
                EventDispatcher2 sendable3 = this.source;
                ((ResultListener) this.target).onExtend(sendable3.eventType, sendable3.handler, this.callback, this.options);
                return;
        }
    }
}
