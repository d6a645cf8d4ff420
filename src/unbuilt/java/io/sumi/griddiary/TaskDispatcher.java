/*
 * Packages many unrelated deferred jobs into one Runnable: each constructor fixes an integer task
 * id and fills up to two argument slots, and run() switches on that id and casts the slots to the
 * types its branch expects. Constructors do not agree on slot order, so whoever creates a
 * dispatcher must put each object in the slot its branch reads. Some branches post `this` again to
 * retry later (8, 13, 21, and 9 when its runner is full). Branches 9 and 12 also use firstArg as
 * mutable state: each next task to run is written there, and toString for task 12 reads it back.
 */
package io.sumi.griddiary;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Worker;

import com.evernote.client.android.login.EvernoteLoginActivity;
import com.google.android.material.behavior.SwipeDismissBehavior;

import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose behaviour is selected by {@code taskId}; the two argument slots hold
 * whatever objects the selected task works on.
 */
public final class TaskDispatcher implements Runnable {

    /**
     * Chosen once at construction. It selects the branch in both run() and toString(); any id
     * without its own case falls through to the consent-settings default branch.
     */
    public final int taskId;
    /**
     * Public and mutable. Case 9 overwrites it with each polled task, and drainQueue sets it to
     * the runnable in progress and clears it after each one.
     */
    public Object firstArg;
    public Object secondArg;

    /**
     * Used by task 24. It delivers the result while holding the holder's lock, so delivery is
     * serialized with any other code that synchronizes on that same lock object.
     */
    private final void completeCallback() {
        synchronized (((TaskHolder) this.secondArg).lock) {
            ((ResultSink) ((TaskHolder) this.secondArg).listener).deliver((TaskResult) this.firstArg);
        }
    }

    /**
     * Used by task 26. It takes the same lock as completeCallback, so a success delivery and a
     * failure delivery on one holder cannot interleave.
     */
    private final void failCallback() {
        synchronized (((TaskHolder) this.secondArg).lock) {
            FailureListener failureListener = (FailureListener) ((TaskHolder) this.secondArg).listener;
            // A holder with no listener makes this a no-op. The exception is looked up only when
            // someone is there to receive it.
            if (failureListener != null) {
                Exception exception = ((TaskResult) this.firstArg).getException();
                ArgChecks.checkNotNull(exception);
                failureListener.onError(exception);
            }
        }
    }

    /**
     * Used by task 12. RuntimeExceptions from individual tasks are already logged inside
     * drainQueue, so only an Error can escape to here.
     */
    private final void runQueueSafely() {
        try {
            drainQueue();
        } catch (Error e) {
            // On an Error the executor may still be marked RUNNING (4). Resetting it to 1 under
            // the queue lock lets a later drain claim it again, and toString then reports IDLE
            // instead of RUNNING.
            synchronized (((SequentialExecutor) this.secondArg).queue) {
                ((SequentialExecutor) this.secondArg).runState = 1;
            }
            throw e;
        }
    }

    /**
     * The first object goes to secondArg and the second to firstArg, which is the reverse of the
     * (int, Object, Object) constructor. A caller must match the order its branch reads.
     */
    public TaskDispatcher(Object obj, Object obj2, boolean z, int i) {
        this.taskId = i;
        this.secondArg = obj;
        this.firstArg = obj2;
    }

    /**
     * Fixed to task 23. The client lands in firstArg and the connection in secondArg, which is the
     * order case 23 casts them in.
     */
    public TaskDispatcher(ReferrerConnection connection, ReferrerClient referrerClient, ReferrerConnection otherConnection) {
        this.taskId = 23;
        this.firstArg = referrerClient;
        this.secondArg = connection;
    }

    /**
     * General form: obj becomes firstArg and obj2 becomes secondArg, exactly as the branch for id
     * i reads them.
     */
    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.taskId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Task 25 with both slots null. Case 25 casts firstArg to MeasurementService and secondArg to
     * a list of registrations, so both public fields must be assigned before run() is called.
     */
    public TaskDispatcher() {
        this.taskId = 25;
    }

