package io.sumi.griddiary;

/**
 * Receives the outcome of a request. Errors and results arrive on separate methods.
 */
public interface ResultCallback {
    void onError(ResultRequest request, ResultStatus status);

    void onResult(ResultRequest request, ResultStatus status);
}
