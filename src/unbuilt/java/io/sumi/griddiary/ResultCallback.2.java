package io.sumi.griddiary;

/**
 * Completion callback: exactly one of the two methods reports the outcome.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Exception e);
}
