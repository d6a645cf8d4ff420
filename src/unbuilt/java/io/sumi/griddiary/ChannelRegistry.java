/*
 * Returns one log channel per tag, creating it on the first request and caching it in a concurrent
 * map. All channels share a single pending queue, and each takes the enabled flag's value at the
 * moment it is created.
 */
package io.sumi.griddiary;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.LinkedBlockingQueue;

public final class ChannelRegistry implements ChannelFactory {

    public volatile boolean enabled = false;

    public final ConcurrentHashMap channelsByName = new ConcurrentHashMap<>();
    public final LinkedBlockingQueue pendingQueue = new LinkedBlockingQueue<>();

    @Override
    public final synchronized LogChannel getOrCreateChannel(String tag) {
        ChannelImpl channel = (ChannelImpl) channelsByName.get(tag);
        if (channel == null) {
            channel = new ChannelImpl(tag, pendingQueue, enabled);
            channelsByName.put(tag, channel);
        }
        return channel;
    }

}
