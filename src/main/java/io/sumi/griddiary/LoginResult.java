package io.sumi.griddiary;

import io.sumi.gridkit.auth.types.Login;

/**
 * Authentication result that carries the login response.
 */
public final class LoginResult extends AuthResult {
    public final Login.LoginResponse response;

    public LoginResult(String str, Login.LoginResponse loginResponse) {
        super(str);
        this.response = loginResponse;
    }
}
