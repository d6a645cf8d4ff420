/*
 * Holds the settings of one credential request option and mirrors two of them into both Bundles it
 * is given, so either Bundle alone carries the auto-select flag and the type priority. Subclasses
 * supply the type string and the Bundles through this constructor.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import java.util.Set;

public abstract class CredentialOption2 {
    public final String type;
    public final Bundle credentialRetrievalData;
    public final Bundle candidateQueryData;
    public final boolean isSystemProviderRequired;
    public final boolean isAutoSelectAllowed;
    public final Set allowedProviders;

    public CredentialOption2(
        String type,
        Bundle credentialRetrievalData,
        Bundle candidateQueryData,
        boolean isSystemProviderRequired,
        boolean isAutoSelectAllowed,
        Set allowedProviders,
        int typePriority
    ) {
        this.type = type;
        this.credentialRetrievalData = credentialRetrievalData;
        this.candidateQueryData = candidateQueryData;
        this.isSystemProviderRequired = isSystemProviderRequired;
        this.isAutoSelectAllowed = isAutoSelectAllowed;
        this.allowedProviders = allowedProviders;
        // Both Bundles are written in place, so the caller's instances change, and a null Bundle
        // throws here. typePriority has no field of its own and lives only in these entries.
        credentialRetrievalData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", isAutoSelectAllowed);
        candidateQueryData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", isAutoSelectAllowed);
        credentialRetrievalData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriority);
        candidateQueryData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriority);
    }

}