    @Override
    public final void run() {
        // Shared defaults across branches: bundle stays null in the lifecycle branches when no
        // saved state exists, accountAccessor stays null in case 17 when no binder arrives, and i
        // is the loop counter for cases 8 and 9.
        Bundle bundle = null;
        AccountAccessor accountAccessor = null;
        int i = 0;

        switch (this.taskId) {
            case 0:
                {
                    ViewBinder viewBinder = (ViewBinder) this.secondArg;
                    PendingFuture future = (PendingFuture) this.firstArg;
                    try {
                        // Reads the finished future's outcome. An ExecutionException is unwrapped
                        // so the listener receives the real cause, while any other Throwable,
                        // including cancellation, is passed through unchanged.
                        FutureUtils.getDone(future);
                    } catch (ExecutionException e) {
                        viewBinder.onRegisterTriggerFailure(e.getCause());
                        return;
                    } catch (Throwable th) {
                        viewBinder.onRegisterTriggerFailure(th);
                        return;
                    }

                    MeasurementService manager = (MeasurementService) viewBinder.arg;
                    manager.connect();
                    // Only when the flag is on is the registration persisted and state set to 1.
                    // Either way busy is cleared before flush(), so the service is never flushed
                    // while still marked busy.
                    if (((MeasurementManager2) manager.manager).settingsStore.getFlag(null, Flags.triggerEnabled)) {
                        SparseArray map = manager.getStore().loadMap();
                        TriggerRegistration registration = (TriggerRegistration) viewBinder.target;
                        String str = registration.uri;
                        // The stored map is keyed by registration id with its timestamp as value.
                        // Case 25 compares incoming registrations against these entries.
                        map.put(registration.id, registration.timestamp);
                        manager.getStore().saveMap(map);

                        manager.busy = false;
                        manager.state = 1;
                        manager.getLogger().eventLog.logEvent(str, "Successfully registered trigger URI");
                        manager.flush();
                    } else {
                        manager.busy = false;
                        manager.flush();
                        TriggerRegistration registration = (TriggerRegistration) viewBinder.target;
                        String str = registration.uri;
                        manager.getLogger().eventLog.logEvent(str, "registerTriggerAsync ran. uri");
                    }
                    return;
                }

            case 1:
                {
                    ActionBarOverlay actionBarOverlay = (ActionBarOverlay) this.secondArg;
                    MenuBuilder menuBuilder = actionBarOverlay.menu;
                    // Re-attaches the menu listener first, whether or not the anchor view below is
                    // usable.
                    if (menuBuilder != null) {
                        MenuActions menuActions = menuBuilder.actions;
                        if (menuActions != null) {
                            menuActions.setOnMenuItemListener(menuBuilder);
                        }
                    }
                    View view = (View) actionBarOverlay.anchorView;
                    if (view != null && view.getWindowToken() != null) {
                        ExpandableItem expandableItem = (ExpandableItem) this.firstArg;
                        if (!expandableItem.isExpanded()) {
                            // An item that is not expanded and has no view is neither animated nor
                            // selected. An item that is already expanded is selected without
                            // animating.
                            if (expandableItem.view != null) {
                                expandableItem.animateTo(0, 0, false, false);
                                actionBarOverlay.selected = expandableItem;
                            }
                        } else {
                            actionBarOverlay.selected = expandableItem;
                        }
                    }
                    actionBarOverlay.pending = null;
                    return;
                }

            case 2:
                ((Application) this.firstArg).unregisterActivityLifecycleCallbacks((LifecycleListener) this.secondArg);
                return;

            case 3:
                {
                    // Each run posts exactly one pending item. An empty queue at run time is
                    // treated as a broken precondition and throws instead of returning quietly.
                    PendingPost pendingPost = ((EditNode) this.firstArg).poll();
                    if (pendingPost == null) {
                        throw new IllegalStateException("No pending post available");
                    }
                    ((EventBus) this.secondArg).post(pendingPost);
                    return;
                }

            case 4:
                {
                    Checks managedEditText = (Checks) ((ActionHandler) this.firstArg).target;
                    // The target may have been cleared before this ran. In that case the typeface
                    // is dropped.
                    if (managedEditText != null) {
                        managedEditText.setTypeface((Typeface) this.secondArg);
                    }
                    return;
                }

            case 5:
                {
                    ((ChannelTask) this.firstArg).pump.start();
                    synchronized (((ChannelTask) this.firstArg).lock) {
                        synchronized (((ListenerOwner) this.secondArg)) {
                            ListenerGroup listenerGroup = ((ListenerOwner) this.secondArg).group;
                            ChannelTask disposable = (ChannelTask) this.firstArg;
                            listenerGroup.getClass();
                            ListenerKey listenerKey = new ListenerKey(disposable, Listeners.DEFAULT);
                            // Dispatch happens only if this channel is still registered under the
                            // DEFAULT key. clear() runs afterwards in both cases, but still inside
                            // both locks.
                            if (listenerGroup.listeners.contains(listenerKey)) {
                                ListenerOwner listenerOwner = (ListenerOwner) this.secondArg;
                                ChannelTask disposable2 = (ChannelTask) this.firstArg;
                                listenerOwner.getClass();
                                try {
                                    disposable2.dispatch(listenerOwner.code, 5);
                                } catch (Throwable th2) {
                                    // Anything thrown by the dispatch is wrapped so callers can
                                    // tell it came from the dispatched code. Because this throw
                                    // leaves the block before clear() runs, the owner stays
                                    // uncleared in that case.
                                    throw new ForeignCodeException(th2);
                                }
                            }
                            ((ListenerOwner) this.secondArg).clear();
                        }
                    }
                    return;
                }

            case 6:
                {
                    EvernoteLoginActivity evernoteLoginActivity = (EvernoteLoginActivity) this.secondArg;
                    Button button = evernoteLoginActivity.default__2.getButton(-1);
                    String alternateMarketUrl = (String) this.firstArg;
                    // TextUtils.isEmpty treats both null and "" as empty. An empty URL hides the
                    // button with GONE (8) and removes its listener, while a non-empty one shows
                    // it with VISIBLE (0) and a click handler that receives this dispatcher.
                    if (!TextUtils.isEmpty(alternateMarketUrl)) {
                        button.setText(evernoteLoginActivity.getString(R.string.esdk_switch_to, new Object[]{alternateMarketUrl}));
                        button.setVisibility(0);
                        button.setOnClickListener(new SwitchClickListener(this, 3));
                    } else {
                        button.setVisibility(8);
                        button.setOnClickListener(null);
                    }
                    return;
                }

            case 7:
                {
                    View view2 = (View) this.firstArg;
                    // The measured height is cached on the state as a boxed Integer. It is also
                    // written to the layout info twice, once through its setter and once directly
                    // on the field.
                    int height = view2.getHeight();
                    Integer num = height;
                    LayoutState layoutState = ((LayoutState) this.secondArg);
                    layoutState.cachedHeight = num;
                    layoutState.getLayoutInfo().setHeight(height);
                    ((LayoutState) this.secondArg).getLayoutInfo().height = height;
                    return;
                }

            case 8:
                {
                    ItemChangeNotifier recyclerViewAdapter = (ItemChangeNotifier) this.secondArg;
                    RecyclerView recyclerView = recyclerViewAdapter.recyclerView;
                    // Nothing happens unless the RecyclerView is present and its `b` flag is set,
                    // the item was not removed, and the holder still has an adapter position (-1
                    // means none).
                    if (recyclerView != null && recyclerView.b) {
                        PendingItem holderInfo = (PendingItem) this.firstArg;
                        if (!holderInfo.removed) {
                            RecyclerView.ViewHolder viewHolder = holderInfo.holder;
                            if (viewHolder.getAbsoluteAdapterPosition() != -1) {
                                RecyclerView.ItemAnimator itemAnimator = recyclerViewAdapter.recyclerView.getItemAnimator();
                                // When there is no animator or else__2() is false, the pending
                                // list is scanned. The item is reported ready only if every
                                // pending entry has animating set, or the list is empty. For
                                // example, with entries [animating, not animating] the scan breaks
                                // at index 1 and the job is posted again.
                                if (itemAnimator == null || !itemAnimator.else__2()) {
                                    ArrayList pendingItems = recyclerViewAdapter.pendingItems;
                                    int size = pendingItems.size();
                                    while (true) {
                                        if (i >= size) {
                                            recyclerViewAdapter.callback.onItemReady(viewHolder);
                                            return;
                                        }
                                        if (!((PendingItem) pendingItems.get(i)).animating) {
                                            break;
                                        }
                                        i++;
                                    }
                                }
                                // Try again once the running animations have settled.
                                recyclerViewAdapter.recyclerView.post(this);
                            }
                        }
                    }
                    return;
                }

            case 9:
                {
                    // Runs tasks one after another in this thread. Each failure goes to the
                    // default handler and does not stop the loop; the loop ends when the queue's
                    // poll returns null.
                    while (true) {
                        try {
                            ((Runnable) this.firstArg).run();
                        } catch (Throwable th3) {
                            LazyKt.handleUncaught(DefaultDispatcher.handler, th3);
                        }
                        DispatchQueue dispatchQueue = (DispatchQueue) this.secondArg;
                        Runnable poll = dispatchQueue.poll();
                        if (poll == null) {
                            return;
                        }
                        // The next task is stored in firstArg before any reschedule, so when this
                        // same dispatcher is rescheduled it resumes with that task instead of
                        // losing it.
                        this.firstArg = poll;
                        // The counter is never reset. After the 16th task, isFull() is therefore
                        // checked on every later iteration, not once per 16 tasks.
                        i++;
                        // After 16 tasks in a row, hand the rest back to the runner if it asks for it.
                        if (i >= 16) {
                            ChunkRunner chunkRunner = dispatchQueue.runner;
                            if (chunkRunner.isFull(dispatchQueue)) {
                                chunkRunner.schedule(dispatchQueue, this);
                                return;
                            }
                        }
                    }
                }

            case 10:
                ((Dispatcher) this.secondArg).sink.accept((DispatchEvent) this.firstArg);
                return;

            case 11:
                ((Consumer) this.firstArg).accept(this.secondArg);
                return;

            case 12:
                runQueueSafely();
                return;

            case 13:
                {
                    ViewDragState viewDragState = ((SwipeDismissBehavior) this.secondArg).if__2;
                    // While a drag state exists and reports ready, the job posts itself onto the
                    // view's next animation frame. It stops as soon as the state is gone or not
                    // ready.
                    if (viewDragState != null && viewDragState.isReady()) {
                        WeakHashMap weakHashMap = ViewCompatHelper.transitionViews;
                        ((View) this.firstArg).postOnAnimation(this);
                        return;
                    }
                    return;
                }

            case 14:
                {
                    SettableResultFuture future = (SettableResultFuture) this.firstArg;

                    // A future that holds a FailureException value cancels the continuation with
                    // no cause instead of resuming it.
                    if ((future.value instanceof FailureException)) {
                        ((CancellableContinuation) this.secondArg).cancel(null);
                        return;
                    }

                    Object result;
                    try {
                        // Only ExecutionException is handled here. Any other exception from
                        // getValue propagates out of run().
                        result = FutureValues.getValue(future);
                        ((CancellableContinuation) this.secondArg).resumeWith(result);
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        // A wrapper without a cause cannot be turned into a failure result.
                        // Checks.fail() is called and `throw null` raises a NullPointerException.
                        if (cause == null) {
                            Checks.fail();
                            throw null;
                        }
                        ((CancellableContinuation) this.secondArg).resumeWith(LazyKt.failure(cause));
                    }
                    return;
                }

            case 15:
                try {
                    // getClass() throws if the worker is null. Either way something is thrown, and
                    // the catch below completes the future exceptionally, with the NPE or with the
                    // IllegalStateException.
                    Worker worker = (Worker) this.secondArg;
                    worker.getClass();
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable th4) {
                    ((SettableResultFuture) this.firstArg).setException(th4);
                    return;
                }

            case 16:
                {
                    // The label here is used only in the cancellation and failure log messages.
                    // Success and null-result messages use the request id instead.
                    String str = (String) this.firstArg;
                    FutureTask futureTask = (FutureTask) this.secondArg;
                    try {
                        try {
                            Result result2 = (Result) futureTask.future.get();
                            // A null result is only logged. futureTask.result keeps whatever it
                            // held before.
                            if (result2 == null) {
                                AppLogger.getInstance().warn(FutureTask.TAG, futureTask.request.requestId + " returned a null result. Treating it as a failure.");
                            } else {
                                AppLogger.getInstance().info(FutureTask.TAG, futureTask.request.requestId + " returned a " + result2 + ".");
                                futureTask.result = result2;
                            }
                        } catch (CancellationException e2) {
                            AppLogger appLogger = AppLogger.getInstance();
                            String message = str + " was cancelled";
                            // The cancellation is logged at info level only when the configured
                            // level is 4 or lower; 4 matches android.util.Log.INFO.
                            if (appLogger.loggingLevel <= 4) {
                                Log.i(FutureTask.TAG, message, e2);
                            }
                        } catch (InterruptedException | ExecutionException e3) {
                            AppLogger.getInstance().error(FutureTask.TAG, str + " failed because it threw an exception/error", e3);
                        }
                    } finally {
                        // complete() runs on every outcome, including cancellation, failure and a
                        // null result.
                        futureTask.complete();
                    }
                    return;
                }

            case 17:
                {
                    SignInResponse signInResponse = (SignInResponse) this.firstArg;
                    ConnectionResult connectionResult = signInResponse.connectionResult;
                    boolean success = connectionResult.errorCode == 0;
                    SignInCallback signInCallback = (SignInCallback) this.secondArg;
                    if (success) {
                        ResolveAccountResponse resolveResponse = signInResponse.resolveResponse;
                        ArgChecks.checkNotNull(resolveResponse);
                        ConnectionResult connectionResult2 = resolveResponse.resolveResult;
                        if (connectionResult2.errorCode != 0) {
                            String valueOf = String.valueOf(connectionResult2);
                            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), new Exception());
                            signInCallback.manager.onFailure(connectionResult2);
                            signInCallback.finisher.finish();
                            return;
                        }
                        GoogleApiManager apiConnection = signInCallback.manager;
                        IBinder iBinder = resolveResponse.binder;
                        if (iBinder != null) {
                            int flags = BinderStub.flags;
                            // If the binder lives in this process its local interface is used
                            // directly. Otherwise a proxy is wrapped around the remote binder
                            // under the same interface descriptor.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof AccountAccessor) {
                                accountAccessor = (AccountAccessor) queryLocalInterface;
                            } else {
                                accountAccessor = new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                            }
                        }

                        apiConnection.getClass();
                        Set set2 = signInCallback.scopes;
                        // Both the accessor and the scopes must be present. They are stored even
                        // when not connected, and passed to the client right away only when
                        // already connected.
                        if (accountAccessor != null && set2 != null) {
                            apiConnection.accountAccessor = accountAccessor;
                            apiConnection.scopes = set2;
                            if (apiConnection.connected) {
                                ((ApiClient) apiConnection.client).connect(accountAccessor, set2);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            apiConnection.onFailure(new ConnectionResult(4));
                        }
                    } else {
                        signInCallback.manager.onFailure(connectionResult);
                    }
                    signInCallback.finisher.finish();
                    return;
                }

