/*
 * Immutable holder that pairs a raw HTTP response with either a decoded body or an error body.
 */
package io.sumi.griddiary;

import io.intercom.android.sdk.helpcenter.utils.networking.NetworkResponse;

/**
 * Wraps a raw HTTP response together with its body.
 */
public final class ApiResponse<T> {
    /**
     * Create a synthetic successful response with the supplied body.
     */
    public static ApiResponse mockResponse(NetworkResponse apiResponse) {
        // The synthetic raw response is HTTP/1.1, status 200 "OK", for a localhost request with no
        // headers, so it passes the success check in success().
        return success(
                apiResponse,
                new HttpResponse(
                        new RequestBuilder().url("http://localhost/").build(),
                        HttpProtocol.HTTP_1_1,
                        "OK",
                        200,
                        null,
                        new HeaderList(new String[0]),
                        null,
                        null,
                        null,
                        null,
                        0,
                        0,
                        null
                )
        );
    }

    /**
     * Create a synthetic successful response with {@code body} as the deserialized body.
     */
    public static ApiResponse success(Object body, HttpResponse rawResponse) {
        // Only successful raw responses are accepted, and responses built here always carry a null
        // error body.
        if (!rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
        return new ApiResponse<>(rawResponse, body, null);
    }


    public final HttpResponse rawResponse;
    public final Object body;
    public final ErrorBody errorBody;

    /**
     * Nothing is validated here: any mix of fields is accepted, including all null.
     */
    public ApiResponse(HttpResponse rawResponse, Object body, ErrorBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }


    @Override
    public final String toString() {
        // Only the raw response is printed; the body and the error body are not.
        return rawResponse.toString();
    }
}
