/*
 * Tracks keyed SyncEntry records per partition, records which one is active, and decides when a
 * request's stream handle starts the listener. entries maps generated keys to entries; activeKey
 * names the current one, and lastTimestamp keeps the timestamp of the last entry that stopped
 * being active, so requests older than it are ignored. handleRequest selects the active entry and
 * delegates to processEvent, which marks entries as acked and done and may restart the listener;
 * clear and removeMatching drop entries and notify the listener about the acked ones.
 * handleRequest, processEvent, clear, removeMatching and resolveKey are synchronized on the
 * instance, while findOrCreate and updateTimestamp are not and are reached from them.
 */
package io.sumi.griddiary;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public final class SyncStateMachine {

    public static final Random random = new Random();

    public final ClockTimer ackSet = new ClockTimer();
    public final Period pendingSet = new Period();
    public final HashMap entries = new HashMap();
    public Timeline mode = Timeline.EMPTY;
    /**
     * A value of -1 means no entry has retired yet; processEvent then accepts timestamps from 0
     * up.
     */
    public long lastTimestamp = -1;
    public SyncListener listener;
    public String activeKey;

    /**
     * Static, so every instance draws entry keys from the same generator.
     */
    public static final IdGenerator sequence = new IdGenerator(1);

    /**
     * Handles a request: updates the active entry and makes sure an entry exists for the
     * request's stream.
     *
     * @param request the request to handle.
     */
    public final synchronized void handleRequest(SyncRequest request) {
        // A stopped handler only retires the active entry: its timestamp is saved and activeKey is
        // cleared.
        if (request.handler.isStopped()) {
            if (this.activeKey != null) {
                SyncEntry activeEntry = (SyncEntry) this.entries.get(this.activeKey);
                updateTimestamp(activeEntry);
            }
            return;
        }
        // Captured before activeKey changes so the old entry can be compared with the new handle
        // below.
        SyncEntry activeEntry = (SyncEntry) this.entries.get(this.activeKey);
        int newStartIndex = request.partition;

        StreamHandle nextHandle = request.handle;
        this.activeKey = findOrCreate(newStartIndex, nextHandle).key;

        processEvent(request);

        // For a valid handle, if the previous active entry already had the same timestamp,
        // partition and shard, nothing more is done; otherwise an entry for a handle rebuilt from
        // just the key and timestamp is found or created.
        if (nextHandle != null && nextHandle.isValid()) {
            long timeUs = nextHandle.timestamp;
            if (activeEntry != null && activeEntry.timestamp == timeUs) {
                StreamHandle activeHandle = activeEntry.handle;
                if (activeHandle != null && activeHandle.partition == nextHandle.partition && activeHandle.shard == nextHandle.shard) {
                    return;
                }
            }
            findOrCreate(newStartIndex, new StreamHandle(nextHandle.key, timeUs));
            // getClass() here only throws when listener is null, so a listener must be set before
            // a valid handle arrives.
            listener.getClass();
        }
    }

    /**
     * Accepts a request only if its handle is not older than the active stream time, then acks
     * entries and, when the active entry is first reached without a valid handle, restarts the
     * listener.
     */
    public final synchronized void processEvent(SyncRequest request) {
        listener.getClass();
        if (request.handler.isStopped()) {
            return;
        }
        StreamHandle next = request.handle;
        if (next != null) {
            long timeUs = next.timestamp;
            long entryTimeUs = -1;
            SyncEntry entry = (SyncEntry) this.entries.get(this.activeKey);
            if (entry != null) {
                entryTimeUs = entry.timestamp;
            }
            // Stream time is the active entry's timestamp, or lastTimestamp + 1 when that
            // timestamp is unset. Example: no active entry and lastTimestamp 41 give 42, so a
            // handle at 40 is dropped and one at 42 passes.
            long streamTimeUs = entryTimeUs;
            if (entryTimeUs == -1L) {
                streamTimeUs = this.lastTimestamp + 1L;
            }
            if (timeUs < streamTimeUs) {
                return;
            }
            entry = (SyncEntry) this.entries.get(this.activeKey);
            // An active entry that is still untimed pins the partition, so requests for any other
            // partition are dropped.
            if (entry != null && entry.timestamp == -1L) {
                int catalog = entry.partition;
                int startIndex = request.partition;
                if (catalog != startIndex) {
                    return;
                }
            }
        }
        SyncEntry entry = findOrCreate(request.partition, next);
        // The first accepted entry becomes active when no entry is active.
        if (this.activeKey == null) {
            this.activeKey = entry.key;
        }
        // A valid handle also acks a companion entry built from its partition, timestamp and key;
        // only on that first ack does the handler store into pendingSet, after which remove is
        // called on pendingSet with the handle's partition.
        if (next != null && next.isValid()) {
            StreamHandle prev = new StreamHandle(next.partition, next.timestamp, next.key);
            SyncEntry pendingEntry = findOrCreate(request.partition, prev);
            if (!pendingEntry.acked) {
                pendingEntry.acked = true;

                request.handler.store(next.key, pendingSet);
                pendingSet.remove(next.partition);
                Math.max(0, Config.scale(0L) + Config.scale(pendingSet.delay));

                listener.getClass();
            }
        }
        if (!entry.acked) {
            entry.acked = true;
            listener.getClass();
        }
        // done makes this block run at most once per entry; with no valid handle, the listener is
        // reset, given the entry key and a default backoff retry policy, and started.
        if (entry.key.equals(this.activeKey) && !entry.done) {
            entry.done = true;

            String priority = entry.key;
            if (next == null || !next.isValid()) {
                listener.reset();
                listener.pendingKey = priority;
                listener.retryPolicy = RetryPolicies.withDefaults(RetryPolicies.withBackoff(Backoff.defaultPolicy()));
                listener.start(request.handler, request.handle);
            }
        }
        return;
    }

    /**
     * Saves the active entry's timestamp, then empties the map; the listener is told about each
     * removed entry that had been acked, and a null listener is tolerated here.
     */
    public final synchronized void clear(SyncRequest request) {
        if (this.activeKey != null) {
            SyncEntry activeEntry = (SyncEntry) this.entries.get(this.activeKey);

            updateTimestamp(activeEntry);
        }
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            SyncEntry entry = (SyncEntry) it.next();
            it.remove();
            if (entry.acked) {
                SyncListener extPlayer = this.listener;
                if (extPlayer != null) {
                    extPlayer.notifyRemoved(request, entry.key);
                }
            }
        }
    }

    /**
     * Remove entries matching {request}.
     *
     * @param request info to match against entries.
     * @param flags   zero to match all prior entries.
     */
    public final synchronized void removeMatching(SyncRequest request, int flags) {
        listener.getClass();

        boolean allPriorEntries = flags == 0;

        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            SyncEntry entry = (SyncEntry) it.next();
            // Removing through the iterator lets entries leave the map while its values are still
            // being scanned, without a ConcurrentModificationException.
            if (entry.matches(request)) {
                it.remove();
                if (entry.acked) {
                    boolean activeEntry = entry.key.equals(this.activeKey);
                    if (allPriorEntries && activeEntry) {
                        boolean done = entry.done;
                    }
                    // Removing the active entry retires it, so lastTimestamp advances and
                    // activeKey is cleared before the notification.
                    if (activeEntry) {
                        updateTimestamp(entry);
                    }
                    listener.notifyRemoved(request, entry.key);
                }
            }
        }
        // Selection runs again so that an active entry is re-established after the removals.
        handleRequest(request);
    }

    /**
     * An unset timestamp (-1) leaves lastTimestamp unchanged, and activeKey is cleared either way.
     * Example: an entry at 42 sets lastTimestamp to 42, so the next stream time becomes 43.
     */
    public final void updateTimestamp(SyncEntry entry) {
        if (entry.timestamp != -1) {
            lastTimestamp = entry.timestamp;
        }
        activeKey = null;
    }

    /**
     * Find entry matching {@code handle}, falling back to finding the oldest relevant empty entry.
     */
    public final SyncEntry findOrCreate(int partition, StreamHandle handle) {
        HashMap entries = this.entries;
        SyncEntry match = null;
        long earliestLeftToPlayUs = Long.MAX_VALUE;
        for (SyncEntry entry : (Collection<SyncEntry>) entries.values()) {
            // As a side effect, an untimed entry in the same partition adopts the handle's
            // timestamp once that timestamp reaches the owning machine's stream time, computed as
            // in processEvent.
            if (entry.timestamp == -1 && partition == entry.partition && handle != null) {
                SyncStateMachine owner = entry.owner;
                SyncEntry previousEntry = (SyncEntry) owner.entries.get(owner.activeKey);
                long fallbackTimestamp;
                if (previousEntry == null || (fallbackTimestamp = previousEntry.timestamp) == -1) {
                    fallbackTimestamp = 1L + owner.lastTimestamp;
                }
                if (handle.timestamp >= fallbackTimestamp) {
                    entry.timestamp = handle.timestamp;
                }
            }
            StreamHandle entryHandle = entry.handle;
            // With no handle, any entry in the partition matches; with a handle, an entry lacking
            // one matches an invalid handle of equal timestamp, and otherwise timestamp, partition
            // and shard must all agree.
            if (handle == null) {
                if (partition != entry.partition) {
                    continue;
                }
            } else {
                boolean match2;
                if (entryHandle == null) {
                    match2 = !handle.isValid() && handle.timestamp == entry.timestamp;
                } else {
                    match2 = handle.timestamp == entryHandle.timestamp && handle.partition == entryHandle.partition && handle.shard == entryHandle.shard;
                }
                if (!match2) {
                    continue;
                }
            }

            // Among matches the lowest timestamp wins, but an untimed (-1) match beats any timed
            // one, because it lowers the bound to -1 and every later timed entry is skipped.
            // Example: matches at 30 and then 10 pick 10, and a later untimed match replaces it.
            // Ties replace the current match only when both entries carry handles.
            long entryTimeUs = entry.timestamp;
            if (entryTimeUs != -1 && entryTimeUs >= earliestLeftToPlayUs) {
                if (entryTimeUs == earliestLeftToPlayUs) {
                    int priority = Config.PRIORITY;
                    if (match.handle != null && entryHandle != null) {
                        match = entry;
                    }
                }
                continue;
            }
            match = entry;
            // Fall-through, track the best match candidate.
            earliestLeftToPlayUs = entryTimeUs;
        }
        if (match == null) {
            // No entry was found. Make a new entry.
            String key = (String) sequence.get();
            match = new SyncEntry(this, key, partition, handle);
            entries.put(key, match);
        }
        return match;
    }

    /**
     * Resolves the key of the entry for {@code handle}, creating the entry if none matches.
     */
    public final synchronized String resolveKey(Timeline timeline, StreamHandle handle) {
        // pendingSet is reused as the output Period, so this call overwrites its contents; the
        // period's windowIndex becomes the partition.
        Period period = timeline.getPeriodByUid(handle.key, pendingSet);
        SyncEntry entry = findOrCreate(period.windowIndex, handle);
        return entry.key;
    }
}
