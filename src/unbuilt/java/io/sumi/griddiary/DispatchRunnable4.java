/*
 * Packs many small deferred actions into one Runnable. kind picks which branch of run() executes,
 * and target holds the object that branch casts and acts on. Each kind must therefore be paired
 * with a target of the matching type, or run() fails with a ClassCastException. The branches
 * refresh list adapters and menus, drain a task scheduler, settle a time-limited future,
 * disconnect or report on a client, and run analytics background and startup work. target can be
 * supplied by a constructor or assigned later, and case 17 clears it after use.
 */
package io.sumi.griddiary;

import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.google.android.material.textfield.TextInputLayout;

import io.sumi.griddiary.fragment.bottomsheet.filter.TimelineFilterJournalFragment;

import java.util.concurrent.Delayed;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Object the selected branch acts on. The one-argument constructor leaves it null, so it must
     * be assigned before run() for every kind except 17, which tolerates null.
     */
    public Object target;
    /**
     * Selects the branch of run(). Values 0 to 21 have their own cases; any other value falls to
     * the default branch, which expects a MeasurementManager2 target.
     */
    public final int kind;

    public DispatchRunnable4(int type) {
        this.kind = type;
    }

    public DispatchRunnable4(Object obj, int type) {
        this.kind = type;
        this.target = obj;
    }

    /**
     * Used by kind 18. It notifies the delegate's cancellation listener, if one is set, while
     * holding the adapter's lock, so the notification cannot interleave with other code
     * synchronized on that lock.
     */
    private final void releaseCallback() {
        ExecutorCallbackAdapter adapter = (ExecutorCallbackAdapter) target;
        synchronized (adapter.lock) {
            CancelListener2 cancelListener = (CancelListener2) adapter.delegate;
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PendingDispatch pending = (PendingDispatch) target;
                pending.owner.dispatch(pending);
                return;
            case 1:
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) target;
                // The flag marks a pending keyboard request. It is cleared after the keyboard is
                // shown, so posting this runnable again shows the keyboard only once per request.
                if (autoComplete.package__2) {
                    ((InputMethodManager) autoComplete.getContext()
                            .getSystemService("input_method"))
                            .showSoftInput(autoComplete, 0);
                    autoComplete.package__2 = false;
                    return;
                }
                return;
            case 2:
                ((StaggeredGridLayoutManager) target).e0();
                return;
            case 3:
                // If either the list view or its adapter is missing, this branch does nothing.
                RecyclerView recyclerView = ((BaseListFragment) target).getRecyclerView();
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                RecyclerView.Adapter adapter2 = ((TagListFragment2) target).getRecyclerView().getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                }
                return;
            case 5:
                // Runs queued tasks until the scheduler has none left.
                while (true) {
                    TaskScheduler worker;
                    NamedTask namedTask = null;
                    TaskScheduler worker2 = worker = (TaskScheduler) target;
                    // Polling happens under the scheduler's monitor, but the task runs outside it,
                    // so other threads can enqueue work in the meantime.
                    synchronized (worker) {
                        namedTask = worker2.poll();
                    }
                    if (namedTask == null) {
                        break;
                    }

                    TaskGroup listener = namedTask.listener;
                    Intrinsics.checkNotNull(listener);
                    long startTime;

                    TaskScheduler scheduler = (TaskScheduler) target;
                    // Timing and log messages are produced only when FINE logging is on. Otherwise
                    // startTime stays -1 and is never read.
                    boolean isFine = TaskScheduler.logger.isLoggable(Level.FINE);
                    if (isFine) {
                        TaskBackend backend = listener.owner.activity;
                        startTime = System.nanoTime();
                        StateHolder.log(namedTask, listener, "starting");
                    } else {
                        startTime = -1;
                    }
                    try {
                        TaskScheduler.execute(scheduler, namedTask);
                    } catch (Throwable th) {
                        try {
                            ((ThreadPoolExecutor) scheduler.pool.executor).execute(this);
                            throw th;
                        } finally {
                            if (isFine) {
                                TaskBackend backend = listener.owner.activity;
                                StateHolder.log(namedTask, listener,
                                        "failed a run in ".concat(
                                                StateHolder.formatDuration(System.nanoTime() - startTime)));
                            }
                        }
                    }

                    // Reached only on success; a failed run has already rethrown, after logging
                    // its own failure message.
                    if (isFine) {
                        TaskBackend backend = listener.owner.activity;
                        StateHolder.log(namedTask, listener,
                                "finished run in ".concat(
                                        StateHolder.formatDuration(System.nanoTime() - startTime)));
                    }
                }
                return;
            case 6:
                // Clicks the layout's inner view, then jumps its drawables to their current state
                // so no press animation is left running.
                View view = ((TextInputLayout) target).default__2.private__2;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 7:
                RecyclerView.Adapter adapter3 = ((TimelineFilterJournalFragment) target).getRecyclerView().getAdapter();
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                    return;
                }
                return;
            case 8:
                ((Toolbar) target).showOverflowMenu();
                return;
            case 9:
                PanelMenuHost panelMenu = (PanelMenuHost) target;
                PanelCallback callback = panelMenu.callback;
                Menu menu = panelMenu.getMenu();
                // Only a PanelMenuBuilder can pause dispatch; any other Menu type is rebuilt
                // without pausing.
                PanelMenuBuilder menuBuilder = (menu instanceof PanelMenuBuilder) ? (PanelMenuBuilder) menu : null;
                if (menuBuilder != null) {
                    // Pausing dispatch stops change notifications from firing at each intermediate
                    // step of the clear-and-rebuild below.
                    menuBuilder.stopDispatching();
                }
                try {
                    menu.clear();
                    // If creating or preparing panel 0 is declined, the menu is cleared again, so
                    // the panel shows no items instead of a half-built menu.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    if (menuBuilder == null) {
                        return;
                    }
                } catch (Throwable th) {
                    // Dispatch is restarted on failure too, so an exception never leaves the
                    // builder paused.
                    if (menuBuilder != null) {
                        menuBuilder.startDispatching();
                    }
                    throw th;
                }
                menuBuilder.startDispatching();
                return;
            case 10:
                ((StateDispatcher) target).dispatch(0);
                return;
            case 11:
                ViewPager viewPager = (ViewPager) target;
                // Resets the scroll state to 0 before the follow-up call.
                viewPager.setScrollState(0);
                viewPager.import__2();
                return;
            case 12:
                Worker worker = (Worker) target;
                try {
                    // The work's result, or any error it throws, is handed to the worker's
                    // completion holder. Errors are therefore absorbed here and never propagate
                    // out of run().
                    WorkResult result = worker.for__2();
                    worker.switch__2.class__2(result);
                    return;
                } catch (Throwable th) {
                    worker.switch__2.const__2(th);
                    return;
                }
            case 13:
                ((ApiClientImpl) target).disconnect();
                return;
            case 14:
                Disconnecting disconnecting = (Disconnecting) target;
                // Only logs the client's class name together with a sign-out reason.
                ClientContext clientContext = ((ApiClientImpl) disconnecting.target).logger;
                clientContext.log(clientContext.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 15:
                ConnectionHandler connection = (ConnectionHandler) target;
                connection.reporter.report(new ConnectionFailure(4));
                return;
            case 16:
                PendingCommand command = (PendingCommand) target;
                CommandChannel channel = command.target;
                // The channel state is reset first. The command is then sent with the shared
                // result, and that same result completes the pending command.
                channel.setState(0);
                CommandResult commandResult = CommandResults.result;
                channel.sendCommand(24, 6, commandResult);
                command.onComplete(commandResult);
                return;
            case 17:
                // This branch runs either when the inner future completes or when the timeout
                // fires; inner.isDone() tells which of the two happened.
                TimeLimitedFuture future = (TimeLimitedFuture) target;
                if (future != null) {
                    ListenableFuture inner = future.inner;
                    if (inner != null) {
                        // Clearing target makes any later run of this runnable a no-op, so the
                        // handoff or the timeout is performed only once.
                        target = null;
                        if (inner.isDone()) {
                            // Inner future finished first: hand its result over.
                            Object state = future.value;
                            // A null value means the outer future has no outcome yet. A non-null
                            // value means it was already completed, handed to a delegate setter,
                            // or cancelled.
                            if (state == null) {
                                if (inner.isDone()) {
                                    Object done = FutureSupport.getDone(inner);
                                    // The compare-and-set from null publishes inner's result only
                                    // if nothing else settled the outer future first. If that race
                                    // is lost, the other outcome stays in place.
                                    if (FutureSupport.helper.casValue(future, null, done)) {
                                        FutureSupport.complete(future);
                                    }
                                    return;
                                }
                                // Reached only if inner is not done at the recheck. The setter
                                // forwards inner's result once inner completes.
                                DelegateSetter setter = new DelegateSetter(future, inner);
                                if (FutureSupport.helper.casValue(future, null, setter)) {
                                    try {
                                        inner.addListener(setter, InlineExecutor.INSTANCE);
                                        return;
                                    } catch (Throwable th) {
                                        FailureValue failure;
                                        // If wrapping the listener failure itself throws, a shared
                                        // fallback failure value is stored instead.
                                        try {
                                            failure = new FailureValue(th);
                                        } catch (Exception | Error unused) {
                                            failure = FailureValue.FALLBACK;
                                        }
                                        // Because the compare-and-set expects the setter, any
                                        // result the setter wrote in the meantime is kept.
                                        FutureSupport.helper.casValue(future, setter, failure);
                                        return;
                                    }
                                }
                                state = future.value;
                            }
                            // If the outer future was cancelled, the cancellation is passed on to
                            // inner using the flag stored in the cancellation value.
                            if (state instanceof CancellationValue) {
                                inner.cancel(((CancellationValue) state).future);
                            }
                        } else {
                            // The timeout fired before the inner future completed.
                            try {
                                Delayed timer = future.timeoutTask;
                                future.timeoutTask = null;
                                String str = "Timed out";
                                String message;
                                try {
                                    if (timer != null) {
                                        // Once the scheduled time has passed, getDelay returns a
                                        // negative number, so abs gives the lateness. For example,
                                        // a delay of -25 ms yields "timeout delayed by 25 ms",
                                        // while a lateness of 10 ms or less keeps the plain "Timed
                                        // out".
                                        long abs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                        if (abs > 10) {
                                            str = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
                                        }
                                    }
                                    message = str + ": " + inner.toString();
                                } catch (Throwable th) {
                                    // If building the message fails, the outer future is still
                                    // failed with the short message before the error propagates.
                                    future.setException(new FutureTimeoutException(str));
                                    throw th;
                                }
                                future.setException(new FutureTimeoutException(message));
                            } finally {
                                // Inner is cancelled with interruption on every timeout path,
                                // including when building the message throws.
                                inner.cancel(true);
                            }
                        }
                    }
                }
                return;
            case 18:
                releaseCallback();
                return;
            case 19:
                ServiceMonitor serviceMonitor = (ServiceMonitor) target;
                AnalyticsService service = (AnalyticsService) serviceMonitor.monitor;
                service.startIfNeeded();
                return;
            case 20:
                PostRunnable postRunnable = (PostRunnable) target;
                BoundAction runnable = (BoundAction) postRunnable.target;
                ((SessionTracker) runnable.key).checkOnWorkerThread();
                SessionTracker tracker = (SessionTracker) runnable.key;
                // Marks the app as backgrounded, both in persisted state and in memory, before any
                // engagement is recorded.
                tracker.getLogger().info.log("Application going to the background");
                tracker.getPersistedState().backgroundFlag.set(true);
                tracker.checkOnWorkerThread();
                tracker.backgrounded = true;
                MeasurementManager2 measurement = (MeasurementManager2) tracker.target;
                if (!measurement.settingsStore.isRestricted()) {
                    boolean engagementFirst = measurement.settingsStore.isEnabled(null, FlagRegistry.ENGAGEMENT_FLAG);
                    long longValue = postRunnable.endOffset;
                    EngagementRecorder recorder = tracker.engagement;
                    // The engagement flag decides only the order. With it on, engagement up to
                    // endOffset is recorded before the session store is reset; with it off, the
                    // reset comes first.
                    if (engagementFirst) {
                        recorder.recordEngagement(false, false, longValue);
                        ((SessionStore) recorder.map).reset();
                    } else {
                        ((SessionStore) recorder.map).reset();
                        recorder.recordEngagement(false, false, longValue);
                    }
                }
                MeasurementLogger logger = tracker.getLogger();
                Long startOffset = postRunnable.startOffset;
                logger.bridge.log(startOffset, "Application backgrounded at: timestamp_millis");
                FlagReader flags = measurement.settingsStore;
                FlagValue flag = FlagRegistry.TRIGGER_FLAG;
                // With the trigger flag on, a service request is enqueued when the service is
                // unavailable or reports a version at or above the threshold in the check;
                // otherwise nothing is sent.
                if (flags.isEnabled(null, flag)) {
                    TriggerHelper triggerHelper = tracker.getTriggerHelper();
                    triggerHelper.checkOnWorkerThread();
                    triggerHelper.checkInitialized();
                    MeasurementManager2 triggerMeasurement = (MeasurementManager2) triggerHelper.target;
                    if (triggerMeasurement.settingsStore.isEnabled(null, flag)) {
                        ServiceConnector connector = CoroutineSuspendUtil.getClock(triggerMeasurement);
                        if (!connector.isServiceAvailable() || connector.getEnvironment().getServiceVersion() >= 242600) {
                            ServiceConnector connector2 = CoroutineSuspendUtil.getClock(triggerMeasurement);
                            ServiceRequest request = connector2.buildRequest(true);
                            connector2.enqueue(new ServiceTask(connector2, request, 1));
                        }
                    }
                }
                return;
            case 21:
                AnalyticsService analytics = (AnalyticsService) target;
                // Builds the upload components in a fixed order, initializing each one before
                // storing it on the service. The event store comes first because the later steps
                // clean it and query it.
                analytics.getLifecycle().checkOnWorkerThread();
                analytics.eventHelper = new ServiceEventHelper(analytics);
                EventStore eventStore = new EventStore(analytics);
                eventStore.initialize();
                analytics.store = eventStore;
                FlagReader flagReader = analytics.getFlags();
                ServiceContext serviceContext = analytics.context;
                AppDatabaseHolder.init(serviceContext);
                flagReader.context = serviceContext;
                TickerComponent ticker = new TickerComponent(analytics);
                ticker.initialize();
                analytics.ticker = ticker;
                ListenerComponent listenerComponent = new ListenerComponent(analytics);
                listenerComponent.initialize();
                analytics.listenerHolder = listenerComponent;
                RegistryComponent registry = new RegistryComponent(analytics, 1);
                registry.initialize();
                analytics.registry = registry;
                BridgeComponent bridgeComponent = new BridgeComponent(analytics);
                bridgeComponent.initialize();
                analytics.bridgeHolder = bridgeComponent;
                analytics.monitor = new ServiceMonitor(analytics);
                // A mismatch between the expected and initialized component counts is only logged,
                // and initialization is still marked complete.
                if (analytics.expectedComponents != analytics.initializedComponents) {
                    analytics.getLogger().error.log(analytics.expectedComponents, "Not all upload components initialized", analytics.initializedComponents);
                }
                analytics.initialized = true;
                analytics.getLifecycle().checkOnWorkerThread();
                EventStore store = analytics.store;
                AnalyticsService.requireComponent(store);
                store.cleanup();
                EventStore store2 = analytics.store;
                AnalyticsService.requireComponent(store2);
                store2.checkOnWorkerThread();
                store2.checkInitialized();
                if (store2.isAvailable()) {
                    FlagValue maxAge = FlagRegistry.TRIGGER_URI_MAX_AGE;
                    // A max age of 0 disables the cleanup. Otherwise, rows whose timestamp is
                    // farther from now than the max age, in either direction, are deleted. For
                    // example, with a max age of 1000 and now at 5000, a row at 3500 (distance
                    // 1500) is removed and a row at 4200 is kept.
                    if (((Long) maxAge.resolve(null)).longValue() != 0) {
                        SQLiteDatabase database = store2.getDatabase();
                        ((MeasurementManager2) store2.target).clock.getClass();
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.resolve(null))});
                        if (delete > 0) {
                            store2.getLogger().verbose.log(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored timestamp of zero is treated as unset and replaced with the current
                // time; a nonzero value is left untouched.
                if (analytics.ticker.timestamp.goto__2() == 0) {
                    io.sentry.android.core.throw_ timestamp = analytics.ticker.timestamp;
                    analytics.getClock().getClass();
                    timestamp.this__2(System.currentTimeMillis());
                }
                analytics.startIfNeeded();
                return;
            default:
                MeasurementManager2 measurement2 = (MeasurementManager2) target;
                EligibilityChecker validator = measurement2.validator;
                MeasurementManager2.validate(validator);
                validator.checkOnWorkerThread();
                // Only an eligibility of 1 proceeds. In that case lifecycle processing runs here,
                // and a kind-3 BackgroundTask on the lifecycle helper starts on a new thread; any
                // other value only logs a warning.
                if (validator.getEligibility() == 1) {
                    TriggerHelper lifecycleHelper = measurement2.lifecycleHelper;
                    MeasurementManager2.processLifecycle(lifecycleHelper);
                    BackgroundTask backgroundTask = new BackgroundTask(3);
                    backgroundTask.target = lifecycleHelper;
                    new Thread(backgroundTask).start();
                    return;
                }
                MeasurementLogger appHelper = measurement2.appHelper;
                MeasurementManager2.logAppHelper(appHelper);
                appHelper.warning.log("registerTrigger called but app not eligible");
                return;
        }
    }

    /**
     * Fixes kind 19. The boolean is ignored and serves only to select this overload.
     */
    public DispatchRunnable4(ServiceMonitor monitor, boolean unused) {
        this.kind = 19;
        this.target = monitor;
    }

    /**
     * Fixes kind 21 for analytics startup. The marker is ignored and serves only to select this
     * overload.
     */
    public DispatchRunnable4(AnalyticsService service, InitMarker marker) {
        this.kind = 21;
        this.target = service;
    }
}
