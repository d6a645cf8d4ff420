package io.sumi.griddiary;

import io.sumi.gridkit.auth.types.Login;

/** The signed-in member (null when no one is signed in), shared by every screen. */
public final class SessionHolder2 {
    public static Login.DataBasic currentUser;

    private SessionHolder2() {
    }
}
