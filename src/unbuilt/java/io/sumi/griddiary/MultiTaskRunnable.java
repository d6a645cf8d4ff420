/*
 * Runs one of about two dozen unrelated jobs, chosen by a fixed task number given at construction,
 * so one Runnable type can be posted to handlers, executors or views for many purposes. Three
 * untyped slots carry each job's inputs, and run() casts them to the types that job needs; which
 * slot holds what depends on the constructor used. Some jobs report back through shared objects:
 * task 10 completes a ResultFuture kept in the first slot, task 21 fills and notifies a shared
 * AtomicReference, and task 20 posts its HTTP result to a worker thread through dispatchResult.
 * queryWorkSpecsByName and fetchAppInstanceId serve single task numbers only.
 */
package io.sumi.griddiary;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.OverScroller;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.material.appbar.AppBarLayout;

import io.sumi.griddiary.activity.JournalEditActivity;
import io.sumi.griddiary.activity.data.DataBackupActivity;
import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary2.R;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Runnable that performs one of several unrelated tasks, selected by {@code taskId}.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Holds the first input of the selected task; its runtime type must match the cast that run()
     * applies for the current taskId, or run() throws ClassCastException.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    /**
     * Selects the switch branch in run(); any value without its own case, including negative ones,
     * falls through to the job-service branch.
     */
    public final int taskId;

    public MultiTaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Stores the three inputs in the same order as the parameters: first argument to primary,
     * second to secondary, third to tertiary.
     */
    public MultiTaskRunnable(int taskId, Object primary, Object second, Object third) {
        this.taskId = taskId;
        this.primary = primary;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Argument order differs from the previous constructor: the first object goes to secondary and
     * the second to primary, while the string becomes tertiary.
     */
    public MultiTaskRunnable(int taskId, Object secondary, Object primary, String tertiary) {
        this.taskId = taskId;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    /**
     * The first object becomes tertiary and the third becomes secondary, so callers of this
     * overload pass inputs in a different order from the four-argument one.
     */
    public MultiTaskRunnable(Object second, Object primary, Object third, int taskId, boolean forth) {
        this.taskId = taskId;
        this.primary = primary;
        this.tertiary = second;
        this.secondary = third;
    }

    /**
     * appId is passed to ArgumentChecks.requireNotEmpty before the URL and callback are stored;
     * run() later reads the client from tertiary and the URL from primary for the HTTP fetch.
     */
    public MultiTaskRunnable(NetworkClient client, String appId, URL url, ResponseCallback callback) {
        this.taskId = 20;
        this.tertiary = client;
        ArgumentChecks.requireNotEmpty(appId);
        this.primary = url;
        this.secondary = callback;
    }

    public MultiTaskRunnable(WorkProcessor processor, RunningWorkToken workItem, StateHolder runtimeExtras) {
        this.taskId = 9;
        this.primary = processor;
        this.secondary = workItem;
        this.tertiary = runtimeExtras;
    }

    /**
     * A fresh ResultFuture is placed in primary before any work runs, so a caller can read primary
     * and wait on it while task 10 runs elsewhere and completes or fails it.
     */
    public MultiTaskRunnable(WorkManagerHandle workManager, String name) {
        this.taskId = 10;
        this.secondary = workManager;
        this.tertiary = name;
        this.primary = new ResultFuture();
    }

    /**
     * The listener goes to secondary and the email to tertiary, matching the casts in case 12.
     */
    public MultiTaskRunnable(ContactModel contactModel, String email, CompletionListener listener) {
        this.taskId = 12;
        this.primary = contactModel;
        this.tertiary = email;
        this.secondary = listener;
    }

    @Override
    public void run() {
        // Each case reads only the slots its constructor filled; a slot left unset is null and may
        // fail at its cast or first use.
        switch (taskId) {
            case 0: {
                AnalyticsClient backupManager = (AnalyticsClient) primary;
                // The user id is recorded, both on the object and in storage under "user_id", only
                // when the first client has a non-empty API key; otherwise the call does nothing.
                if (!TextChecks.isEmpty(backupManager.apiKey)) {
                    AnalyticsClient client = (AnalyticsClient) secondary;
                    String id = backupManager.userId = (String) tertiary;
                    client.storage.putValue("user_id", id);
                }
                break;
            }
            case 1: {
                ((ResponseDispatcher) primary).dispatch((CompletionListener) secondary, (JSONObject) tertiary);
                break;
            }
            case 2: {
                // The pending result must be finished whatever happens, which is why finish() sits
                // in the finally block below; a missing extra reads as false and so disables that
                // proxy.
                BroadcastReceiver.PendingResult result = (BroadcastReceiver.PendingResult) tertiary;
                Context context = (Context) secondary;
                Intent intent = (Intent) primary;
                try {
                    boolean batteryNotLowProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED",
                            false);
                    boolean batteryChargingProxyEnabled = intent.getBooleanExtra(
                            "KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLowProxyEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED",
                            false);
                    boolean networkStateProxyEnabled = intent.getBooleanExtra(
                            "KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.TAG,
                            String.format("Updating proxies: "
                                            + "(BatteryNotLowProxy (%s), BatteryChargingProxy (%s), "
                                            + "StorageNotLowProxy (%s), NetworkStateProxy (%s), ",
                                    batteryNotLowProxyEnabled,
                                    batteryChargingProxyEnabled,
                                    storageNotLowProxyEnabled,
                                    networkStateProxyEnabled));
                    // Each proxy component is switched on or off independently from its own flag;
                    // for example, an intent carrying only KEY_NETWORK_STATE_PROXY_ENABLED=true
                    // enables the network proxy and disables the other three.
                    ComponentStates.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class,
                            batteryNotLowProxyEnabled);
                    ComponentStates.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class,
                            batteryChargingProxyEnabled);
                    ComponentStates.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class,
                            storageNotLowProxyEnabled);
                    ComponentStates.setEnabled(context, ConstraintProxy.NetworkStateProxy.class,
                            networkStateProxyEnabled);
                } finally {
                    result.finish();
                }
                break;
            }
            case 3: {
                DataBackupActivity dataBackupActivity = (DataBackupActivity) primary;
                // Progress is hidden before the error toast is shown, and the action layout is
                // enabled again so the user can retry.
                dataBackupActivity.hideProgress();
                Toasts.showError(dataBackupActivity, (Throwable) secondary);
                ((ConstraintLayout) ((DataBackupBinding) tertiary).actionLayout).setEnabled(true);
                break;
            }
            case 4: {
                ArrayList<Journal> journals = (ArrayList<Journal>) primary;
                // Group journals by trimmed title, keeping insertion order
                Map<String, List<Journal>> journalsByTitle = new LinkedHashMap<>();
                for (Journal journal : journals) {
                    String title = journal.getTitle();
                    // A null title is treated as the empty string, so all untitled journals fall
                    // into one group and two of them count as a duplicate.
                    if (title == null) {
                        title = "";
                    }
                    // Titles that differ only in surrounding whitespace share a key; for example,
                    // "Work" and " Work " form one group of size two.
                    String key = StringUtils.trim(title).toString();
                    List<Journal> group = journalsByTitle.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        journalsByTitle.put(key, group);
                    }
                    group.add(journal);
                }
                List<Journal> duplicate = null;
                // Only the first group with more than one journal is needed, so the scan stops
                // there; an empty list gives no groups and goes straight to export.
                for (List<Journal> group : journalsByTitle.values()) {
                    if (group.size() > 1) {
                        duplicate = group;
                        break;
                    }
                }
                DataExportActivity context4 = (DataExportActivity) tertiary;
                // With a duplicate, a dialog shown through the activity's fragment manager
                // replaces the export; otherwise the export is started and launched over the view
                // model's journals with an EventsExporter.
                if (duplicate != null) {
                    AlertDialogFragment dialog = CommonUtils.newAlertDialog(new DialogSpec(
                            (DataExportActivity) secondary,
                            "action.found.duplicated.journals",
                            R.string.data_export_evernote_duplicate_title,
                            R.string.data_export_evernote_duplicate_content,
                            android.R.string.ok));
                    dialog.showDialog(context4.getSupportFragmentManager(), dialog.getTag());
                } else {
                    DataExportActivity.startExporting(context4);
                    JournalSource observable = context4.getViewModel().getJournals();
                    EventsExporter eventsExporter = new EventsExporter();
                    new ExportTask(context4, observable, eventsExporter).launch();
                }
                break;
            }
            case 5: {
                View currentChild = (View) secondary;
                // A null child or scroller ends the task without posting again, which also stops
                // the animation loop.
                if (currentChild != null) {
                    HeaderScrollBehavior overScroll = (HeaderScrollBehavior) tertiary;
                    OverScroller scroller = overScroll.scroller;
                    if (scroller != null) {
                        boolean computeScrollOffset = scroller.computeScrollOffset();
                        CoordinatorLayout parent = (CoordinatorLayout) primary;
                        // While the scroller still has offset to compute, the header is moved to
                        // the current Y and this same runnable is posted for the next animation
                        // frame, so it repeats once per frame until the fling ends.
                        if (computeScrollOffset) {
                            overScroll.setHeaderOffset(parent, currentChild, overScroll.scroller.getCurrY());
                            currentChild.postOnAnimation(this);
                        } else {
                            // When the scroll has finished, the behavior and child are treated as
                            // AppBarLayout types, and the extra call runs only when the app bar's
                            // volatile__2 flag is set.
                            AppBarLayout.BaseBehavior bh = (AppBarLayout.BaseBehavior) overScroll;
                            AppBarLayout appBarLayout = (AppBarLayout) currentChild;
                            bh.interface__2(parent, appBarLayout);
                            if (appBarLayout.volatile__2) {
                                appBarLayout.case__2(appBarLayout.else__2(
                                        AppBarLayout.BaseBehavior.continue__2(parent)));
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                JournalEditActivity activity = (JournalEditActivity) primary;
                ImageRequestManager glideRequest = com.bumptech.glide.if_.new__2(activity).case__2(activity);
                File file = (File) secondary;
                // The file is loaded through its file URI and resized to 1200 by 1200 before being
                // placed in the cover view.
                ImageRequest imageRequest = (ImageRequest) glideRequest.loadUri(Uri.fromFile(file)).resize(1200, 1200);
                CoverProcessListener coverProcessListener = new CoverProcessListener(file);
                // The request's listener list is replaced with a new one holding only the cover
                // listener, so any listeners set earlier on this request are dropped.
                imageRequest.listeners = null;
                (imageRequest.listeners = new ArrayList<>()).add(coverProcessListener);
                imageRequest.intoView(((JournalEditActivity) tertiary).getBinding().getCover());
                break;
            }
            case 7: {
                ReportUploadQueue queue = (ReportUploadQueue) tertiary;
                CrashReportTask task = (CrashReportTask) primary;
                // The report is handed to the queue first; the code below then resets the dropped
                // counter and blocks this thread for a rate-limited delay.
                queue.sendReport(task, (ReportTaskSource) secondary);

                ((AtomicInteger) queue.counters.dropped).set(0);
                // Base delay is one minute divided by the allowed rate; for example, 2 reports per
                // minute gives 30000 ms, and with backoff base 2 and exponent 3 this becomes
                // 240000 ms.
                double delay = 60000.0 / queue.ratePerMinute;
                double diff = queue.backoffExponent();
                // The result is capped at 3600000 ms, one hour, so a large backoff exponent cannot
                // make the wait longer than that.
                delay = Math.min(3600000, delay * Math.pow(queue.backoffBase, diff));
                String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0))
                        + " s for report: " + task.reportId;
                // Level 3 is Log.DEBUG, so the delay message is written only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // Casting to long drops the fractional milliseconds, and this sleep holds the
                    // calling thread for the whole delay.
                    Thread.sleep((long) delay);
                } catch (InterruptedException e) {
                    // an interrupted wait simply ends early
                }
                break;
            }
            case 8: {
                BackgroundCall operation = (BackgroundCall) primary;
                Object finishResult = null;
                try {
                    // Any exception from the call is swallowed and leaves the result null, so the
                    // handler still receives a callback in either case.
                    finishResult = operation.call();
                } catch (Exception ignored) {
                }

                CallResultHandler ref = (CallResultHandler) secondary;
                // The result is wrapped in a task-11 HandlerRunnable and posted, so the result
                // handler runs on the handler's thread and not on this one.
                HandlerRunnable runnable = new HandlerRunnable(11, ref, finishResult);
                ((Handler) tertiary).post(runnable);
                break;
            }
            case 9: {
                RunningWorkToken runningWorkItem = (RunningWorkToken) secondary;
                StateHolder runtimeExtras = (StateHolder) tertiary;
                ((WorkProcessor) primary).startWork(runningWorkItem, runtimeExtras);
                break;
            }
            case 10: {
                ResultFuture future = (ResultFuture) primary;
                try {
                    // Any Throwable from the query, not only exceptions, fails the future, so a
                    // waiting caller is always released once this task runs.
                    future.complete(queryWorkSpecsByName());
                } catch (Throwable t) {
                    future.fail(t);
                }
                break;
            }
            case 11: {
                RequestTracker tracker = (RequestTracker) tertiary;
                RequestListener listener = tracker.listener;
                TrackedRequest request = tracker.request;
                // The pair and flag come from primary and secondary, while the request is read
                // from the tracker, so the tracker must already hold one.
                listener.onRequestResult((Pair) primary, (Boolean) secondary, request);
                break;
            }
            case 12: {
                ContactModel contactModel = (ContactModel) primary;
                String email = (String) tertiary;
                CompletionListener completionListener = (CompletionListener) secondary;
                // The lookup gets a null third argument; results reach the caller through the
                // completion listener.
                contactModel.fetch(email, completionListener, null);
                break;
            }
            case 13: {
                EventDispatcher transport = (EventDispatcher) primary;
                RequestTarget path = (RequestTarget) secondary;
                ResponsePayload response = (ResponsePayload) tertiary;
                // Each of tasks 13 to 15 forwards its two inputs to a different dispatch method of
                // the same dispatcher held in primary.
                transport.dispatchResponse(path, response);
                break;
            }
            case 14: {
                EventDispatcher transport1 = (EventDispatcher) primary;
                ReportPayload clientReport = (ReportPayload) secondary;
                io.sentry.KindCallbacks envelope = (io.sentry.KindCallbacks) tertiary;
                transport1.dispatchEnvelope(clientReport, envelope);
                break;
            }
            case 15: {
                EventDispatcher transport2 = (EventDispatcher) primary;
                ReportItem clientReport1 = (ReportItem) secondary;
                io.sentry.android.core.KindPredicate sentryHint = (io.sentry.android.core.KindPredicate) tertiary;
                transport2.dispatchHint(clientReport1, sentryHint);
                break;
            }
            case 16: {
                AnalyticsServiceStub service = (AnalyticsServiceStub) tertiary;
                // The engine is started before the property is read, and a null value means the
                // conditional property is removed rather than saved.
                service.engine.ensureStarted();

                ConditionalProperty conditionalProperty = (ConditionalProperty) primary;
                AppDescriptor app = (AppDescriptor) secondary;
                if (conditionalProperty.property.getValue() == null) {
                    service.engine.removeConditionalProperty(conditionalProperty, app);
                } else {
                    service.engine.saveConditionalProperty(conditionalProperty, app);
                }

                break;
            }
            case 17: {
                AnalyticsServiceStub service = (AnalyticsServiceStub) tertiary;

                EventParcel event = (EventParcel) primary;
                // Campaign events whose "_cis" source is "referrer broadcast" or "referrer API"
                // are renamed to "_cmpx" with the same params, origin and timestamp; other
                // campaign events pass through unchanged.
                boolean isCampaign = "_cmp".equals(event.name);
                AnalyticsEngine engine = service.engine;
                if (isCampaign) {
                    EventParams params = event.params;
                    if (params != null) {
                        BaseBundle bundle = params.bundle;
                        // An empty bundle skips the source check, so a "_cmp" event without params
                        // keeps its name.
                        if (bundle.size() != 0) {
                            String string = bundle.getString("_cis");
                            if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                AnalyticsLog log = engine.getLogger();
                                String description = event.toString();
                                log.verbose.logWithArg(description, "Event has been filtered ");
                                String origin = event.origin;
                                long timestamp = event.timestamp;
                                EventParams filteredParams = event.params;
                                event = new EventParcel("_cmpx", filteredParams, origin, timestamp);
                            }
                        }
                    }
                }

                String eventName = event.name;
                ConfigStore configStore = engine.configStore;
                AnalyticsUtils utils = engine.utils;
                AnalyticsEngine.requireInitialized(configStore);
                AppDescriptor app = (AppDescriptor) secondary;
                String packageName = app.packageName;
                // Rule processing is tried only when the package name is non-empty and the app has
                // a config with at least one rule; in every other case the event is handled as is
                // at the end of this case.
                if (!TextUtils.isEmpty(packageName)) {
                    AppConfig appConfig = (AppConfig) configStore.appConfigs.get(packageName);
                    if (appConfig != null && appConfig.getRuleCount() != 0) {
                        LogChannel debugLog = engine.getLogger().debug;
                        String configKey = app.packageName;
                        debugLog.logWithArg(configKey, "EES config found for");
                        ConfigStore currentStore = engine.configStore;
                        AnalyticsEngine.requireInitialized(currentStore);
                        RuleEngine ruleEngine = null;
                        if (!TextUtils.isEmpty(configKey)) {
                            ruleEngine = (RuleEngine) currentStore.ruleEngineCache.get(configKey);
                        }

                        // Without a cached rule engine for this package, the event is handled
                        // unchanged and the task returns early.
                        if (ruleEngine == null) {
                            engine.getLogger().debug.logWithArg(configKey, "EES not loaded for");
                            service.handleEvent(event, app);
                            return;
                        }

                        boolean applied = false;
                        try {
                            AnalyticsEngine.requireInitialized(utils);
                            // Params are copied before conversion, and the event name is mapped
                            // through the name table when a mapping exists, otherwise the original
                            // name is used.
                            HashMap values = AnalyticsUtils.bundleToMap(event.params.copyBundle(), true);
                            String mappedName = EventNameMapper.map(eventName, EventNameTable.sourceNames,
                                    EventNameTable.targetNames);
                            String ruleEventName = mappedName == null ? eventName : mappedName;
                            applied = ruleEngine.evaluate(new RuleEvent(ruleEventName, event.timestamp, values));
                        } catch (RuleEngineException e) {
                            AnalyticsLog log = engine.getLogger();
                            String appId = app.appId;
                            log.error.logWithArgs(appId, "EES error. appId, eventName", eventName);
                        }

                        if (!applied) {
                            engine.getLogger().debug.logWithArg(eventName, "EES was not applied to event");
                            service.handleEvent(event, app);
                            return;
                        }

                        StateHolder state = ruleEngine.state;
                        // Comparing the engine's current event with its original decides whether
                        // the edited event or the incoming one is handled.
                        boolean unchanged = ((RuleEvent) state.current).equals((RuleEvent) state.original);
                        StateHolder latestState = ruleEngine.state;
                        if (!unchanged) {
                            engine.getLogger().debug.logWithArg(eventName, "EES edited event");
                            AnalyticsEngine.requireInitialized(utils);
                            service.handleEvent(AnalyticsUtils.toEventParcel((RuleEvent) latestState.current), app);
                        } else {
                            service.handleEvent(event, app);
                        }

                        // Events the rules created are handled after the main event, each as its
                        // own parcel, in list order.
                        if (!((ArrayList) ruleEngine.state.added).isEmpty()) {
                            for (RuleEvent created : (ArrayList<RuleEvent>) latestState.added) {
                                AnalyticsLog log = engine.getLogger();
                                String createdName = created.name;
                                log.debug.logWithArg(createdName, "EES logging created event");
                                AnalyticsEngine.requireInitialized(utils);
                                service.handleEvent(AnalyticsUtils.toEventParcel(created), app);
                            }
                        }
                        return;
                    }
                }

                service.handleEvent(event, app);
                break;
            }
            case 18: {
                EventParcel event = (EventParcel) primary;
                AnalyticsServiceStub service = (AnalyticsServiceStub) secondary;
                String appId = (String) tertiary;
                // The engine is started before the event is processed for the given app id.
                service.engine.ensureStarted();
                service.engine.processEventForApp(event, appId);
                break;
            }
            case 19: {
                AnalyticsServiceStub service = (AnalyticsServiceStub) tertiary;

                service.engine.ensureStarted();

                UserProperty userProperty = (UserProperty) primary;
                AppDescriptor app = (AppDescriptor) secondary;
                // A null value deletes the user property by name; any other value sets it for the
                // app.
                if (userProperty.getValue() == null) {
                    service.engine.deleteUserProperty(userProperty.name, app);
                } else {
                    service.engine.setUserProperty(userProperty, app);
                }

                break;
            }
            case 20: {
                NetworkClient client = (NetworkClient) tertiary;
                WorkerThread logger2 = ((AnalyticsRuntime) client.runtime).worker;
                // The network fetch must run on the analytics worker thread; the check runs before
                // any connection is opened.
                AnalyticsRuntime.requireInitialized(logger2);
                logger2.checkOnWorkerThread();

                HttpURLConnection httpURLConnection = null;
                int responseCode = 0;
                Map<String, List<String>> headerFields = null;
                IOException iOException = null;
                byte[] body = null;
                URL url = (URL) primary;
                try {
                    // acquire and release the shared lock before connecting
                    synchronized (ConnectionGuard.class) {
                    }
                    URLConnection openConnection = url.openConnection();
                    // Non-HTTP connections are rejected with an IOException, which the catch turns
                    // into a failure result and does not rethrow.
                    if (openConnection instanceof HttpURLConnection) {
                        httpURLConnection = (HttpURLConnection) openConnection;
                        httpURLConnection.setDefaultUseCaches(false);
                        // The connection waits up to 60 s to connect and 61 s for data, and
                        // redirects are not followed, so a 3xx status is passed through to
                        // dispatchResult as is.
                        httpURLConnection.setConnectTimeout(60000);
                        httpURLConnection.setReadTimeout(61000);
                        httpURLConnection.setInstanceFollowRedirects(false);
                        httpURLConnection.setDoInput(true);
                        responseCode = httpURLConnection.getResponseCode();
                        headerFields = httpURLConnection.getHeaderFields();
                        body = NetworkClient.readBody(httpURLConnection);
                    } else {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                } catch (IOException e) {
                    iOException = e;
                } finally {
                    // The finally block both closes the connection and reports, so a result is
                    // posted whether or not the request succeeded; after a failure before the
                    // response, responseCode stays 0 and body and headers stay null.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }

                    dispatchResult(responseCode, iOException, body, headerFields);
                }
                break;
            }
            case 21:
                fetchAppInstanceId();
                break;
            case 22: {
                // This case does the same work as task 21, but it delivers the id to a callback
                // and does not use a shared reference.
                AppDescriptor appInfo = (AppDescriptor) primary;
                InstanceIdCallback callback = (InstanceIdCallback) secondary;
                MeasurementClient client = (MeasurementClient) tertiary;
                String id = null;
                try {
                    if (client.getSettings().getConsentState().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementServiceApi finalService;
                        // Exiting the switch from inside try still runs the finally block, so the
                        // callback is sent a null id when the service is missing.
                        if ((finalService = client.service) == null) {
                            client.getLogger().error.log("Failed to get app instance id");
                            break;
                        }

                        id = finalService.getAppInstanceId(appInfo);
                        // The id is stored in both identity and settings only when non-null, and
                        // the fetched hook runs either way.
                        if (id != null) {
                            client.getIdentity().setAppInstanceId(id);
                            client.getSettings().appInstanceIdPref.set(id);
                        }

                        client.onAppInstanceIdFetched();
                        break;
                    }
                    // Without analytics storage consent, any stored id is cleared in both places
                    // and the callback receives null.
                    client.getLogger().warn.log("Analytics storage consent denied; will not get app instance id");
                    client.getIdentity().setAppInstanceId(null);
                    client.getSettings().appInstanceIdPref.set(null);
                } catch (RemoteException e) {
                    client.getLogger().error.logWithArg(e, "Failed to get app instance id");
                } finally {
                    client.getResultSender().sendAppInstanceId(id, callback);
                }
                break;
            }
            case 23: {
                AppDescriptor eventParams = (AppDescriptor) primary;
                MeasurementClient client = (MeasurementClient) tertiary;
                MeasurementServiceApi service = client.service;
                // Without a connected service the parameters are logged as not sent and the task
                // ends; no retry is scheduled here.
                if (service == null) {
                    client.getLogger().error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    service.setDefaultEventParameters((Bundle) secondary, eventParams);
                } catch (RemoteException e) {
                    client.getLogger().error.logWithArg(e, "Failed to send default event parameters to service");
                }
                break;
            }
            default: {
                // Reached for every task number without its own case; it logs and tells the owning
                // service that the job in tertiary is finished.
                JobServiceHelper appMeasurementJobService = (JobServiceHelper) primary;

                AnalyticsLog log = (AnalyticsLog) secondary;
                log.debug.log("AppMeasurementJobService processed last upload request.");
                ((JobFinishedCallback) (Service) appMeasurementJobService.service)
                        .onJobFinished((JobParameters) tertiary);
            }
        }

    }

    /**
     * Runs with the shared AtomicReference's monitor held, so a thread waiting on that same object
     * is woken by the notify in finally only after the result has been written.
     */
    private void fetchAppInstanceId() {
        synchronized ((AtomicReference) primary) {
            try {
                MeasurementClient client = (MeasurementClient) tertiary;
                if (client.getSettings().getConsentState().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                    MeasurementServiceApi service = client.service;
                    // Returning here still runs the finally block, so a waiter wakes even though
                    // the reference keeps its earlier value.
                    if (service == null) {
                        client.getLogger().error.log("Failed to get app instance id");
                        return;
                    }
                    AppDescriptor appInfo = (AppDescriptor) secondary;
                    ((AtomicReference) primary).set(service.getAppInstanceId(appInfo));
                    String id = (String) ((AtomicReference) primary).get();
                    if (id != null) {
                        client.getIdentity().setAppInstanceId(id);
                        client.getSettings().appInstanceIdPref.set(id);
                    }
                    client.onAppInstanceIdFetched();
                    return;
                }
                // Consent denied clears the id in identity, settings and the shared reference, so
                // the waiting thread sees null.
                client.getLogger().warn.log("Analytics storage consent denied; will not get app instance id");
                client.getIdentity().setAppInstanceId(null);
                client.getSettings().appInstanceIdPref.set(null);
                ((AtomicReference) primary).set(null);
            } catch (RemoteException e) {
                ((MeasurementClient) tertiary).getLogger().error.logWithArg(e, "Failed to get app instance id");
                return;
            } finally {
                // wake up the thread waiting for the result
                ((AtomicReference) primary).notify();
            }
        }
    }

    /**
     * Returns work info for every work spec linked to the given unique work name, read in one
     * database transaction so the specs, tags and progress are consistent with each other.
     */
    public List queryWorkSpecsByName() {
        WorkSpecQueries dao = ((WorkManagerHandle) secondary).database.workSpecDao();
        BoundQuery query = BoundQuery.acquire(1,
                "SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        String name = (String) tertiary;
        // A null name is bound as SQL NULL; because name=NULL is never true in SQL, that query
        // returns no rows and the method returns an empty list.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        RoomDb db = (WorkDatabase_Impl) dao.db;
        // Must be called off the main thread; the transaction opens only after this check.
        db.assertNotMainThread();
        db.beginTransaction();
        ArrayList list;
        try {
            Cursor cursor = CommonUtils.query(db, query, true);
            try {
                HashMap tagsById = new HashMap<>();
                HashMap progressById = new HashMap<>();
                // First pass: collect every spec id as a key with an empty list, so the DAO can
                // fill tags and progress for all matched specs in one go.
                while (cursor.moveToNext()) {
                    String tagKey = cursor.getString(0);
                    if ((ArrayList) tagsById.get(tagKey) == null) {
                        tagsById.put(tagKey, new ArrayList<>());
                    }
                    String progressKey = cursor.getString(0);
                    if ((ArrayList) progressById.get(progressKey) == null) {
                        progressById.put(progressKey, new ArrayList<>());
                    }
                }
                // Rewinding to -1 places the cursor before the first row, so the second loop's
                // moveToNext starts again at row 0.
                cursor.moveToPosition(-1);
                dao.fillTags(tagsById);
                dao.fillProgress(progressById);
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    boolean idIsNull = cursor.isNull(0);
                    byte[] triggerBytes = null;
                    // Column indexes follow the SELECT order: 0 id, 1 state, 2 output, 3
                    // run_attempt_count, 4 generation, 5 to 12 constraint fields, 13 to 21 timing
                    // and stop fields.
                    String id = idIsNull ? null : cursor.getString(0);
                    WorkState state = WorkTypeConverters.intToState(cursor.getInt(1));
                    WorkData output = WorkData.fromBytes(cursor.isNull(2) ? null : cursor.getBlob(2));
                    int runAttemptCount = cursor.getInt(3);
                    int generation = cursor.getInt(4);
                    long initialDelay = cursor.getLong(13);
                    long intervalDuration = cursor.getLong(14);
                    long flexDuration = cursor.getLong(15);
                    int backoffPolicy = WorkTypeConverters.intToBackoffPolicy(cursor.getInt(16));
                    long backoffDelay = cursor.getLong(17);
                    long lastEnqueueTime = cursor.getLong(18);
                    int periodCount = cursor.getInt(19);
                    long scheduleOverride = cursor.getLong(20);
                    int stopReason = cursor.getInt(21);
                    int networkType = WorkTypeConverters.intToNetworkType(cursor.getInt(5));
                    boolean requiresCharging = cursor.getInt(6) != 0;
                    boolean requiresDeviceIdle = cursor.getInt(7) != 0;
                    boolean requiresBatteryNotLow = cursor.getInt(8) != 0;
                    boolean requiresStorageNotLow = cursor.getInt(9) != 0;
                    long contentUpdateDelay = cursor.getLong(10);
                    long maxContentDelay = cursor.getLong(11);
                    // A null content_uri_triggers column is passed on as a null array, which the
                    // converter turns into the trigger set.
                    if (!cursor.isNull(12)) {
                        triggerBytes = cursor.getBlob(12);
                    }
                    LinkedHashSet triggers = WorkTypeConverters.bytesToTriggers(triggerBytes);
                    WorkConstraints constraints = new WorkConstraints(networkType, requiresCharging,
                            requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay,
                            maxContentDelay, triggers);
                    // A spec with no tag or progress entry gets an empty list, so each row is
                    // built with non-null lists.
                    ArrayList tags = (ArrayList) tagsById.get(cursor.getString(0));
                    if (tags == null) {
                        tags = new ArrayList<>();
                    }
                    ArrayList progress = (ArrayList) progressById.get(cursor.getString(0));
                    if (progress == null) {
                        progress = new ArrayList<>();
                    }
                    list.add(new WorkSpecRow(id, state, output, initialDelay, intervalDuration, flexDuration,
                            constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount,
                            generation, scheduleOverride, stopReason, tags, progress));
                }
                // Success is marked only after every row is built; an exception skips this line,
                // so endTransaction below rolls back.
                db.setTransactionSuccessful();
            } finally {
                // The cursor is closed and the query released before the transaction ends, on both
                // success and failure.
                cursor.close();
                query.release();
            }
        } finally {
            db.endTransaction();
        }
        // The raw rows are mapped to work info objects only after the transaction has closed.
        return (List) WorkSpecMappers.TO_WORK_INFO.apply(list);
    }

    /**
     * Packages the HTTP outcome, with this runnable as its source, and posts it to the client's
     * worker, so the response is handled later on that worker's queue and not on the calling
     * thread.
     */
    public void dispatchResult(int responseCode, IOException exception, byte[] body, Map headers) {
        WorkerThread worker = ((NetworkClient) tertiary).getWorker();
        ResponseTask task = new ResponseTask();
        task.source = this;
        task.responseCode = responseCode;
        task.exception = exception;
        task.body = body;
        task.headers = headers;
        worker.post(task);
    }
}
