/*
 * Pairs a ProvidedKey with a value and flags; getValue returns null for a deferred value and
 * otherwise the stored value, which must be non-null.
 */
package io.sumi.griddiary;

public final class ProvidedValue {
    public final ProvidedKey key;
    public final boolean isDeferred;
    public final PolicyType scope;
    public final boolean isRequired;
    public final Object value;
    public boolean isResolved;

    public ProvidedValue(ProvidedKey providedKey, Object obj, boolean z, PolicyType policyType, boolean z2) {
        this.key = providedKey;
        this.isDeferred = z;
        this.scope = policyType;
        this.isRequired = z2;
        this.value = obj;
        // Every new instance starts resolved, whatever its arguments.
        this.isResolved = true;
    }

    public final Object getValue() {
        Object obj = null;
        if (!this.isDeferred) {
            obj = this.value;
            if (obj == null) {
                RuntimeHelpers.fail("Unexpected form of a provided value");
                // Reached only if fail returns; throwing null then raises a NullPointerException.
                throw null;
            }
        }
        return obj;
    }
}
