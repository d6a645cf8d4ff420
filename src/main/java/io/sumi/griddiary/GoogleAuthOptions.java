/*
 * Carries one value, fixed at construction, into the sign-in flow as a RequestHandler; it has no
 * behaviour of its own.
 */
package io.sumi.griddiary;

/** Google sign-in's settings: the client id of the account service the ID token is for. */
public final class GoogleAuthOptions implements RequestHandler {
    public final String serverClientId;

    public GoogleAuthOptions(String serverClientId) {
        this.serverClientId = serverClientId;
    }
}