            case 18:
                {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.firstArg;
                    SupportLifecycleFragment fragment = (SupportLifecycleFragment) this.secondArg;

                    // Replays the lifecycle stages the fragment has already reached. For example,
                    // level 3 gives onCreate, onStart and onResume but no onStop, and level 0
                    // gives no calls at all. Saved state is read from the
                    // "ConnectionlessLifecycleHelper" entry and may be null.
                    if (fragment.level > 0) {
                        Bundle bundle2 = fragment.state;
                        if (bundle2 != null) {
                            bundle = bundle2.getBundle("ConnectionlessLifecycleHelper");
                        }
                        lifecycleCallback.onCreate(bundle);
                    }
                    if (fragment.level >= 2) {
                        lifecycleCallback.onStart();
                    }
                    if (fragment.level >= 3) {
                        lifecycleCallback.onResume();
                    }
                    if (fragment.level >= 4) {
                        lifecycleCallback.onStop();
                    }
                    return;
                }

            case 19:
                {
                    BillingClientCore billingClient = (BillingClientCore) this.firstArg;
                    billingClient.getClass();
                    BillingOutcome outcome = BillingOutcomes.failure;
                    // Records the failure under codes 24 and 9, then answers the listener with the
                    // same failure outcome and an empty item list. Case 20 does the same with code
                    // 11 and a null payload.
                    billingClient.logFailure(24, 9, outcome);
                    LogSink recorder = LogSinks.current;
                    ((BillingResponseListener) this.secondArg).onResponseWithItems(outcome, ItemList.EMPTY);
                    return;
                }

