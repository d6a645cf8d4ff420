/*
 * Describes a request for a Google ID token credential, keeping the server client ID and nonce and
 * handing fixed settings to the superclass.
 */
package io.sumi.griddiary;

/**
 * Credential option requesting a Google ID token credential.
 */
public final class GoogleIdOption extends CredentialRequestOption {
    public final boolean filterByAuthorized;
    public final String nonce;
    public final String serverClientId;

    public GoogleIdOption(final String serverClientId, final String nonce) {
        super("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
                CredentialBundles.combine(serverClientId, nonce), CredentialBundles.combine(serverClientId, nonce),
                true, true, DefaultLocale.DEFAULT, 500);
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorized = true;
        // The emptiness check runs after the superclass is built, so an empty ID still fails
        // construction with IllegalArgumentException.
        if (serverClientId.length() > 0) {
            return;
        }
        throw new IllegalArgumentException("serverClientId should not be empty");
    }
}
