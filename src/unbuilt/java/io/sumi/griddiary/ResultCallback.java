package io.sumi.griddiary;

/**
 * Receives the outcome of a request. Errors and results arrive on separate methods.
 * Completion callback: exactly one of onSuccess and onError(Exception) reports the outcome.
 */
public interface ResultCallback {
    void onError(ResultRequest request, ResultStatus status);

    void onResult(ResultRequest request, ResultStatus status);

    void onSuccess(Object result);

    void onError(Exception e);
}
