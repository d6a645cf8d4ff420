/*
 * Static helpers that read a JobScheduler job's JobParameters and return the content URIs and
 * authorities whose change triggered it.
 */
package io.sumi.griddiary;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobUriUtils {
    public static final Uri[] getTriggeredUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }

    public static final String[] getTriggeredAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }
}
