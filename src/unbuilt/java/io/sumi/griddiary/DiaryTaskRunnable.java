/*
 * Runs one action on the owner's analytics service for the stored request, chosen by kind, and
 * every action calls reset on the service first. Kind 0 enqueues the request. Kind 1 commits the
 * store, refreshes, checks the request name and then submits it. Any other kind removes the
 * request.
 */
package io.sumi.griddiary;

public final class DiaryTaskRunnable implements Runnable {

    public final int kind;
    public SyncRequest state;
    public ClientWrapper owner;

    /**
     * The no-argument constructor selects kind 0 and leaves owner and state null, so both must be
     * assigned before run or the owner dereference fails.
     */
    public DiaryTaskRunnable() {
        this.kind = 0;
    }

    public DiaryTaskRunnable(ClientWrapper owner, SyncRequest state, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnalyticsService analyticsService = this.owner.service;
                analyticsService.reset();
                analyticsService.enqueue(this.state);
                break;
            case 1:
                ClientWrapper clientWrapper = this.owner;
                clientWrapper.service.reset();
                AnalyticsService service = clientWrapper.service;
                // The store is committed and the service refreshed before the name check, so those
                // two steps still happen when the check fails.
                service.getStore().commit();
                service.refresh();
                SyncRequest request = this.state;
                AppDatabaseHolder.checkNotNull(request.name);
                service.submit(request);
                break;
            default:
                ClientWrapper wrapper = this.owner;
                wrapper.service.reset();
                wrapper.service.remove(this.state);
                break;
        }
    }
}
