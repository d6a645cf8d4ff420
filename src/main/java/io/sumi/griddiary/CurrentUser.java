package io.sumi.griddiary;

import io.sumi.gridkit.auth.types.Login;

/**
 * The user the app's documents belong to. Signing in is the account service's, which is not in
 * the build, so the user is the device's own demo owner.
 */
public final class CurrentUser {
    public static final CurrentUser Instance = new CurrentUser();

    private CurrentUser() {
    }

    /** The owner id stamped on new documents: "demo.owner" while nobody is signed in. */
    public String getId() {
        return "demo.owner";
    }

    /** Whether someone is signed in. */
    public boolean isLoggedIn() {
        return SessionHolder2.currentUser != null;
    }

    /** The signed-in user, or null. */
    public Login.DataBasic getBasicInfo() {
        return SessionHolder2.currentUser;
    }
}
