/*
 * Reads the signed-in member from SessionHolder2 and gives a fixed owner id when nobody is signed
 * in.
 */
package io.sumi.griddiary;

import io.sumi.gridkit.auth.types.Login;

/** The user the app's documents belong to: the signed-in member, as SessionHolder2 holds it. */
public final class CurrentUser {
    public static final CurrentUser Instance = new CurrentUser();

    private CurrentUser() {
    }

    /** The signed-in member's id; without one, "demo.owner", the owner the code's other writers use. */
    public String getId() {
        // Read into a local so the null check and getId use the same value.
        Login.DataBasic user = SessionHolder2.currentUser;
        return user != null ? user.getId() : "demo.owner";
    }

    /** Whether someone is signed in. */
    public boolean isLoggedIn() {
        // Reads the static field on every call, so the answer follows sign-in and sign-out.
        return SessionHolder2.currentUser != null;
    }

    /** The signed-in user, or null. */
    public Login.DataBasic getBasicInfo() {
        return SessionHolder2.currentUser;
    }
}
