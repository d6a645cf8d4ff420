/*
 * Describes one build version: every instance gets the same hard-coded numeric code, which alone
 * drives equality, hashing and ordering, while toString returns a fixed display string that is not
 * derived from that code.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersion implements Comparable {
    public static final AppVersion CURRENT = new AppVersion();
    public final int versionCode;

    @Override
    public final String toString() {
        return "2.1.10";
    }

    public AppVersion() {
        this.versionCode = 131338;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any non-AppVersion argument yields false rather than throwing.
        AppVersion it = other instanceof AppVersion ? (AppVersion) other : null;
        if (it != null) {
            return this.versionCode == it.versionCode;
        }
        return false;
    }

    @Override
    public final int compareTo(Object other) {
        AppVersion otherVersion = (AppVersion) other;
        Intrinsics.checkNotNullParameter(otherVersion, "other");
        // Orders by the sign of the code difference, so equal codes compare as 0 and a lower code
        // sorts first.
        return this.versionCode - otherVersion.versionCode;
    }
}
