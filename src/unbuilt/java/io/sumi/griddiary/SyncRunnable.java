/*
 * Runs one piece of work against the owner's AnalyticsService, chosen by mode. Mode 0 processes
 * the request, 1 updates it, 2 sends pending items in bounded batches and may flush, and any other
 * mode processes and then completes it. Every mode first calls ensureInitialized. Mode 2 and the
 * default also check the worker thread and the service state before touching the request.
 */
package io.sumi.griddiary;

public final class SyncRunnable implements Runnable {
    public final int mode;
    public SyncRequest request;
    /**
     * The no-argument constructor leaves owner and request null, so both must be set before run,
     * or the first line of every mode fails.
     */
    public ClientWrapper owner;

    public SyncRunnable() {
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AnalyticsService analyticsService = this.owner.service;
                analyticsService.ensureInitialized();
                analyticsService.processRequest(this.request);
                return;
            case 1:
                AnalyticsService analyticsService2 = this.owner.service;
                analyticsService2.ensureInitialized();
                analyticsService2.updateRequest(this.request);
                return;

            case 2:
                AnalyticsService analyticsService3 = this.owner.service;
                analyticsService3.ensureInitialized();
                analyticsService3.getScheduler().checkOnWorkerThread();
                analyticsService3.verifyState();
                SyncRequest syncRequest = this.request;
                AppDatabaseHolder.checkNotNull(syncRequest);
                String requestId = syncRequest.id;
                AppDatabaseHolder.checkNotEmpty(requestId);
                // With uploads disabled, nothing is sent and no flush happens.
                if (!analyticsService3.getConfig().isEnabled((String) null, ConfigFlags.UPLOAD_ENABLED)) {
                    return;
                }
                if (analyticsService3.getConfig().isEnabled((String) null, ConfigFlags.USE_TIME_WINDOW)) {
                    analyticsService3.getClock().getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Time-window mode calls sendPending with a cutoff of now minus TIME_WINDOW
                    // and no request id, until it returns false or MAX_BATCHES calls are made,
                    // e.g. at most 3 when MAX_BATCHES is 3.
                    int maxBatches = analyticsService3.getConfig().getInt((String) null, ConfigFlags.MAX_BATCHES);
                    analyticsService3.getConfig();
                    long since = currentTimeMillis - (Long) ConfigFlags.TIME_WINDOW.get((Object) null);
                    int i = 0;
                    while (i < maxBatches && analyticsService3.sendPending(since, (String) null)) {
                        i++;
                    }
                } else {
                    analyticsService3.getConfig();
                    // Otherwise the cutoff is 0 and the request id is passed, with MAX_REQUESTS,
                    // widened to long, bounding the number of calls.
                    long limit = ((Integer) ConfigFlags.MAX_REQUESTS.get((Object) null)).intValue();
                    int i2 = 0;
                    while (i2 < limit && analyticsService3.sendPending(0L, requestId)) {
                        i2++;
                    }
                }
                if (!analyticsService3.getConfig().isEnabled((String) null, ConfigFlags.FLUSH_AFTER)) {
                    return;
                }
                analyticsService3.flush();
                return;
            default:
                AnalyticsService analyticsService4 = this.owner.service;
                analyticsService4.ensureInitialized();
                analyticsService4.getScheduler().checkOnWorkerThread();
                analyticsService4.verifyState();
                SyncRequest syncRequest2 = this.request;
                AppDatabaseHolder.checkNotEmpty(syncRequest2.id);
                // Processing comes before completeRequest for the same request; an empty id fails
                // the check before either runs.
                analyticsService4.processRequest(syncRequest2);
                analyticsService4.completeRequest(syncRequest2);
        }
    }

    public SyncRunnable(ClientWrapper owner, SyncRequest request, int mode) {
        this.mode = mode;
        this.request = request;
        this.owner = owner;
    }
}
