/*
 * Contract for a connectable API client: it is bound to an access provider and scopes, connects
 * with a progress callback, and can reset, disconnect or sign out.
 */
package io.sumi.griddiary;

import java.util.Set;

public interface ApiRequest {
    int getVersion();

    void close();

    Feature[] getFeatures();

    String getName();

    boolean isAccountRequired();

    void bind(AccessProvider accessor, Set scopes);

    void connect(ProgressCallback callback);

    Set getScopes();

    void reset();

    boolean isConnected();

    void disconnect(String reason);

    void signOut(ResetCallback callback);

    boolean isConnecting();
}
