/*
 * Immutable key and value string pair compared by content, with a matching hash and a readable
 * toString.
 */
package io.sumi.griddiary;

public final class CustomAttribute extends CustomAttributeBase {
    public final String key;
    public final String value;

    public CustomAttribute(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CustomAttributeBase)) {
            return false;
        } else {
            final CustomAttribute other = (CustomAttribute) obj;
            return this.key.equals(other.key) && this.value.equals(other.value);
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes as (keyHash ^ 1000003) * 1000003 ^ valueHash; a null key or value
        // makes this method and equals throw NullPointerException.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomAttribute{key=" + this.key + ", value=" + this.value + "}";
    }
}
