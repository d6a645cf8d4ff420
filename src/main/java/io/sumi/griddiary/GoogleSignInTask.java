/*
 * Runs one Google sign-in attempt as a Runnable: a token request, then either a hand-off to the
 * manager or a failure result.
 */
package io.sumi.griddiary;

import googlesignin.GoogleSignIn;

/**
 * Asks Google for the ID token of the account the user picks, and hands it to the manager to sign
 * in with; when no account is had, the sign-in ends as a failure.
 */
public final class GoogleSignInTask implements Runnable {
    public final GoogleAuthManager manager;
    public final GoogleSignIn.Request request;

    public GoogleSignInTask(GoogleAuthManager manager, GoogleSignIn.Request request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void run() {
        String idToken;
        try {
            // Only a RuntimeException is caught. Its failure is dispatched under the manager's
            // key, and the return keeps signInWithIdToken from running.
            idToken = GoogleSignIn.requestIdToken(manager.context, request);
        } catch (RuntimeException e) {
            manager.dispatchResult(new AuthFailure(manager.key, e));
            return;
        }
        // Reached only when a token came back.
        manager.signInWithIdToken(idToken);
    }
}
