/*
 * Declares keys with value-based equals and hashCode that can also write themselves into a
 * MessageDigest, and offers a shared UTF-8 charset.
 */
package io.sumi.griddiary;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public abstract interface DigestKey {
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);

    public static final Charset UTF8 = Charset.forName("UTF-8");
}
