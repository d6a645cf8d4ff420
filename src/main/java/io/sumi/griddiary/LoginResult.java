/*
 * Auth result that pairs the key passed to the base class with the login response it carries.
 */
package io.sumi.griddiary;

import io.sumi.gridkit.auth.types.Login;

public final class LoginResult extends AuthResult {
    public final Login.LoginResponse response;

    public LoginResult(String key, Login.LoginResponse loginResponse) {
        super(key);
        this.response = loginResponse;
    }
}
