/*
 * Runnable that applies one timeout value in a way chosen by kind. Kind 0 stores it in the owner's
 * window state and logs it; any other kind updates the session with it, then resolves the host's
 * proxy component with a new empty AtomicReference.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask
        implements Runnable {
    public final int kind;
    public final long timeoutMillis;
    public final Saver session;

    public SessionTimeoutTask(Saver session, long timeoutMillis, int kind) {
        this.kind = kind;
        this.timeoutMillis = timeoutMillis;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The Saver field assigns to a Node3 variable, so Saver is a Node3 type.
                final Node3 owner = session;
                owner.getWindowState().sessionTimeout.set(timeoutMillis);

                SessionAnalytics analytics = owner.getInterpolator();
                // Boxed to Long for the logger call.
                Long l = timeoutMillis;
                analytics.logger.log(l, "Session timeout duration set");
                return;
            }
            default: {
                final Saver saver = session;
                // This task always passes true with the update; the host cast that follows throws
                // ClassCastException if the host is not a MeasurementManager2.
                saver.updateSession(timeoutMillis, true);
                ((MeasurementManager2) saver.host).getProxyComponent().resolve(new AtomicReference<>());
            }
        }
    }
}
