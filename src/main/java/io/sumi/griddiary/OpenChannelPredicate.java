/*
 * Accepts a seekable byte channel only while it is open; a null channel throws
 * NullPointerException.
 */
package io.sumi.griddiary;

import java.nio.channels.SeekableByteChannel;
import java.util.function.Predicate;

public final class OpenChannelPredicate implements Predicate<SeekableByteChannel> {
    @Override
    public final boolean test(SeekableByteChannel ch) {
        return ch.isOpen();
    }
}
