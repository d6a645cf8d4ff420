/*
 * Listener that completes a pending token request. Only a registered installation entry with a
 * fresh token yields a result, and any reported exception fails the request.
 */
package io.sumi.griddiary;

public final class TokenDispatcher implements TokenStateListener {
    public final TokenExpiryChecker filter;
    public final CompletionSource tokenSink;

    public TokenDispatcher(TokenExpiryChecker filter, CompletionSource taskCompletionSource) {
        this.filter = filter;
        this.tokenSink = taskCompletionSource;
    }

    @Override
    public final boolean handleToken(InstallationRecord entry) {
        // Only a registered entry whose token is still fresh completes the request.
        if (entry.registrationStatus != 4 || this.filter.needsRefresh(entry)) {
            return false;
        }
        String token = entry.authToken;
        if (token == null) {
            // The status check has already passed, so a missing token is treated as an error
            // rather than a skip.
            throw new NullPointerException("Null token");
        }
        // trySetResult does not throw if the source has already completed. Returning true marks
        // the entry as handled.
        this.tokenSink.completionSource.trySetResult(new InstallationToken2(token, entry.tokenExpiration, entry.tokenCreation));
        return true;
    }

    @Override
    public final boolean handleException(Exception exception) {
        // Every exception is forwarded to the sink and reported as handled.
        this.tokenSink.setException(exception);
        return true;
    }
}
