package io.sumi.griddiary;

import java.security.MessageDigest;

/**
 * An {@link Signature} implementation that doesn't write anything into the digest during {@link #updateDiskCacheKey(MessageDigest)}.
 */
public final class EmptySignature implements Signature {

    /**
     * Stateless shared instance. It adds nothing, so cache keys depend only on their other inputs.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

}
