/*
 * Bundles the state of one named session. It keeps the application context and a scope taken from
 * the parent's host, and an active flag that starts true. It also holds a flow made with the
 * SUSPEND overflow policy, plus a sender, a receiver and a listener that each hold a reference
 * back to the session.
 */
package io.sumi.griddiary;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelSession {
    public final String name;
    public final SessionParent parentScope;
    public final Context appContext;
    public final CoroutineScope2 repository;
    public final AtomicBoolean active;
    public final UpstreamFlow channel;
    public final ChannelSender sender;
    public final ChannelReceiver receiver;
    public final ChannelListener listener;
    /**
     * Not set by the constructor, so job starts null and retryCount starts at zero.
     */
    public JobHandle job;
    public int retryCount;

    public ChannelSession(Context context, String str, SessionParent parent) {
        // The context and the name are checked before any field is set.
        Checks.unlock2(context, "context");
        Checks.unlock2(str, "name");
        this.name = str;
        this.parentScope = parent;
        // Keeps the application context rather than the context passed in.
        this.appContext = context.getApplicationContext();
        this.repository = parent.host.scope();
        this.active = new AtomicBoolean(true);
        this.channel = AttrIds.createFlow(0, 0, OverflowPolicy.SUSPEND);
        // The sender also gets the parent's observed object.
        this.sender = new ChannelSender(this, parent.observed);
        this.receiver = new ChannelReceiver(this);
        this.listener = new ChannelListener(this, 0);
    }
}
