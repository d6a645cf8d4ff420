/*
 * Runs once a login profile response arrives and starts a sync call. It gets a new call handle
 * from the activity's sync repository on the IO dispatcher. It subscribes through a timeout
 * observer on the main-thread scheduler, which sends results to two steps bound to the fallback
 * activity. A failure while subscribing, other than NullPointerException, is logged and reported,
 * then rethrown inside a NullPointerException.
 */
package io.sumi.griddiary;

import io.sumi.gridkit.activity.SyncInfoActivity;
import io.sumi.gridkit.auth.types.Login;

public final class SyncInfoLoginCallback implements ResultCallback {
    public final SyncInfoActivity activity;
    public final SyncInfoActivity fallbackActivity;

    public SyncInfoLoginCallback(SyncInfoActivity activity, SyncInfoActivity fallbackActivity) {
        this.activity = activity;
        this.fallbackActivity = fallbackActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Login.ProfileResponse, or this cast throws.
        Login.ProfileResponse response = (Login.ProfileResponse) obj;
        CallHandle callHandle = activity.getAppComponent().getSyncRepository().newCallHandle(Dispatchers.ioDispatcher);
        IoScheduler scheduler = AndroidScheduler.mainThread();
        FallbackStep firstStep = new FallbackStep(fallbackActivity);
        SecondStep secondStep = new SecondStep(fallbackActivity);
        FlowAdapter2 flow = new FlowAdapter2(secondStep, 0);
        ObserverAdapter observer =
                new ObserverAdapter(flow, firstStep, 0);
        try {
            callHandle.subscribe(new TimeoutObserver(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable throwable) {
            AttrIds.logError(throwable);
            CoroutineSupport.reportError(throwable);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            // The original throwable stays reachable as the cause of the wrapper.
            npe.initCause(throwable);
            throw npe;
        }
        return UnitValue.INSTANCE;
    }
}
