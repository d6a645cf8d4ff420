/*
 * Requests a credential for the host activity and, when it is a Google ID token credential, passes
 * its ID token to the host. A request failure or a bundle-parsing failure is reported to the host
 * as a sign-in error tagged with its provider type.
 */
package io.sumi.griddiary

import android.os.Bundle

internal class GoogleCredentialSignInJob(
    private val host: GoogleSignInHelper,
    private val credentialRequest: CredentialRequest
) {
    suspend fun run() {
        try {
            val credential = SharedHelper(1).requestCredential(host.activity, credentialRequest).credential
            // Credentials of any other type are ignored without calling the host.
            if (credential is TypedBundle && (credential.type as String) == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                try {
                    val googleIdTokenCredential = CoroutineSupport.fromBundle(credential.data as Bundle)
                    host.onIdToken(googleIdTokenCredential.idToken)
                } catch (e: WrappedThrowableException) {
                    host.onError(SignInError(host.providerType, e))
                }
            }
        } catch (e: TypedException) {
            host.onError(SignInError(host.providerType, e))
        }
    }
}
