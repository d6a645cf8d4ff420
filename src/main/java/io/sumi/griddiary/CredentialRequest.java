/*
 * Holds the credential options, origin, immediacy preference, component name and non-secure flag
 * for one retrieval request. It rejects an empty option list while the object is being built.
 */
package io.sumi.griddiary;

import android.content.ComponentName;

import java.util.Collection;
import java.util.List;

/**
 * This class associates options for credentials retrieval
 */
public final class CredentialRequest {
    public final List credentialOptions;
    public final String origin;
    public final boolean preferImmediate;
    public final ComponentName componentName;
    public final boolean allowNonSecure;

    public CredentialRequest(List credentialOptions, String origin, boolean preferImmediate, ComponentName componentName, boolean allowNonSecure) {
        this.credentialOptions = credentialOptions;
        this.origin = origin;
        this.preferImmediate = preferImmediate;
        this.componentName = componentName;
        this.allowNonSecure = allowNonSecure;
        // Fields are already assigned when this check runs; an empty list throws
        // IllegalArgumentException, and a null list fails here with NullPointerException.
        if (credentialOptions.isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty");
        }
        if (credentialOptions.size() > 1) {
            Iterable<CredentialOption2> iterable = credentialOptions;
            if (!(iterable instanceof Collection) || !((Collection<CredentialOption2>) iterable).isEmpty()) {
                for (CredentialOption2 option : iterable) ;
            }
            for (CredentialOption2 option : (List<CredentialOption2>) this.credentialOptions) {
            }
        }
    }
}