            case 20:
                {
                    BillingClientCore billingClient2 = (BillingClientCore) this.firstArg;
                    billingClient2.getClass();
                    BillingOutcome outcome2 = BillingOutcomes.failure;
                    billingClient2.logFailure(24, 11, outcome2);
                    ((BillingResponseListener) this.secondArg).onResponse(outcome2, null);
                    return;
                }

            case 21:
                {
                    ((MeasurementHost) this.firstArg).checkScheduler();
                    // When shouldRepost() is true, the job is moved onto the scheduler and the
                    // whole branch runs again there.
                    if (ThreadChecks.shouldRepost()) {
                        ((MeasurementHost) this.firstArg).getScheduler().post(this);
                        return;
                    }
                    // scheduledAt is read and then zeroed before execute(). A task whose
                    // scheduledAt is already 0, or a second run of this same dispatcher, therefore
                    // does nothing.
                    boolean z2 = ((DelayedTask) this.secondArg).scheduledAt != 0;
                    ((DelayedTask) this.secondArg).scheduledAt = 0L;
                    if (z2) {
                        ((DelayedTask) this.secondArg).execute();
                        return;
                    }
                    return;
                }

            case 22:
                {
                    PlatformLifecycleFragment fragment2 = (PlatformLifecycleFragment) this.secondArg;
                    LifecycleCallback lifecycleCallback2 = (LifecycleCallback) this.firstArg;

                    // Same replay as case 18, but for the platform fragment type: onCreate when
                    // level is above 0, onStart at 2 or more, onResume at 3 or more, and onStop at
                    // 4 or more.
                    if (fragment2.level > 0) {
                        Bundle bundle3 = fragment2.state;
                        if (bundle3 != null) {
                            bundle = bundle3.getBundle("ConnectionlessLifecycleHelper");
                        }
                        lifecycleCallback2.onCreate(bundle);
                    }
                    if (fragment2.level >= 2) {
                        lifecycleCallback2.onStart();
                    }
                    if (fragment2.level >= 3) {
                        lifecycleCallback2.onResume();
                    }
                    if (fragment2.level >= 4) {
                        lifecycleCallback2.onStop();
                    }
                    return;
                }

