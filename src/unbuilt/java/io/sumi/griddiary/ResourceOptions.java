/*
 * Maps options to their values. Equality and hashing follow that map. Each entry is fed, key bytes
 * and value, into a MessageDigest to build a cache key, and lookups fall back to an option's
 * default.
 */
package io.sumi.griddiary;

import java.security.MessageDigest;

public final class ResourceOptions implements DigestUpdatable
{
    public final HashCachingMap values = new HashCachingMap(0);

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ResourceOptions) {
            return this.values.equals(((ResourceOptions)o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final void updateDigest(final MessageDigest messageDigest)
    {
        // Entries go into the digest in the map's index order, so that order shapes the digest.
        for (int i = 0; i < this.values.size; ++i) {
            final Option option = (Option) this.values.keyAt(i);
            final Object value = this.values.valueAt(i);
            final CacheKeyUpdater updater = option.cacheKeyUpdater;
            // The key's bytes are encoded once and cached on the Option itself, so every options
            // map that uses the option shares them.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(DigestUpdatable.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    public final Object getOption(final Option option) {
        // Presence, not a null check, decides whether the default applies.
        return this.values.containsKey(option) ? this.values.get(option) : option.defaultValue;
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
