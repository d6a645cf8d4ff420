/*
 * Delivers an authentication outcome to a LoginActivity when run. A LoginResult passes its
 * response to LoginActivity.handleResponse. An AuthError has its throwable turned into a message
 * by ErrorFormatter, which is shown as a toast and logged as an APPLE_AUTH_FAIL event.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.LoginActivity;

public final class AppleAuthRunnable implements Runnable {
    public final AuthResult result;
    public final LoginActivity activity;

    public AppleAuthRunnable(AuthResult authResult, LoginActivity loginActivity) {
        this.result = authResult;
        this.activity = loginActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AuthResult result = this.result;
        boolean isSuccess = result instanceof LoginResult;
        LoginActivity loginActivity = this.activity;
        if (isSuccess) {
            LoginActivity.handleResponse(loginActivity, ((LoginResult) result).response);
            return;
        }
        // Any other kind of result ends the run with no effect.
        if (result instanceof AuthError) {
            Throwable error = ((AuthError) result).error;
            JsonSerializer serializer = SerializerHolder.INSTANCE;
            // One message string serves both the toast and the event, so both carry the same text.
            String message = ErrorFormatter.describe(error);
            Toasts.show(loginActivity, message);
            Analytics.logEvent("APPLE_AUTH_FAIL", message);
        }
    }
}
