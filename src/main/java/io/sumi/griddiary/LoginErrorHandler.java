package io.sumi.griddiary;

import com.google.gson.Gson;

import io.sumi.griddiary.activity.LoginActivity;
import io.sumi.gridkit.auth.types.ErrorResponse;

/**
 * Applies one login outcome to the form; any state other than LoginResult or AuthFailure does
 * nothing.
 */
public final class LoginErrorHandler implements Runnable {
    public final LoginActivity activity;
    public final LoginFormBinding binding;
    public final AuthResult result;

    public LoginErrorHandler(AuthResult loginState, LoginActivity loginActivity, LoginFormBinding loginFormBinding) {
        this.result = loginState;
        this.activity = loginActivity;
        this.binding = loginFormBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AuthResult loginState = this.result;
        // A LoginResult signs in: onLoginSuccess keeps the session, clears loading and closes the
        // screen; no analytics event is logged on this path.
        if (loginState instanceof LoginResult) {
            LoginActivity.onLoginSuccess(this.activity, ((LoginResult) loginState).response);
        } else if (loginState instanceof AuthFailure) {
            Throwable t = ((AuthFailure) loginState).error;
            Gson jsonParser = ConverterHolder.converter;
            // A null field error, or a field other than name, email or password, falls back to a
            // toast with the throwable's message.
            ErrorResponse.FieldError fieldError = ErrorParser.parseFieldError(t);
            if (fieldError != null) {
                String field = fieldError.getField();
                // The hash only narrows the case and equals decides, so a different field with a
                // matching hash still reaches the toast.
                switch (field.hashCode()) {
                    case 3373707:
                        if (field.equals("name")) {
                            this.binding.nameField.setError(fieldError.getMessage());
                            break;
                        } else {
                            Toasts.showThrowableMessage(this.activity, t);
                            break;
                        }
                    case 96619420:
                        if (field.equals("email")) {
                            this.binding.emailField.setError(fieldError.getMessage());
                            break;
                        } else {
                            Toasts.showThrowableMessage(this.activity, t);
                            break;
                        }
                    case 1216985755:
                        if (field.equals("password")) {
                            this.binding.passwordField.setError(fieldError.getMessage());
                            break;
                        } else {
                            Toasts.showThrowableMessage(this.activity, t);
                            break;
                        }
                    default:
                        Toasts.showThrowableMessage(this.activity, t);
                        break;
                }
            } else {
                Toasts.showThrowableMessage(this.activity, t);
            }
            int errorCode = LoginActivity.errorCode;
            // Loading is cleared and the failure logged for every AuthFailure, whether the error
            // went to a field or a toast.
            this.activity.setLoading(false);
            Analytics.INSTANCE.logEvent("EMAIL_AUTH_FAIL", AuthErrors.messageOf(t));
        }
    }
}
