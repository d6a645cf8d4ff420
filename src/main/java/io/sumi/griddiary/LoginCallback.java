/*
 * Adapts a LoginActivity to Task4: execute() calls the held activity's onLoginCallback on whatever
 * thread runs execute.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.LoginActivity;

public final class LoginCallback implements Task4 {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void execute() {
        int flag = LoginActivity.staticFlag;
        this.activity.onLoginCallback();
    }
}
