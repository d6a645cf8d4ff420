/*
 * Mutable per-connection protocol state for either a client or a server side. It holds int-keyed
 * pending and cache maps, inbound and outbound header info, a byte buffer with a view over it, and
 * timing fields. recomputeDirty folds the state number and outbound info into a sticky dirty flag.
 */
package io.sumi.griddiary;

import android.util.SparseArray;

public final class ProtocolState {

    public final Reader host;
    public final boolean client;
    public final boolean secure;

    public final SparseArray pending;
    public final SparseArray cache;
    public int priority;
    public HeaderInfo inbound;
    public HeaderInfo outbound;
    public final BufferView writer;
    public byte[] buffer;
    public boolean closed;
    public boolean dirty;
    public int state;
    public boolean failed;
    public boolean forced;
    public long deadline;
    public long windowSize;
    public long sentAt;
    public long lastSeen;

    public ProtocolState(
            Reader host,
            boolean client,
            boolean secure) {
        this.host = host;
        this.client = client;
        this.secure = secure;

        this.pending = new SparseArray<>();
        this.cache = new SparseArray<>();

        this.inbound = new HeaderInfo();
        this.outbound = new HeaderInfo();

        // The view is built over this initial 128-byte array, with zero offset and length.
        this.buffer = new byte[128];
        this.writer = new BufferView(buffer, 0, 0);

        this.closed = false;
        this.failed = false;

        // By default, outbound request info is invalidated.
        this.outbound.valid = false;
        this.outbound.flag = false;
    }

    /**
     * dirty is only ever set here, never cleared. State 5 sets it on either side. State 1 sets it
     * when outgoing holds: for a client, outgoing requires valid outbound info of type 7 or 2,
     * while a server uses forced instead.
     */
    public final void recomputeDirty() {
        boolean outgoing;
        if (this.client) {
            outgoing = this.outbound.valid
                    && (this.outbound.type == 7 || this.outbound.type == 2);
        } else {
            outgoing = this.forced;
        }

        this.dirty |= this.state == 5
                || outgoing && this.state == 1;
    }
}
