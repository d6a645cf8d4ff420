/*
 * A Runnable whose id picks one of three actions. Ids 0 and 1 read a static initMarker field of
 * another class and discard it, id 2 posts a new Placeholder on the default EventBus, and any
 * other id does nothing.
 */
package io.sumi.griddiary;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import org.greenrobot.eventbus.EventBus;

public final class SwitchRunnable implements Runnable {
    public final int id;

    public SwitchRunnable(int i) {
        this.id = i;
    }

    private final void noop() {
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                int marker = AlarmManagerSchedulerBroadcastReceiver.initMarker;
                return;
            case 1:
                int mainMarker = MainActivity.initMarker;
                return;
            case 2:
                EventBus.getDefault().post(new Placeholder());
                return;
            default:
                return;
        }
    }

    /**
     * The error is not kept; an instance built this way runs case 1.
     */
    public SwitchRunnable(Throwable error) {
        this.id = 1;
    }
}
