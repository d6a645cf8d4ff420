/*
 * Delivers an authentication result to the login activity when run. A LoginResult hands its
 * response to LoginActivity.onLoginSuccess, while any other result stops the loading state.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.LoginActivity;

public final class LoginResultRunnable implements Runnable {
    public final AuthResult result;
    public final LoginActivity activity;

    public LoginResultRunnable(final AuthResult result, final LoginActivity activity) {
        super();
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final AuthResult result = this.result;
        if (result instanceof LoginResult) {
            LoginActivity.onLoginSuccess(this.activity, ((LoginResult)result).response);
        }
        else {
            final int requestCode = LoginActivity.requestCode;
            this.activity.setLoading(false);
            // Only AuthFailure results show a toast and log GOOGLE_AUTH_FAIL with the message;
            // other non-success results just stop loading.
            if (result instanceof AuthFailure) {
                final String message = AuthErrors.messageOf(((AuthFailure)result).error);
                Toasts.showMessage(this.activity, message);
                Analytics.logEvent("GOOGLE_AUTH_FAIL", message);
            }
        }
    }
}
