/*
 * Runnable that carries out one of two reactions for a measurement service connection, chosen by
 * kind. Kind 0 drops the client's service and retries the connection; any other kind handles a
 * disconnect from the device service.
 */
package io.sumi.griddiary;

import android.content.ComponentName;

public final class ServiceConnectionTask implements Runnable {
    public final int kind;
    public final MeasurementServiceConnection connection;

    public ServiceConnectionTask(MeasurementServiceConnection connection, int i) {
        this.kind = i;
        this.connection = connection;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                MeasurementServiceClient client = this.connection.client;
                client.service = null;
                client.retryConnect();
                return;
            }
            default: {
                MeasurementServiceConnection connection = this.connection;
                MeasurementServiceClient client = connection.client;
                ComponentName componentName = new ComponentName(((MeasurementManager2) connection.client.owner).context, "com.google.android.gms.measurement.AppMeasurementService");
                client.checkOnWorkerThread();
                // The disconnect acts only while a service is held, so a repeated disconnect logs
                // and reconnects just once. The worker-thread check runs before the service is
                // read and again before reconnecting.
                if (client.service != null) {
                    client.service = null;
                    client.logger().verbose.log(componentName, "Disconnected from device MeasurementService");
                    client.checkOnWorkerThread();
                    client.reconnect();
                }
                return;
            }
        }
    }
}
