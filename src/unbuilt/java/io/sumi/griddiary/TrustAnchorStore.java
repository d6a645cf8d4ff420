/*
 * Indexes CA certificates by subject principal at construction, then finds a certificate's issuer
 * by its issuer name plus a successful signature check. Equality and hashing depend on the map
 * alone, so two stores holding equal certificate sets per subject compare equal.
 */
package io.sumi.griddiary;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import kotlin.jvm.internal.Intrinsics;

/** Looks up CA certificates by their subject name. */

public final class TrustAnchorStore implements IssuerLookup {

    /**
     * Several certificates may share one subject name, so each key maps to an insertion-ordered
     * set.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public TrustAnchorStore(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> set = map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                map.put(subjectX500Principal, set);
            }
            // A certificate passed twice ends up only once in its set.
            set.add(caCert);
        }
        this.issuersByPrincipal = map;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof TrustAnchorStore) && Intrinsics.areEqual(
                ((TrustAnchorStore) obj).issuersByPrincipal, this.issuersByPrincipal
        );
    }


    @Override
    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set<X509Certificate> set = this.issuersByPrincipal.get(issuerX500Principal);
        // No certificate with that subject name means no issuer.
        if (set == null) {
            return null;
        }
        // Candidates are tried in insertion order; the first whose public key verifies cert's
        // signature wins, and a failed verify moves on to the next.
        for (X509Certificate caCert : set) {
            try {
                cert.verify(caCert.getPublicKey());
                return caCert;
            } catch (Exception ignored) {
            }
        }

        // Also reached when the set is non-empty but no key verifies, and for every lookup on a
        // store built from no certificates.
        return null;
    }
}
