/*
 * Starts a Google sign-in on a background computation thread and then signs in to the account
 * service with the returned ID token. `start` reads the server client ID from the request's
 * handler and builds a uniquely tagged sign-in request. `signInWithIdToken` forwards the token to
 * the store on the IO scheduler.
 */
package io.sumi.griddiary;

import androidx.appcompat.app.AppCompatActivity;

import googlesignin.GoogleSignIn;

import io.reactivex.schedulers.Schedulers;
import io.sumi.gridkit.auth.types.IdToken;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleAuthManager extends AbstractRequest {

    public GoogleAuthManager(AppCompatActivity host, GoogleAuthOptions config, RequestStore receiver) {
        super("google", host, config, receiver);
    }

    public final void start() {
        // The ID is read only when the handler is a GoogleAuthOptions; any other handler leaves it
        // empty, which the check below rejects.
        RequestHandler handler = this.handler;
        String serverClientId;
        if (handler instanceof GoogleAuthOptions) {
            serverClientId = ((GoogleAuthOptions) handler).serverClientId;
        } else {
            serverClientId = "";
        }
        if (serverClientId.length() <= 0) {
            throw new IllegalArgumentException("serverClientId should not be empty");
        }

        // The millisecond timestamp gives each request its own tag, e.g.
        // "grid-auth-1700000000000".
        String id = "grid-auth-" + System.currentTimeMillis();
        GoogleSignIn.Request request = new GoogleSignIn.Request(serverClientId, id);
        Schedulers.computation().scheduleDirect(new GoogleSignInTask(this, request));
    }

    /** The account service signs in with the ID token; its answer goes to the listener. */
    public final void signInWithIdToken(String idToken) {
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        IdToken token = new IdToken(idToken, null);
        // Both outcomes go to LoginResultHandler2, told apart by the flag 0 for a result and 1 for
        // an error.
        store.signIn(token).subscribeOn(Schedulers.io())
                .subscribe(new LoginResultHandler2(this, 0)::invoke, new LoginResultHandler2(this, 1)::invoke);
    }
}
