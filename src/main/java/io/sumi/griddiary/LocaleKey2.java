/*
 * Equality and hashing both use the packed flags and the locale, where a null locale equals only
 * another null one.
 */
package io.sumi.griddiary;

import java.util.Locale;

/**
 * A locale together with three small flags packed into one int.
 */
public final class LocaleKey2 {
    public final Locale locale;

    public final int hash;

    public LocaleKey2(int script, int variant, int numberSpellout,
               Locale locale) {
        this.locale = locale;
        // Slots stay separate only while script and variant are below 16: script 1, variant 2,
        // numberSpellout 3 gives 1 + 32 + 768 = 801.
        this.hash = script + (variant << 4) + (numberSpellout << 8);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof LocaleKey2)) return false;
        final LocaleKey2 other = (LocaleKey2) obj;
        if (hash != other.hash) return false;
        if (locale == null) {
            if (other.locale != null) return false;
        } else if (!locale.equals(other.locale)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 31 * (31 + hash) + (locale == null ? 0 : locale.hashCode());
    }
}
