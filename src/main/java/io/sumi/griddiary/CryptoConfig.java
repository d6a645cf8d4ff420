/*
 * Value holder pairing a caller-supplied key byte array with a fixed marker string. It also offers
 * a second byte array, derived from the marker the first time it is asked for and then cached.
 * Equality and hashing combine the key and the marker.
 */
package io.sumi.griddiary;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CryptoConfig {
    public final byte[] key;
    public final String prefix;
    public final Lazy derivedKeyLazy;

    public CryptoConfig(byte[] bArr) {
        // A null key fails at once with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(bArr, "key");
        this.key = bArr;
        this.prefix = "__GRID_ENCRYPTED__:";
        // Kotlin's lazy defaults to synchronized initialisation, so the bytes are built once even
        // when several threads ask at the same time.
        this.derivedKeyLazy = LazyKt.lazy(() -> prefix.getBytes(StandardCharsets.UTF_8));
    }

    public final byte[] getDerivedKey() {
        return (byte[])derivedKeyLazy.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof io.sumi.griddiary.CryptoConfig)) {
            return false;
        }
        CryptoConfig  cryptoConfig = (io.sumi.griddiary.CryptoConfig)obj;
        if (!Intrinsics.areEqual(this.key, cryptoConfig.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.prefix, cryptoConfig.prefix);
    }

    @Override
    public final int hashCode() {
        // The key contents are weighted by 31 and the marker hash is added; a key whose
        // Arrays.hashCode is 1 gives 31 + prefix.hashCode().
        return this.prefix.hashCode() + (Arrays.hashCode(this.key) * 31);
    }

    @Override
    public final String toString() {
        return ("CryptoConfig(key=" + Arrays.toString(this.key) + ", prefix=" + this.prefix + ")");
    }
}
