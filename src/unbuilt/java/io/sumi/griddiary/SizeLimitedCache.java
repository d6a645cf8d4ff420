/*
 * Multi-role holder whose fields mean different things depending on the constructor and methods
 * used. map holds a LinkedHashMap for the cache methods, StreamMetadata for snapshot, or an
 * EngagementTask for recordEngagement. session holds a Callback, an EditNode, a MeasurementService
 * or a byte array. size is a cached byte total, a pending position, or the last engagement
 * timestamp. Using an object in a role it was not set up for fails at a cast.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SizeLimitedCache implements StreamSeeker {
    public long lastEventTime;
    public long size;
    public Object map; // wrapped value for various fields, types depend on usage
    public Object session;

    public SizeLimitedCache(long elapsed, int size) {
        this.lastEventTime = elapsed;
        // size holds the end position, e.g. elapsed 100 and size 20 give 120.
        this.size = elapsed + size;
        StreamUtils.require(this.map == null);
    }

    public SizeLimitedCache(String sessionKey, byte[] data, long timestamp, long length) {
        this.map = sessionKey;
        this.session = data;
        this.lastEventTime = timestamp;
        this.size = length;
    }

    public SizeLimitedCache() {
    }

    public void entryRemoved(Object key, Object oldValue, CacheEntry newValue) {
        CacheKey cacheKey = (CacheKey) key;
        CacheEntry entry = (CacheEntry) oldValue;
        Callback taskScheduler = (Callback) this.session;
        TaskQueue primary = (TaskQueue) taskScheduler.primary;
        // Forwards the removed entry's value, extra and size to the Callback's primary queue;
        // newValue is not used.
        primary.onEntryRemoved(cacheKey, entry.value, entry.extra, entry.size);
    }

    @Override
    public long nextSequence(InputSource input) {
        // Hands out a pending value once: pending 5 returns -7 and resets to -1, so the next call
        // returns -1; pending 0 gives -2, which stays distinct from -1.
        long pending = this.size;
        if (pending < 0) {
            return -1L;
        }
        this.size = -1L;
        return -(pending + 2);
    }

    public static final long scaleSizeEstimate(SizeLimitedCache cache, long current, long sample) {
        // Each part is divided before adding, so truncation happens twice: current 100, sample 200
        // gives 25 + 150 = 175; current 10, sample 10 gives 2 + 6 = 8. A zero sample keeps
        // current.
        return sample == 0 ? current : (current / 4) + ((sample / 4) * 3);
    }

    @Override
    public PositionMap snapshot() {
        // lastEventTime of -1 means no position is set, and the require rejects it.
        StreamUtils.require(this.lastEventTime != -1);
        return new SeekTableMap(1, this.lastEventTime, (StreamMetadata) this.map);
    }

    @Override
    public void seek(long seekTimeMs) {
        long[] keyframesUs = (long[]) ((EditNode) this.session).values;
        // size becomes the keyframe time at the index findIndex picks for the requested time.
        int index = Config.findIndex(keyframesUs, seekTimeMs, true);
        this.size = keyframesUs[index];
    }

    public long safeSizeOf(Object key, Object value) {
        try {
            long length = ((CacheEntry) value).size;
            if (length >= 0) {
                return length;
            } else {
                String msg = "sizeOf(" + key + ", " + value + ") returned a negative value: " + length;
                throw new IllegalStateException(msg.toString());
            }
        } catch (Exception e) {
            // Any failure, including the negative-size check above, marks the cached total stale
            // with -1 before rethrowing.
            this.size = -1L;
            throw e;
        }
    }

    public long size() {
        // Only -1 triggers a recount, so a no-arg instance reports 0 until something sets size to
        // -1.
        if (this.size != -1L) {
            return this.size;
        }
        long total = 0;
        LinkedHashMap bag = (LinkedHashMap) this.map;
        for (Map.Entry entry : (Set<Map.Entry>) bag.entrySet()) {
            total += safeSizeOf(entry.getKey(), entry.getValue());
        }
        this.size = total;
        return this.size;
    }

    // Evicts the oldest entries until the total size fits within maxSize.
    public void trimToSize(long maxSize) {
        while (size() > maxSize) {
            LinkedHashMap entries = (LinkedHashMap) this.map;
            if (!entries.isEmpty()) {
                // Takes the first entry in the map's iteration order.
                Map.Entry entry = (Map.Entry) IterableUtils.first((Iterable) entries.entrySet());
                Object key = entry.getKey();
                Object value = entry.getValue();
                entries.remove(key);
                // Subtracts the removed entry from the cached total, e.g. 120 minus 30 leaves 90.
                size = size() - safeSizeOf(key, value);
                entryRemoved(key, value, null);
                continue;
            }
            // An empty map with a nonzero total means the sizes disagree, so it throws; empty and
            // zero ends the loop.
            if (size() != 0L) {
                throw new IllegalStateException("sizeOf() is returning inconsistent values");
            }
            break;
        }
    }

    public boolean recordEngagement(boolean enabled, boolean resumed, long timestamp) {
        MeasurementService service = (MeasurementService) this.session;
        service.checkThread();
        service.checkReady();
        MeasurementManager2 measurementManager = (MeasurementManager2) service.manager;
        // When the manager is active, the current wall-clock time is saved to the persisted
        // config.
        if (measurementManager.isActive()) {
            PersistedConfig config = service.getConfig();
            config.timestamp.set(System.currentTimeMillis());
        }
        long elapsed = timestamp - lastEventTime;
        if (!enabled) {
            // Short exposures are dropped without updating lastEventTime or rescheduling, e.g.
            // 1500 minus 1000 gives 500 ms and returns false.
            if (elapsed < 1000) {
                LogHub log = service.getLog();
                Long boxedElapsed = elapsed;
                log.verbose.log(boxedElapsed, "Screen exposed for less than 1000 ms. Event not sent. time");
                return false;
            }
        }
        if (!resumed) {
            // When not resumed, elapsed is measured from the previous timestamp kept in size, e.g.
            // 1500 minus 800 gives 700, and size moves forward to 1500.
            elapsed = timestamp - size;
            size = timestamp;
        }
        LogHub engagementLog = service.getLog();
        Long boxedEngagement = elapsed;
        engagementLog.verbose.log(boxedEngagement, "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        // XOR with true negates isEnabled.
        boolean enabledDebug = measurementManager.settingsStore.isEnabled() ^ true;
        ScreenInfoHelper screenHelper = service.getScreenHelper();
        ScreenInfoHelper.addToBundle(screenHelper.getScreen(enabledDebug), bundle, true);
        if (!resumed) {
            // The _e event is logged only when not resumed, with _et holding elapsed.
            service.getEventLogger().logEvent("auto", "_e", bundle);
        }
        lastEventTime = timestamp;
        Object scheduler = (EngagementTask) this.map;
        DelayedTask task = (DelayedTask) scheduler;
        // The engagement task is cancelled and then posted again using the interval from
        // MeasurementFlags.engagementInterval.
        task.cancel();
        long longValue = ((Long) MeasurementFlags.engagementInterval.get(null)).longValue();
        task.postDelayed2(longValue);
        return true;
    }
}
