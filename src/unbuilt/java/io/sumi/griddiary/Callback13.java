/*
 * Receives either a failure or a response for an ApiCall.
 */
package io.sumi.griddiary;

public interface Callback13 {
    void onFailure(ApiCall call, Throwable th);

    void onResponse(ApiCall call, ApiResponse apiResponse);
}
