/*
 * Runnable that applies a saved boolean to one of four kinds of target, chosen by kind: 0 enables
 * a toggle, 1 updates a state flag and queues a change event, 2 activates a delegate, and any
 * other value reschedules an idle timer. The target must match the cast for its kind or run throws
 * ClassCastException.
 */
package io.sumi.griddiary;

import android.os.Handler;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;
    
    public DispatchRunnable2(final int kind, final Object target, final boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final boolean flag = this.flag;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                ((ToggleOwner)target).toggle.setEnabled(flag);
                break;
            }
            case 1: {
                final StateHost host = (StateHost)target;
                int flags = ObjectUtils.flags;
                final StateCore core = ((StateWrapper)host.target).state;
                // Only a real change is stored and sent as event 23, so posting the same value
                // twice queues a single event.
                if (core.flag != flag) {
                    core.flag = flag;
                    final FlagEvent event = new FlagEvent(flag, 1);
                    core.eventQueue.send(23, event);
                }
                break;
            }
            case 2: {
                ((ToggleDelegateOwner)target).delegate.setActive(flag);
                break;
            }
            default: {
                final IdleTimer timer = (IdleTimer)((TimerHost)target).controller;
                timer.scheduled = flag;
                // Only a started timer is touched: its pending callbacks are dropped, then the
                // timeout task is re-posted for 300000 ms (five minutes) if scheduling is now on,
                // so passing false just cancels it.
                if (timer.started) {
                    ((Handler)timer.handler).removeCallbacksAndMessages(null);
                    if (timer.scheduled) {
                        ((Handler)timer.handler).postDelayed((TimeoutTask)timer.timeoutTask, 300000L);
                    }
                }
                break;
            }
        }
    }
}
