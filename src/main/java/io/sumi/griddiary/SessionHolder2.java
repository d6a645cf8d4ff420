package io.sumi.griddiary;

import io.sumi.gridkit.auth.types.Login;

/**
 * The signed-in user, or null while nobody is signed in (the app then works as "demo.owner" and
 * keeps its backups under "Anonymous").
 */
public final class SessionHolder2 {
    public static volatile Login.DataBasic currentUser;
    /** The signed-in session (its token and provider), null when no one is signed in. */
    public static volatile Login.LoginResponse.Data loginData;

    private SessionHolder2() {
    }
}
