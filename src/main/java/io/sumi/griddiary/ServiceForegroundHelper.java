package io.sumi.griddiary;

import android.app.Notification;
import android.app.Service;

/**
 * Helper class for Service.startForeground() with a foreground service type
 */
public abstract class ServiceForegroundHelper {

    public static void startForegroundCompat(
            Service service,
            int id,
            Notification notification,
            int foregroundServiceType) {
        // This three-argument startForeground overload exists only from API 29. Callers must stay
        // on such devices.
        service.startForeground(id, notification, foregroundServiceType);
    }
}
