/*
 * Turns a failed account-service call into the field error its JSON body names, or null when it
 * cannot.
 */
package io.sumi.griddiary;

import com.google.gson.JsonParseException;

import io.sumi.gridkit.auth.types.ErrorResponse;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** Reads the refused field from an error the account service answered with. */
public final class ErrorParser {
    private ErrorParser() {
    }

    /** The field error in the HTTP error's body; null for any other failure or body. */
    public static ErrorResponse.FieldError parseFieldError(Throwable error) {
        // Only Retrofit HTTP errors carry a response body; network and other failures end here.
        if (!(error instanceof HttpException)) {
            return null;
        }
        Response<?> response = ((HttpException) error).response();
        // The response may be absent, and errorBody is null when there is no body.
        ResponseBody body = response != null ? response.errorBody() : null;
        if (body == null) {
            return null;
        }
        try {
            ErrorResponse parsed = ConverterHolder.converter.fromJson(body.charStream(), ErrorResponse.class);
            return parsed != null ? parsed.getMessage() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