            case 23:
                {
                    ReferrerConnection connection = (ReferrerConnection) this.secondArg;
                    ReferrerFetcher fetcher = connection.holder;
                    MeasurementManager2 measurementManager = fetcher.manager;
                    MeasurementLogger scheduler = measurementManager.logger;
                    // The logger is closed both before and after the exchange with the referrer
                    // service.
                    MeasurementManager2.ensureInitialized(scheduler);
                    scheduler.close();
                    ReferrerClient referrerClient = (ReferrerClient) this.firstArg;
                    LogHelper logHelper = measurementManager.logHelper;
                    // The request bundle carries only the package name. It is written to a parcel
                    // and sent as transaction 1, and the reply parcel is recycled once its Bundle
                    // has been read.
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("package_name", connection.packageName);
                    try {
                        BinderProxy proxy = (ReferrerServiceProxy) referrerClient;
                        Parcel parcel = proxy.obtainData();
                        ParcelCodec.writeParcelable(parcel, bundle4);
                        Parcel reply = proxy.transact(parcel, 1);
                        Bundle response = (Bundle) ParcelCodec.readParcelable(reply, Bundle.CREATOR);
                        reply.recycle();
                        if (response == null) {
                            MeasurementManager2.ensureInitialized(logHelper);
                            logHelper.errorLog.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e4) {
                        MeasurementManager2.ensureInitialized(logHelper);
                        String message = e4.getMessage();
                        logHelper.errorLog.logEvent(message, "Exception occurred while retrieving the Install Referrer");
                    }
                    MeasurementLogger logger = fetcher.manager.logger;
                    MeasurementManager2.ensureInitialized(logger);
                    logger.close();
                    throw new IllegalStateException("Unexpected call on client side");
                }

            case 24:
                completeCallback();
                return;

            case 25:
                {
                    MeasurementService observerCollection = (MeasurementService) this.firstArg;
                    observerCollection.connect();
                    // Below API level 30 nothing is queued or flushed.
                    if (Build.VERSION.SDK_INT >= 30) {
                        SparseArray count = observerCollection.getStore().loadMap();
                        // Only registrations newer than what case 0 stored are queued. For
                        // example, with stored id 7 → 1000, a registration for id 7 with timestamp
                        // 1000 is skipped, one with 1500 is queued, and any id not yet stored is
                        // queued. flush() runs once after the loop.
                        for (TriggerRegistration registration : (List<TriggerRegistration>) this.secondArg) {
                            // Skip triggers already stored with the same or a newer timestamp.
                            if (count.contains(registration.id) && (Long) count.get(registration.id) >= registration.timestamp) {
                                continue;
                            }
                            observerCollection.pendingTriggers().add(registration);
                        }
                        observerCollection.flush();
                        return;
                    }
                    return;
                }

            case 26:
                failCallback();
                return;

            case 27:
                {
                    MeasurementService manager2 = (MeasurementService) this.secondArg;
                    manager2.connect();
                    // Name, origin and value are checked before anything is built. When
                    // measurement is disabled, only a warning is logged and nothing is stored.
                    manager2.resetState();
                    Bundle bundle5 = (Bundle) this.firstArg;
                    String string = bundle5.getString("name");
                    String string2 = bundle5.getString("origin");
                    ArgChecks.checkNotEmpty(string);
                    ArgChecks.checkNotEmpty(string2);
                    ArgChecks.checkNotNull(bundle5.get("value"));
                    MeasurementManager2 manager3 = (MeasurementManager2) manager2.manager;
                    if (!manager3.isEnabled()) {
                        manager2.getLogger().warnLog.log("Conditional property not set since app measurement is disabled");
                    } else {
                        EventOrigin mq = new EventOrigin(bundle5.getLong("triggered_timestamp"), bundle5.get("value"), string, string2);
                        EventInfo triggeredEvent;
                        EventInfo timedOutEvent;
                        EventInfo expiredEvent;
                        // The triggered, timed-out and expired events are built in that order. An
                        // IllegalArgumentException from any of them abandons the property
                        // silently, with nothing stored and nothing logged.
                        try {
                            MeasurementDataStore dataStore = manager2.getDataStore();
                            bundle5.getString("app_id");
                            triggeredEvent = dataStore.createEvent(bundle5.getString("triggered_event_name"), bundle5.getBundle("triggered_event_params"), string2, 0L, true);
                            MeasurementDataStore dataStore2 = manager2.getDataStore();
                            bundle5.getString("app_id");
                            timedOutEvent = dataStore2.createEvent(bundle5.getString("timed_out_event_name"), bundle5.getBundle("timed_out_event_params"), string2, 0L, true);
                            MeasurementDataStore dataStore3 = manager2.getDataStore();
                            bundle5.getString("app_id");
                            expiredEvent = dataStore3.createEvent(bundle5.getString("expired_event_name"), bundle5.getBundle("expired_event_params"), string2, 0L, true);
                        } catch (IllegalArgumentException e5) {
                            return;
                        }
                        // The timed-out event goes before the trigger timeout and the triggered
                        // event before the time to live. Constructor arguments are positional, so
                        // keep that order if fields are added.
                        ConditionalProperty de = new ConditionalProperty(bundle5.getString("app_id"), string2, mq,
                                bundle5.getLong("creation_timestamp"), false,
                                bundle5.getString("trigger_event_name"), timedOutEvent, bundle5.getLong("trigger_timeout"),
                                triggeredEvent, bundle5.getLong("time_to_live"), expiredEvent);
                        manager3.getProxyComponent().setConditionalProperty(de);
                    }
                    return;
                }

            case 28:
                ((MeasurementService) this.secondArg).applyDefault((Boolean) this.firstArg, true);
                return;

            default:
                {
                    MeasurementComponent observerCollection2 = (MeasurementService) this.secondArg;
                    StoreHelper storeHelper = observerCollection2.getStore();
                    storeHelper.ensureConnected();
                    storeHelper.ensureConnected();
                    // Stored and proposed settings are compared by source. canOverride receives
                    // the proposed source first and the stored one second.
                    ConsentSettings storedSettings = ConsentSettings.parse(storeHelper.getPrefs().getString("dma_consent_settings", null));
                    ConsentSettings proposedSettings = (ConsentSettings) this.firstArg;
                    int i7 = storedSettings.source;
                    int i8 = proposedSettings.source;
                    if (ConsentSources.canOverride(i8, i7)) {
                        SharedPreferences.Editor edit = storeHelper.getPrefs().edit();
                        edit.putString("dma_consent_settings", proposedSettings.value);
                        // apply() persists the value asynchronously. The notification below is
                        // sent without waiting for the write.
                        edit.apply();
                        observerCollection2.getLogger().warnLog.logEvent(proposedSettings, "Setting DMA consent(FE)");
                        MeasurementManager2 manager4 = (MeasurementManager2) observerCollection2.manager;
                        ServiceConnector fileManager = MeasurementAccess.getServiceConnector(manager4);
                        // A remote service older than version 241200 only gets
                        // onConsentUpdated(false) through the proxy. A newer one, or a local one,
                        // gets a ConsentUpdateTask queued on its connector.
                        if (fileManager.usesRemoteService() && fileManager.getDataStore().getServiceVersion() < 241200) {
                            manager4.getProxyComponent().onConsentUpdated(false);
                            return;
                        }
                        ServiceConnector fileManager2 = MeasurementAccess.getServiceConnector(manager4);
                        ConsentUpdateTask updateTask = new ConsentUpdateTask(1);
                        updateTask.connector = fileManager2;
                        fileManager2.enqueue(updateTask);
                        return;
                    }
                    LogHelper session = observerCollection2.getLogger();
                    Integer valueOf2 = Integer.valueOf(i8);
                    // A proposed source that may not override the stored one is logged and
                    // discarded, and the stored settings stay as they were.
                    session.conflictLog.logEvent(valueOf2, "Lower precedence consent source ignored, proposed source");
                    return;
                }
        }
    }

    @Override
    public String toString() {
        switch (this.taskId) {
            case 0:
                {
                    ToStringBuilder toStringBuilder = new ToStringBuilder(TaskDispatcher.class.getSimpleName());
                    // The new holder is linked after the builder's current holder and then becomes
                    // the current one. Only the ViewBinder in secondArg is described.
                    MultiHolder multiHolder = new MultiHolder(19, false);
                    ((MultiHolder) toStringBuilder.holder).second = multiHolder;
                    toStringBuilder.holder = multiHolder;
                    multiHolder.first = (ViewBinder) this.secondArg;
                    return toStringBuilder.toString();
                }

            case 12:
                {
                    Runnable runnable = (Runnable) this.firstArg;
                    // A non-null firstArg means drainQueue is inside a task right now, so that
                    // task is shown. Otherwise runState is mapped: 1 IDLE, 2 QUEUING, 3 QUEUED, 4
                    // RUNNING, anything else "null". For example, state 3 gives
                    // "SequentialExecutorWorker{state=QUEUED}".
                    if (runnable != null) {
                        return "SequentialExecutorWorker{running=" + runnable + "}";
                    }
                    StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                    int i = ((SequentialExecutor) this.secondArg).runState;
                    sb.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE").append("}");
                    return sb.toString();
                }

            default:
                return super.toString();
        }
    }

    /**
     * Claims the executor, then keeps taking tasks from its queue until it is empty. Each task
     * runs outside the queue lock, so new work can be enqueued while a task runs.
     */
    public void drainQueue() {
        int i = 0;
        boolean z = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.secondArg).queue) {
                    // Done only once per call. If another drain already holds state 4 this call
                    // backs off; otherwise it bumps runCount and marks the executor RUNNING.
                    if (i == 0) {
                        SequentialExecutor sequentialExecutor = (SequentialExecutor) this.secondArg;
                        if (sequentialExecutor.runState == 4) {
                            return;
                        }
                        sequentialExecutor.runCount = 1L + sequentialExecutor.runCount;
                        sequentialExecutor.runState = 4;
                        i = 1;
                    }
                    this.firstArg = (Runnable) ((SequentialExecutor) this.secondArg).queue.poll();
                    // The empty check and the reset to state 1 happen under the same lock as the
                    // poll. An enqueuer holding that lock therefore sees either a running drain or
                    // an idle executor, never a gap between them.
                    if (this.firstArg == null) {
                        ((SequentialExecutor) this.secondArg).runState = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so an interrupt from one task does
                // not leak into the next. Whether any interrupt occurred is kept in z and restored
                // in the outer finally.
                z |= Thread.interrupted();
                try {
                    ((Runnable) this.firstArg).run();
                } catch (RuntimeException e) {
                    // RuntimeExceptions are logged and the loop goes on with the next task. Errors
                    // skip this catch and reach runQueueSafely.
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.firstArg, e);
                } finally {
                    // Cleared after each task so toString falls back to reporting the executor
                    // state.
                    this.firstArg = null;
                }
            }
        } finally {
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Task 3 with its own new pending-post queue in firstArg and the bus in secondArg.
     */
    public TaskDispatcher(EventBus eventBus) {
        this.taskId = 3;
        this.secondArg = eventBus;
        this.firstArg = new EditNode(21, (byte) 0);
    }

    public TaskDispatcher(SettableResultFuture future, CancellableContinuation continuation) {
        this.taskId = 14;
        // Kotlin's Intrinsics.checkNotNull throws a NullPointerException naming "futureToObserve"
        // when the future is null. The continuation is stored without a check.
        Intrinsics.checkNotNull(future, "futureToObserve");
        this.firstArg = future;
        this.secondArg = continuation;
    }

    /**
     * Task 12. firstArg starts null and is filled only while drainQueue is running a task.
     */
    public TaskDispatcher(SequentialExecutor sequentialExecutor) {
        this.taskId = 12;
        this.secondArg = sequentialExecutor;
    }

    public TaskDispatcher(SwipeDismissBehavior behavior, View view, boolean z) {
        // Task 13: the behavior goes in secondArg and the view whose animation frames the job
        // posts itself to goes in firstArg.
        this.taskId = 13;
        this.secondArg = behavior;
        this.firstArg = view;
    }

    public TaskDispatcher(ItemChangeNotifier notifier, PendingItem item, int i) {
        // Task 8: the notifier goes in secondArg and the pending item in firstArg, the order case
        // 8 reads them in.
        this.taskId = 8;
        this.secondArg = notifier;
        this.firstArg = item;
    }
}
