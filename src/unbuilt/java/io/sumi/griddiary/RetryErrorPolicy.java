/*
 * Retry check that always retries on a RetryableException and passes every other error, null
 * included, to defaultRetryCheck.
 */
package io.sumi.griddiary;

public final class RetryErrorPolicy extends ContinuationImpl2 {
    public RetryErrorPolicy(LJ continuation, Callback3 key) {
        super(continuation, key);
    }

    @Override
    public final boolean shouldRetry(Throwable error) {
        if (error instanceof RetryableException) {
            return true;
        }
        return defaultRetryCheck(error);
    }
}
