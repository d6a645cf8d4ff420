package io.sumi.griddiary;

import io.sumi.gridkit.auth.types.Login;

/** The signed-in member (null when no one is signed in), shared by every screen. */
public final class SessionHolder2 {
    public static Login.DataBasic currentUser;
    /** The signed-in session (its token and provider), null when no one is signed in. */
    public static Login.LoginResponse.Data loginData;

    private SessionHolder2() {
    }
}
