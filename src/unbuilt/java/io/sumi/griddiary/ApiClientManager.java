/*
 * Runs API client connections on a background looper, with one process-wide instance created
 * lazily under a shared lock. Callers post numbered messages to its handler, and handleMessage
 * processes them in order on that thread. Clients live in a concurrent map keyed by ApiKey;
 * requests there are connected, dispatched, failed after sign-out, or timed out when idle or
 * resuming. A failed connection either shows a resolution notification or comes back as message 5
 * to fail the client's calls. It also gathers metadata into batches for an error reporter and
 * flushes a batch after a delay, when the batch id changes or when the batch reaches its size
 * limit.
 */
package io.sumi.griddiary;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClientManager implements Handler.Callback {
    public static ApiClientManager instance;
    /**
     * Status code 4 is used for both sign-out and sign-in failures; only the message text tells
     * them apart.
     */
    public static final Status signOutStatus = new Status(4, "Sign-out occurred while this API call was in progress.", null, null);
    public static final Status signInRequiredStatus = new Status(4, "The user must be signed in to make this API call.", null, null);
    public static final Object lock = new Object();
    /**
     * Maps each ApiKey to its ClientContext; entries are added by registerClient and removed by
     * message 10.
     */
    public final ConcurrentHashMap clients;
    public final ApiDefaults availability;
    public final FeatureFlags featureFlags;
    public final AtomicInteger sequenceNumber;
    /**
     * Bumped by signOut; messages 4, 8 and 13 compare it with the sequence a request recorded, to
     * spot a sign-out that happened after the request was queued.
     */
    public final AtomicInteger signOutCount;
    public final CallbackHandler handler;
    public final Context context;
    /**
     * Idle time before message 12 disconnects a client: 10000 ms or 300000 ms, set by messages 1
     * and 6.
     */
    public long timeoutMillis;
    public ErrorReporter errorReporter;
    /**
     * Open batch of metadata waiting for message 17, or null when no batch is open.
     */
    public MessageBatch pendingBatch;
    /**
     * While true, isRetryAllowed returns false; message 19 clears it.
     */
    public boolean suspended;
    public ClientSettings clientSettings;
    public final KeySet clientKeys;
    /**
     * Keys of clients that need sign-in, so message 10 can drop exactly those clients.
     */
    public final KeySet pendingKeys;
    /**
     * Cleared in the constructor on automotive devices.
     */
    public volatile boolean enabled;

    public ApiClientManager(Context context, Looper looper) {
        ApiDefaults googleApiAvailabilityLight = ApiDefaults.DEFAULT;
        this.timeoutMillis = 10000L;
        this.suspended = false;
        this.sequenceNumber = new AtomicInteger(1);
        this.signOutCount = new AtomicInteger(0);
        this.clients = new ConcurrentHashMap(5, 0.75f, 1);
        this.clientSettings = null;
        this.clientKeys = new KeySet(0);
        this.pendingKeys = new KeySet(0);
        this.enabled = true;
        this.context = context;
        this.handler = new CallbackHandler(looper, this, 1);
        Looper.getMainLooper();

        this.availability = googleApiAvailabilityLight;
        this.featureFlags = new FeatureFlags(29);
        PackageManager packageManager = context.getPackageManager();
        // The automotive check is cached in a static field, so it runs at most once per process
        // however many managers are built.
        if (BuildSettings.isAutomotive == null) {
            BuildSettings.isAutomotive = Boolean.valueOf(VersionChecker.isSupported() && packageManager.hasSystemFeature("android.hardware.type.automotive"));
        }
        if (BuildSettings.isAutomotive) {
            this.enabled = false;
        }
        // Message 6 sets up foreground tracking on the handler thread rather than on the caller's
        // thread.
        this.handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * Builds a status with code 17 naming the API and the failure, and carries the failure's
     * pending intent so the caller can try to resolve it.
     */
    public static Status unavailableStatus(ApiKey apiKey, ConnectionFailure connectionResult) {
        return new Status(17, HashUtil.concatFour("API: ", (String) apiKey.api.apiName, " is not available on this device. Connection failed with: ", String.valueOf(connectionResult)), connectionResult.pendingIntent, connectionResult);
    }

    public static ApiClientManager getInstance(Context context) {
        ApiClientManager googleApiManager;
        synchronized (lock) {
            // Uses the application context, so the singleton never keeps the caller's own context,
            // and uses the shared handler thread's looper.
            if (instance == null) {
                Looper looper = ClientSession.getHandlerThread().getLooper();
                Context applicationContext = context.getApplicationContext();
                Object availabilityLock = ApiDefaults.LOCK;
                instance = new ApiClientManager(applicationContext, looper);
            }
            googleApiManager = instance;
        }
        return googleApiManager;
    }

    /**
     * Bumps the sign-out counter before posting message 10, so any request still in the queue sees
     * a sequence that no longer matches. The message goes to the front of the queue so clients are
     * dropped before earlier queued work runs.
     */
    public static void signOut() {
        synchronized (lock) {
            ApiClientManager googleApiManager = instance;
            if (googleApiManager != null) {
                googleApiManager.signOutCount.incrementAndGet();
                CallbackHandler handler = googleApiManager.handler;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }

    /**
     * Reuses the client already mapped to the request's key or creates one, and calls connect
     * every time, even on an existing client. Keys that need sign-in are recorded so a later
     * sign-out can remove them.
     */
    public final ClientContext registerClient(ApiRequest2 apiRequest2) {
        ConcurrentHashMap concurrentHashMap = this.clients;
        ApiKey apiKey = apiRequest2.key;
        ClientContext client = (ClientContext) concurrentHashMap.get(apiKey);
        if (client == null) {
            client = new ClientContext(this, apiRequest2);
            concurrentHashMap.put(apiKey, client);
        }
        if (client.apiRequest.requiresSignIn()) {
            this.pendingKeys.add(apiKey);
        }
        client.connect();
        return client;
    }

    /**
     * The key set is cleared only when a different settings object arrives; passing the same
     * object again just adds its scopes on top.
     */
    public final void setClientSettings(ClientSettings clientSettings) {
        synchronized (lock) {
            if (this.clientSettings != clientSettings) {
                this.clientSettings = clientSettings;
                this.clientKeys.clear();
            }
            this.clientKeys.addAll(clientSettings.scopes);
        }
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        ClientContext failedClient;
        int what = message.what;
        CallbackHandler callbackHandler = this.handler;
        ConcurrentHashMap concurrentHashMap = this.clients;
        ServiceLocator2 googleApiAvailability = ServiceLocator2.DEFAULT;
        int i = 0;
        switch (what) {
            case 1:
                // The message object must be a Boolean: true selects 10000 ms and false 300000 ms.
                // All pending idle checks are then cancelled and one is rescheduled per client key
                // with the new delay.
                this.timeoutMillis = ((Boolean) message.obj).booleanValue() ? 10000L : 300000L;
                callbackHandler.removeMessages(12);
                for (ApiKey apiKey : (Set<ApiKey>) concurrentHashMap.keySet()) {
                    callbackHandler.sendMessageDelayed(callbackHandler.obtainMessage(12, apiKey), this.timeoutMillis);
                }
                break;
            case 2:
                throw FilePathUtils.newClassCastException(message.obj);
            case 3:
                // Drops each client's stored pending result and reconnects it.
                for (ClientContext client : (Collection<ClientContext>) concurrentHashMap.values()) {
                    Intrinsics.checkNotNull(client.manager.handler);
                    client.pendingResult = null;
                    client.connect();
                }
                break;
            case 4:
            case 8:
            case 13:
                PendingRequest pendingRequest = (PendingRequest) message.obj;
                ClientContext requestClient = (ClientContext) concurrentHashMap.get(pendingRequest.request.key);
                if (requestClient == null) {
                    requestClient = registerClient(pendingRequest.request);
                }
                // A request for a sign-in client fails when the sign-out count has moved since it
                // was queued. For example, a request queued with sequence 0, followed by one
                // signOut (count 1), fails with signOutStatus and its client is cleaned up.
                if (requestClient.apiRequest.requiresSignIn() && this.signOutCount.get() != pendingRequest.sequence) {
                    pendingRequest.task.fail(signOutStatus);
                    requestClient.cleanup();
                    break;
                } else {
                    requestClient.dispatch(pendingRequest.task);
                    break;
                }
            case 5:
                int clientId = message.arg1;
                ConnectionFailure connectionResult = (ConnectionFailure) message.obj;
                Iterator clientIterator = concurrentHashMap.values().iterator();
                // Searches the clients one by one for the id carried in arg1; failedClient ends as
                // null when none matches.
                do {
                    if (!clientIterator.hasNext()) {
                        failedClient = null;
                        break;
                    }
                    failedClient = (ClientContext) clientIterator.next();
                } while (failedClient.clientId != clientId);
                if (failedClient != null) {
                    int errorCode = connectionResult.errorCode;
                    // Error code 13 gets a status saying the user cancelled resolution, with the
                    // failure's detail text; any other code gets unavailableStatus.
                    if (errorCode == 13) {
                        this.availability.getClass();
                        AtomicBoolean resolving = ResolutionState.resolving;
                        failedClient.notifyFailure(new Status(17, FilePathUtils.concatBuilder("Error resolution was canceled by the user, original error message: ", ConnectionFailure.getErrorCodeString(errorCode), ": ").append(connectionResult.detail).toString(), null, null));
                        break;
                    } else {
                        failedClient.notifyFailure(unavailableStatus(failedClient.apiKey, connectionResult));
                        break;
                    }
                } else {
                    StringBuilder sb = new StringBuilder(52);
                    sb.append("Could not find API instance ");
                    sb.append(clientId);
                    sb.append(" while trying to fail enqueued calls.");
                    Log.wtf("GoogleApiManager", sb.toString(), new Exception());
                    break;
                }
            case 6:
                Context appContext = this.context;
                // Tracking is set up only when the application context is an Application.
                if (appContext.getApplicationContext() instanceof Application) {
                    ForegroundTracker.initialize((Application) appContext.getApplicationContext());
                    ForegroundTracker sharedInstance = ForegroundTracker.INSTANCE;
                    sharedInstance.addListener(new VisibilityCallback(this));
                    AtomicBoolean foreground = sharedInstance.foreground;
                    boolean alreadyForeground = foreground.get();
                    AtomicBoolean wasBackground = sharedInstance.wasBackground;
                    // If the tracker has not yet marked the process as in the foreground, it asks
                    // for the process's memory state. An importance above 100 (the foreground
                    // level) marks the process as having been in the background.
                    if (!alreadyForeground) {
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        if (!foreground.getAndSet(true) && runningAppProcessInfo.importance > 100) {
                            wasBackground.set(true);
                        }
                    }
                    // A process that never went to the background starts with the long 300000 ms
                    // idle timeout.
                    if (!wasBackground.get()) {
                        this.timeoutMillis = 300000L;
                        break;
                    }
                }
                break;
            case 7:
                registerClient((ApiRequest2) message.obj);
                break;
            case 9:
                if (concurrentHashMap.containsKey(message.obj)) {
                    ClientContext resumingClient = (ClientContext) concurrentHashMap.get(message.obj);
                    Intrinsics.checkNotNull(resumingClient.manager.handler);
                    // Only a client that is still resuming is reconnected; a missing key or a
                    // client no longer resuming is ignored.
                    if (resumingClient.resuming) {
                        resumingClient.connect();
                        break;
                    }
                }
                break;
            case 10:
                KeySet pendingKeys = this.pendingKeys;
                pendingKeys.getClass();
                KeyIterator keyIterator = new KeyIterator(pendingKeys);
                // Removes and cleans up every client whose key needed sign-in, then empties the
                // key set so later sign-outs start fresh.
                while (keyIterator.hasNext()) {
                    ClientContext removedClient = (ClientContext) concurrentHashMap.remove((ApiKey) keyIterator.next());
                    if (removedClient != null) {
                        removedClient.cleanup();
                    }
                }
                pendingKeys.clear();
                break;
            case 11:
                if (concurrentHashMap.containsKey(message.obj)) {
                    ClientContext timedOutClient = (ClientContext) concurrentHashMap.get(message.obj);
                    ApiClientManager clientManager = timedOutClient.manager;
                    Intrinsics.checkNotNull(clientManager.handler);
                    // Ends the resume state and removes this key's pending messages 9 and 11 so
                    // neither fires later. If the availability check returns 18, the status says
                    // the update timed out (21); otherwise it reports an unknown error (22). The
                    // connection is then cancelled.
                    if (timedOutClient.resuming) {
                        if (timedOutClient.resuming) {
                            ApiClientManager resumeManager = timedOutClient.manager;
                            resumeManager.handler.removeMessages(11, timedOutClient.apiKey);
                            resumeManager.handler.removeMessages(9, timedOutClient.apiKey);
                            timedOutClient.resuming = false;
                        }
                        int serviceCode = ErrorCodes.SERVICE_CODE;
                        Context managerContext = clientManager.context;
                        timedOutClient.notifyFailure(clientManager.availability.checkAvailability(managerContext, serviceCode) == 18 ? new Status(21, "Connection timed out waiting for Google Play services update to complete.", null, null) : new Status(22, "API failed to connect while resuming due to an unknown error.", null, null));
                        timedOutClient.apiRequest.cancel("Timing out connection while resuming.");
                        break;
                    }
                }
                break;
            case 12:
                if (concurrentHashMap.containsKey(message.obj)) {
                    ClientContext idleClient = (ClientContext) concurrentHashMap.get(message.obj);
                    Intrinsics.checkNotNull(idleClient.manager.handler);
                    ApiRequest apiRequest = idleClient.apiRequest;
                    // Idle timeout acts only on a connected client with no pending calls. With
                    // both binder maps empty the connection is cancelled; otherwise only the
                    // pending work is cancelled and the connection stays.
                    if (apiRequest.isConnected() && idleClient.pendingCalls.isEmpty()) {
                        ViewBinder binder = idleClient.binder;
                        if (((Map) binder.target).isEmpty() && ((Map) binder.arg).isEmpty()) {
                            apiRequest.cancel("Timing out service connection.");
                            break;
                        } else {
                            idleClient.cancelPending();
                            break;
                        }
                    }
                }
                break;
            case 14:
                throw FilePathUtils.newClassCastException(message.obj);
            case 15:
                ScheduledTask2 scheduledTask = (ScheduledTask2) message.obj;
                if (concurrentHashMap.containsKey(scheduledTask.apiKey)) {
                    ClientContext scheduledClient = (ClientContext) concurrentHashMap.get(scheduledTask.apiKey);
                    // A task that has already been removed from the scheduled set, or a client
                    // that is resuming, leaves the message with nothing to do. Otherwise a
                    // disconnected client is connected and a connected one has its queue
                    // processed.
                    if (!scheduledClient.scheduled.contains(scheduledTask) || scheduledClient.resuming) {
                        break;
                    } else if (!scheduledClient.apiRequest.isConnected()) {
                        scheduledClient.connect();
                        break;
                    } else {
                        scheduledClient.processQueue();
                        break;
                    }
                }
                break;
            case 16:
                ScheduledTask2 removedTask = (ScheduledTask2) message.obj;
                if (concurrentHashMap.containsKey(removedTask.apiKey)) {
                    ClientContext taskClient = (ClientContext) concurrentHashMap.get(removedTask.apiKey);
                    // Only a task that was still scheduled is acted on. Its pending messages 15
                    // and 16 are removed so they cannot fire again.
                    if (taskClient.scheduled.remove(removedTask)) {
                        ApiClientManager taskManager = taskClient.manager;
                        taskManager.handler.removeMessages(15, removedTask);
                        taskManager.handler.removeMessages(16, removedTask);
                        Feature feature = removedTask.feature;
                        LinkedList linkedList = taskClient.queue;
                        ArrayList arrayList = new ArrayList(linkedList.size());
                        Iterator queueIterator = linkedList.iterator();
                        // Queued tasks whose features match the removed task's feature are first
                        // collected into a separate list. They are removed and failed afterwards,
                        // so the linked list is never changed while it is being iterated.
                        while (queueIterator.hasNext()) {
                            QueuedTask queuedTask = (QueuedTask) queueIterator.next();
                            if (queuedTask instanceof ItemProvider) {
                                Feature[] features = ((ItemProvider) queuedTask).getItems(taskClient);
                                if (features != null) {
                                    int length = features.length;
                                    for (int index = 0; index < length; index++) {
                                        if (FeatureUtil.matches(features[index], feature)) {
                                            if (index >= 0) {
                                                arrayList.add(queuedTask);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        int size = arrayList.size();
                        // Each collected task leaves the queue and fails with an ApiException for
                        // the missing feature.
                        while (i < size) {
                            QueuedTask failedTask = (QueuedTask) arrayList.get(i);
                            linkedList.remove(failedTask);
                            failedTask.failWith(new ApiException(feature));
                            i++;
                        }
                        break;
                    }
                }
                break;
            case 17:
                MessageBatch batch = this.pendingBatch;
                if (batch != null) {
                    // A batch is reported when its id is positive or retries are allowed, and is
                    // dropped in either case.
                    if (batch.batchId > 0 || isRetryAllowed()) {
                        if (this.errorReporter == null) {
                            int defaultFlags = ErrorReporter.DEFAULT_FLAGS;
                            ErrorHandler2 errorHandler = ErrorHandler2.DEFAULT;
                            // The reporter is created lazily on first use and then reused.
                            this.errorReporter = new ErrorReporter(this.context, null, ErrorReporter.DEFAULT_NODE, googleApiAvailability, errorHandler);
                        }
                        this.errorReporter.report(batch);
                    }
                    this.pendingBatch = null;
                    break;
                }
                break;
            case 18:
                BatchRequest batchRequest = (BatchRequest) message.obj;
                long delayMillis = batchRequest.delayMillis;
                int batchId = batchRequest.batchId;
                // A zero delay reports a one-item batch at once and leaves any open batch alone.
                if (delayMillis == 0) {
                    MessageBatch immediateBatch = new MessageBatch(batchRequest.batchId, Arrays.asList(batchRequest.metadata));
                    if (this.errorReporter == null) {
                        int defaultFlags = ErrorReporter.DEFAULT_FLAGS;
                        ErrorHandler2 errorHandler = ErrorHandler2.DEFAULT;
                        this.errorReporter = new ErrorReporter(this.context, null, ErrorReporter.DEFAULT_NODE, googleApiAvailability, errorHandler);
                    }
                    this.errorReporter.report(immediateBatch);
                    break;
                } else {
                    MessageBatch currentBatch = this.pendingBatch;
                    if (currentBatch != null) {
                        List<ParcelableMetadata> list = currentBatch.requests;
                        // An open batch is flushed when the id differs or the batch has reached
                        // maxSize. For example, with maxSize 3, an open batch with id 5 holding 3
                        // items is flushed, and the new item starts a fresh batch. Otherwise the
                        // item is appended, and the flush timer set when that batch was opened
                        // stays unchanged.
                        if (!(currentBatch.batchId == batchId && (list == null || list.size() < batchRequest.maxSize))) {
                            // The pending message 17 is cancelled first so the batch flushed here
                            // is not flushed again by the timer.
                            callbackHandler.removeMessages(17);
                            MessageBatch flushedBatch = this.pendingBatch;
                            if (flushedBatch != null) {
                                if (flushedBatch.batchId > 0 || isRetryAllowed()) {
                                    if (this.errorReporter == null) {
                                        int defaultFlags = ErrorReporter.DEFAULT_FLAGS;
                                        ErrorHandler2 errorHandler = ErrorHandler2.DEFAULT;
                                        this.errorReporter = new ErrorReporter(this.context, null, ErrorReporter.DEFAULT_NODE, googleApiAvailability, errorHandler);
                                    }
                                    this.errorReporter.report(flushedBatch);
                                }
                                this.pendingBatch = null;
                            }
                        } else {
                            MessageBatch openBatch = this.pendingBatch;
                            if (openBatch.requests == null) {
                                openBatch.requests = new ArrayList();
                            }
                            openBatch.requests.add(batchRequest.metadata);
                        }
                    }
                    // With no open batch, including one just flushed, a new batch starts and a
                    // flush is scheduled after delayMillis.
                    if (this.pendingBatch == null) {
                        ArrayList newRequests = new ArrayList();
                        newRequests.add(batchRequest.metadata);
                        this.pendingBatch = new MessageBatch(batchRequest.batchId, newRequests);
                        callbackHandler.sendMessageDelayed(callbackHandler.obtainMessage(17), batchRequest.delayMillis);
                        break;
                    }
                }
                break;
            case 19:
                this.suspended = false;
                break;
            default:
                StringBuilder sb2 = new StringBuilder(31);
                sb2.append("Unknown message id: ");
                sb2.append(what);
                Log.w("GoogleApiManager", sb2.toString());
                // Returning false tells the handler the message was not handled.
                return false;
        }
        return true;
    }

    /**
     * Returns false while suspended or when the config flag is present and disabled. Otherwise it
     * returns true only when the feature-flag entry is absent (-1) or 0.
     */
    public final boolean isRetryAllowed() {
        if (this.suspended) {
            return false;
        }
        ConfigFlag rootTelemetryConfiguration = (ConfigFlag) Signal.getConfig().flag;
        if (rootTelemetryConfiguration != null && !rootTelemetryConfiguration.enabled) {
            return false;
        }
        int flag = ((SparseIntArray) this.featureFlags.flags).get(203400000, -1);
        if (flag == -1 || flag == 0) {
            return true;
        }
        return false;
    }

    /**
     * When a resolution notification cannot be shown, message 5 carries the client id in arg1 and
     * the failure in obj so the client's calls fail on the handler thread.
     */
    public final void reportError(ConnectionFailure connectionResult, int i) {
        if (!tryResolveError(connectionResult, i)) {
            CallbackHandler callbackHandler = this.handler;
            callbackHandler.sendMessage(callbackHandler.obtainMessage(5, i, 0, connectionResult));
        }
    }

    public final boolean tryResolveError(ConnectionFailure connectionResult, int i) {
        Intent intent;
        ApiDefaults googleApiAvailabilityLight = this.availability;
        googleApiAvailabilityLight.getClass();
        Context context = this.context;
        // Instant apps never get a resolution notification, and the method returns false.
        if (!ColorFactory.isInstantApp(context)) {
            int errorCode = connectionResult.errorCode;
            PendingIntent pendingIntent = connectionResult.pendingIntent;
            boolean hasResolution = true;
            // The failure's own pending intent is used only when the error code is non-zero and
            // the intent exists; otherwise the availability helper is asked for a resolution
            // intent.
            if (errorCode == 0 || pendingIntent == null) {
                hasResolution = false;
            }
            PendingIntent resolution;
            if (hasResolution) {
                resolution = pendingIntent;
            } else {
                Intent errorResolutionIntent = googleApiAvailabilityLight.getErrorResolutionIntent(null, errorCode, context);
                if (errorResolutionIntent == null) {
                    resolution = null;
                } else {
                    // 0x8000000 is the platform's update-current flag, so an existing matching
                    // pending intent has its extras replaced.
                    resolution = PendingIntent.getActivity(context, 0, errorResolutionIntent, PendingFlags.FLAGS | 0x8000000);
                }
            }
            if (resolution != null) {
                // The notification opens the API activity with the resolution, the failing client
                // id and a flag telling it to notify the manager. The method returns true once the
                // notification is shown.
                Intent putExtra = new Intent(context, GoogleApiActivity.class).putExtra("pending_intent", resolution);
                intent = putExtra.putExtra("failing_client_id", i).putExtra("notify_manager", true);
                PendingIntent activityIntent = PendingIntent.getActivity(context, 0, intent, IntentFlags.FLAGS | 0x8000000);
                googleApiAvailabilityLight.showError(context, errorCode, activityIntent);
                return true;
            }
        }
        return false;
    }
}
