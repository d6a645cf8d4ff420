/*
 * Returns the Network held in a job's JobParameters, which the platform may return as null.
 */
package io.sumi.griddiary;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class NetworkUtils {
    public static Network getNetwork(JobParameters jobParameters) {
        Network network;
        network = jobParameters.getNetwork();
        return network;
    }
}
