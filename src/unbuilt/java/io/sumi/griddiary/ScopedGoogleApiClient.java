/*
 * Keeps the scope set from a settings object and hands it out for connection setup. The
 * constructor passes BaseClient the context, the looper, a ClientSession for the context, default
 * API values and the account name from the settings. Each of the two callbacks is null-checked and
 * then wrapped before it is passed on, and the scopes are read only after that call. getAccount
 * always returns null.
 */
package io.sumi.griddiary;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/**
 * Client base that keeps the set of scopes taken from its settings.
 */
public abstract class ScopedGoogleApiClient extends BaseClient implements ApiRequest {

    public final Set<Scope> scopes;

    public ScopedGoogleApiClient(
            Context context,
            Looper looper,
            int clientSettings,
            EntryEditBinding settings,
            ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        super(
                context,
                looper,
                ClientSession.from(context),
                ApiDefaults.DEFAULT,
                clientSettings,
                new ConnectionCallbacksAdapter(Checks.checkNotNull(connectionCallbacks), 26),
                new MultiTargetWrapper(Checks.checkNotNull(connectionFailedListener), 25),
                ((String) settings.accountName));
        // Unchecked cast: if settings.scopes is not a Set, this line throws ClassCastException,
        // and if it is null, the loop below fails.
        Set<Scope> scopes = (Set<Scope>) settings.scopes;
        // Should never happen.
        for (Scope scope : scopes) {
            if (!scopes.contains(scope)) {
                throw new IllegalStateException(
                        "Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = scopes;
    }

    /**
     * Returns the scopes when an account is required, otherwise an empty set.
     */
    @Override
    public final Set<Scope> getScopesForConnection() {
        // Collections.emptySet is immutable, so when no account is required, callers get an empty
        // set they cannot add to, whatever scopes holds.
        return isAccountRequired() ? scopes : Collections.<Scope>emptySet();
    }

    @Override
    public final Set<Scope> getRequiredScopes() {
        return scopes;
    }

    @Override
    public final Account getAccount() {
        return null;
    }
}
