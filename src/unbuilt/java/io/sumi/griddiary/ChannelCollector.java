/*
 * A Consumer that adds each accepted object, cast to SeekableByteChannel, to a list the caller
 * passes in and keeps sharing by reference.
 */
package io.sumi.griddiary;

import j$.util.function.Consumer$_CC;

import java.nio.channels.SeekableByteChannel;
import java.util.ArrayList;
import java.util.function.Consumer;

public final class ChannelCollector implements Consumer {

    public final ArrayList channels;

    public ChannelCollector(ArrayList channels) {
        this.channels = channels;
    }

    @Override
    public final void accept(Object channel) {
        // An argument that is not a channel fails the cast with ClassCastException before anything
        // is added.
        this.channels.add((SeekableByteChannel) channel);
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
