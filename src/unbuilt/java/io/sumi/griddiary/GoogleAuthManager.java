package io.sumi.griddiary;

import io.sumi.gridkit.auth.types.IdToken;

import java.util.ArrayList;

/**
 * Runs a Google sign-in under the "google" provider name and hands the resulting ID token to the
 * store.
 */
public final class GoogleAuthManager extends AbstractRequest {

    public GoogleAuthManager(AuthHost host, GoogleAuthOptions config, AuthResultReceiver receiver) {
        super("google", host, config, receiver);
    }

    public final void start() {
        AuthOptions handler = this.handler;
        String serverClientId;
        if (handler instanceof GoogleAuthOptions) {
            serverClientId = ((GoogleAuthOptions) handler).serverClientId;
        } else {
            serverClientId = "";
        }
        // An empty client id is rejected before any request is built, whether it was set empty or
        // the options were not Google options.
        if (serverClientId.length() <= 0) {
            throw new IllegalArgumentException("serverClientId should not be empty");
        }

        // The request id combines the current time with the "grid-auth-" prefix, so each start
        // call gets its own id.
        String id = RequestIds.buildId(System.currentTimeMillis(), "grid-auth-");
        ServerClientOption scope = new ServerClientOption(serverClientId, id);
        ArrayList scopes = new ArrayList<>();
        scopes.add(scope);
        SignInRequest request = new SignInRequest(CollectionUtils.toList(scopes), null, false, null, false);
        CoroutineLauncher.launch(CoroutineScopes.of(AppDispatchers.DEFAULT), null, null,
                new GoogleSignInTask(this, request, null), 3);
    }

    /**
     * Success and failure callbacks share one class and are told apart by the second argument, 0
     * or 1.
     */
    public final void signInWithIdToken(String idToken) {
        NullChecks.checkNotNullParameter(idToken, "idToken");
        IdToken token = new IdToken(idToken, null, 2, null);
        // The sign-in runs on the I/O scheduler, so the callbacks are not on the caller's thread.
        AsyncCall call = store.signIn(token).map(ResultMappers.TO_RESULT).subscribeOn(RxSchedulers.ioScheduler());
        GoogleAuthCallback successCallback = new GoogleAuthCallback(this, 0);
        CallbackConsumer onSuccess = new CallbackConsumer(successCallback, 18);
        GoogleAuthCallback errorCallback = new GoogleAuthCallback(this, 1);
        CallbackConsumer onError = new CallbackConsumer(errorCallback, 19);
        CompletionAction onComplete = ObserverDefaults.EMPTY_ACTION;
        call.subscribe(new CallbackObserver(onSuccess, onError, onComplete));
    }
}
