/*
 * Event callback that hands each event to an EventDelegate. If the delegate throws
 * RemoteException, the exception is logged through the measurement service's manager and not
 * rethrown.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerWrapper implements EventCallback {

    public final EventDelegate delegate;

    public final AppMeasurementDynamiteService measurementService;

    public EventListenerWrapper(AppMeasurementDynamiteService appMeasurementDynamiteService, EventDelegate eventDelegate) {
        this.measurementService = appMeasurementDynamiteService;
        this.delegate = eventDelegate;
    }

    @Override
    public final void onEvent(long eventId, Bundle bundle, String str, String str2) {
        try {
            this.delegate.handleEvent(eventId, bundle, str, str2);
        } catch (RemoteException e) {
            // When the service's manager is null, the exception is dropped without logging.
            // Otherwise checkSession runs on the manager's appHelper before the error is logged.
            MeasurementManager2 measurementManager2 = this.measurementService.case__2;
            if (measurementManager2 != null) {
                SessionAnalytics error = measurementManager2.appHelper;
                MeasurementManager2.checkSession(error);
                error.logger.logError(e, "Event listener threw exception");
            }
        }
    }
}
