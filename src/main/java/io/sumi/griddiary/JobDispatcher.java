/*
 * Contract for starting a job from its parameters, stopping one by id, and handling an Intent.
 */
package io.sumi.griddiary;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobDispatcher {
    void startJob(JobParameters jobParameters);

    boolean stopJob(int jobId);

    void handleIntent(Intent intent);
}
