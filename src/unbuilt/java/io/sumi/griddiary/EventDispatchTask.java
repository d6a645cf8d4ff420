/*
 * Runs one of two routines that record event parameters for an app, chosen by the task type fixed
 * at construction. The caller must set client, params and appId before run, because run reads them
 * directly. When the bundle is empty, the app's stored events are deleted; otherwise the bundle is
 * stored and may then be processed. Type 0 does this without conditions. Any other type reads two
 * config flags, and processes the bundle only when backfill is on and the app's first-open record
 * is recent and has no other events.
 */
package io.sumi.griddiary;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class EventDispatchTask implements Runnable {

    /**
     * Zero selects the unconditional path; any other value selects the flag-gated path.
     */
    public final int taskType;
    public ClientWrapper client;
    public Bundle params;
    public String appId;

    public EventDispatchTask(int i) {
        this.taskType = i;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        if (i == 0) {
            ClientWrapper analyticsService = client;
            Bundle bundle = params;
            String s = appId;
            AnalyticsService service = analyticsService.analyticsService;
            EventStore eventStore;
            // An empty bundle means delete this app's stored events instead of storing anything.
            if (bundle.isEmpty()) {
                eventStore = service.eventStore;
                AnalyticsService.ensureInitialized(eventStore);
                eventStore.deleteEvents(s);
                return;
            } else {
                eventStore = service.eventStore;
                AnalyticsService.ensureInitialized(eventStore);
                eventStore.storeEventParams(bundle, s);
                eventStore = service.eventStore;
                AnalyticsService.ensureInitialized(eventStore);
                eventStore.processEvents(bundle, s);
                return;
            }
        }
        // 如果不是 case 0，继续执行 case 1 的逻辑
        AnalyticsService service = client.analyticsService;
        boolean eventDispatchEnabled = service.getFlagReader().getBooleanFlag(null, ConfigFlags.eventDispatchEnabled);
        boolean backfillEnabled = service.getFlagReader().getBooleanFlag(null, ConfigFlags.backfillEnabled);
        Bundle bundle = params;
        String s = appId;
        EventStore eventStore;
        // Deleting here needs both flags on; an empty bundle with either flag off goes to the else
        // branch and is stored as it is.
        if (bundle.isEmpty() && eventDispatchEnabled && backfillEnabled) {
            eventStore = service.eventStore;
            AnalyticsService.ensureInitialized(eventStore);
            eventStore.deleteEvents(s);
            return;
        } else {
            eventStore = service.eventStore;
            AnalyticsService.ensureInitialized(eventStore);
            eventStore.storeEventParams(bundle, s);
            // Without backfill, the params are only stored and never processed.
            if (backfillEnabled) {
                eventStore = service.eventStore;
                AnalyticsService.ensureInitialized(eventStore);
                boolean shouldBackfill = false;
                boolean hasEvents = false;
                Cursor cursor = null;
                try {
                    // Only the timestamp of one '_f' row for this app is needed, hence limit 1.
                    cursor = eventStore.getWritableDatabase().rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;",
                            new String[]{s});
                    if (cursor.moveToFirst()) {
                        long timestamp = cursor.getLong(0);
                        ((AnalyticsContext) eventStore.owner).clock.getClass();
                        // the first-open event must be less than 15 seconds old
                        shouldBackfill = System.currentTimeMillis() < timestamp + 15000L;
                        // The escape clause makes '!_' match a literal underscore, so this counts
                        // only events whose names don't begin with '_'. If only '_f' rows are
                        // stored, the count is 0.
                        long count = eventStore.longForQuery("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;",
                                new String[]{s}, 0);
                        if (count > 0) hasEvents = true;
                    } else {
                        // With no first-open row, run returns without processing; the finally
                        // block still closes the cursor.
                        return;
                    }
                } catch (SQLiteException e) {
                    // After logging, run goes on to the check below, using whatever values the two
                    // booleans held when the query failed.
                    eventStore.getMeasurementManager().settingsStore.logError(e, "Error checking backfill conditions");
                } finally {
                    if (cursor != null) cursor.close();
                }
                // Example: '_f' stored at 10,000 ms and now is 20,000 ms; 20,000 < 25,000, so
                // shouldBackfill is true, and with zero non-underscore events the bundle is
                // processed.
                if (shouldBackfill && !hasEvents) {
                    eventStore = service.eventStore;
                    AnalyticsService.ensureInitialized(eventStore);
                    eventStore.processEvents(bundle, s);
                }
            }
        }
    }
}
