/*
 * Pairs a MessageDigest with its own DigestBuffer, exposed through DigestHolder.
 */
package io.sumi.griddiary;

import java.security.MessageDigest;

public final class MessageDigestWrapper implements DigestHolder {
    /**
     * Each wrapper creates a fresh buffer, so instances never share buffer state.
     */
    public final DigestBuffer buffer = new DigestBuffer();
    public final MessageDigest digest;

    public MessageDigestWrapper(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final DigestBuffer getBuffer() {
        return this.buffer;
    }
}
