/*
 * Cancel handler that forwards cancel() to the Job it was built with.
 */
package io.sumi.griddiary;

public final class JobCanceller extends CancelHandler {
    public final Job job;

    public JobCanceller(Job job) {
        this.job = job;
    }

    @Override
    public final void cancel() {
        job.cancel();
    }
}
