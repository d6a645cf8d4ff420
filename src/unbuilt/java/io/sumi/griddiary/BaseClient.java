/*
 * Keeps a client connection to a bound remote service as a small state machine guarded by
 * stateLock. State 1 is disconnected, 2 and 3 are connecting, 4 is connected, and 5 makes
 * getServiceOrThrow fail. setState binds or unbinds through the supervisor as the state changes.
 * Results and failures are posted to the client's handler as messages that carry the current
 * connectionSequence value. disconnect and rebinding increase that value, so messages from an
 * earlier attempt carry an older number. getRemoteService sends the request through the service
 * broker under brokerLock.
 */
package io.sumi.griddiary;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseClient {
    /**
     * A single shared empty array, returned by the default getRequiredFeatures and set as every
     * request's requiredFeatures.
     */
    public static final ApiFeature[] EMPTY_FEATURES = new ApiFeature[0];
    public volatile String attributionTag;
    public ServiceBroker serviceBroker;
    public BrokerServiceConnection serviceConnection;
    public ConnectionProgressCallback pendingCallback;
    public io.sentry.android.core.interface_ serviceInfo;
    public IInterface service;
    /**
     * Set by disconnectWithToken just before disconnecting and returned unchanged by
     * getConnectionToken.
     */
    public volatile String connectionToken = null;
    /**
     * stateLock guards connectionState, service and the bind or unbind work in setState;
     * brokerLock guards serviceBroker alone.
     */
    public final Object stateLock = new Object();
    public final Object brokerLock = new Object();
    public final ArrayList pendingRequests = new ArrayList<>();
    /**
     * Starts at 1, disconnected; only setState assigns it.
     */
    public int connectionState = 1;
    public StatusListener statusListener = null;
    public boolean isPendingRetry = false;
    public volatile ConnectionInfo resolvedInfo = null;
    /**
     * Copied into message arg1 and into each new connection or callback. It increases on
     * disconnect and when a stale connection is unbound.
     */
    public final AtomicInteger connectionSequence = new AtomicInteger(0);
    public final Context context;
    public final ClientSupervisor supervisor;
    public final ApiAvailability availability;
    public final ClientHandler handler;
    public final int clientVersion;
    public final ConnectedListener connectedListener;
    public final FailedListener failedListener;
    public final String clientName;

    /**
     * The looper is not stored; it is used only to build the handler. The context, looper,
     * supervisor and availability must be non-null.
     */
    public BaseClient(Context context, Looper looper, ClientSupervisor manager, ApiAvailability availability, int serviceId, ConnectedListener hlistener, FailedListener flistener, String clientName) {
        AppDatabaseHolder.checkNotNull(context, "Context must not be null");
        this.context = context;
        AppDatabaseHolder.checkNotNull(looper, "Looper must not be null");
        AppDatabaseHolder.checkNotNull(manager, "Supervisor must not be null");
        this.supervisor = manager;
        AppDatabaseHolder.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        this.handler = new ClientHandler(this, looper);
        this.clientVersion = serviceId;
        this.connectedListener = hlistener;
        this.failedListener = flistener;
        this.clientName = clientName;
    }

    /**
     * The state is read under the lock, but the message is sent outside it. In state 3 it sets
     * isPendingRetry and sends what 5; in any other state it sends what 4. Both carry arg1 =
     * current sequence and arg2 = 16.
     */
    public static void sendStateMessage(BaseClient client) {
        int n;
        int statMsg;
        synchronized (client.stateLock) {
            n = client.connectionState;
        }
        if (n == 3) {
            client.isPendingRetry = true;
            statMsg = 5;
        } else {
            statMsg = 4;
        }
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(statMsg, client.connectionSequence.get(), 16));
    }

    // Moves to newState only while the client is still in expectedState.
    public static boolean setStateIfCurrent(BaseClient client, int expectedState, int newState, IInterface service) {
        boolean updated;
        // setState runs while the lock is still held, so no other thread can change the state
        // between the check and the update.
        synchronized (client.stateLock) {
            if (client.connectionState != expectedState) {
                updated = false;
            } else {
                client.setState(newState, service);
                updated = true;
            }
        }
        return updated;
    }

    public boolean isAccountRequired() {
        return false;
    }

    public boolean isSignInClient() {
        return this instanceof AccountSignInClient;
    }

    /**
     * Builds a ServiceRequest from this client's version, package, extra arguments, scopes,
     * account and features, then hands it to the broker with a callback tied to the current
     * sequence.
     */
    public final void getRemoteService(RemoteCallbacks callbacks, Set scopeSet) {
        Bundle extraArguments = createExtraArguments();
        String attributionTag = this.attributionTag;
        int apkVersion = ApiAvailability.VERSION;
        Scope[] scopes = ServiceRequest.NO_SCOPES;
        Bundle bundle = new Bundle();

        ApiFeature[] features = ServiceRequest.NO_FEATURES;
        ServiceRequest errCode = new ServiceRequest(6, this.clientVersion, apkVersion, null, null, scopes, bundle, null, features, features, true, 0, false, attributionTag);
        errCode.packageName = this.context.getPackageName();
        errCode.extraArgs = extraArguments;
        // A null scope set keeps the NO_SCOPES default.
        if (scopeSet != null) {
            errCode.scopes = (Scope[]) scopeSet.toArray(new Scope[0]);
        }
        // The account and callback binder are attached only when a subclass requires an account.
        // With no account it falls back to a fixed placeholder of type "com.google".
        if (isAccountRequired()) {
            Account account = getAccount();
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            errCode.account = account;
            if (callbacks != null) {
                errCode.callback = callbacks.asBinder();
            }
        }
        errCode.requiredFeatures = EMPTY_FEATURES;
        errCode.clientRequiredFeatures = getRequiredFeatures();
        if (isSignInClient()) {
            errCode.signInClient = true;
        }
        Exception failure;
        try {
            if (false) {
                throw new DeadObjectException();
            }
            // Holding brokerLock keeps disconnect from clearing serviceBroker while the call is in
            // progress. A null broker only logs a warning.
            synchronized (brokerLock) {
                ServiceBroker broker = this.serviceBroker;
                if (broker != null) {
                    int n2 = this.connectionSequence.get();
                    BrokerCallback callback = new BrokerCallback(this, n2);
                    broker.getService(callback, errCode);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
                return;
            }
        } catch (DeadObjectException deadObjectException) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", deadObjectException);
            int n3 = this.connectionSequence.get();
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(6, n3, 3));
            return;
        } catch (SecurityException e) {
            throw e;
        } catch (RemoteException | RuntimeException e) {
            failure = e;
        }
        // RemoteException and other runtime failures end here and post message 1 carrying a
        // ConnectionResultTask built with code 8.
        Log.w("GmsClient", "IGmsServiceBroker.getService failed", failure);
        int n4 = this.connectionSequence.get();
        ConnectionResultTask message = new ConnectionResultTask(this, 8, null, null);
        Handler handler2 = this.handler;
        handler2.sendMessage(handler2.obtainMessage(1, n4, -1, message));
    }

    /**
     * Posts to the handler of the client that owns the envelope's holder, which need not be this
     * client.
     */
    public final void deliverCallback(Envelope envelope) {
        ((CallbackHolder) envelope.holder).host.handler.post(new TaskRunnable(envelope, 14));
    }

    /**
     * The sequence is raised first, so any message already queued with the old number no longer
     * matches. Then pending requests are cancelled and cleared under their list's lock, the broker
     * is dropped, and setState(1) unbinds.
     */
    public final void disconnect() {
        this.connectionSequence.incrementAndGet();
        synchronized (this.pendingRequests) {
            int n = this.pendingRequests.size();
            for (int i = 0; i < n; ++i) {
                ((PendingRequest) this.pendingRequests.get(i)).cancel();
            }
            this.pendingRequests.clear();
        }
        synchronized (this.brokerLock) {
            this.serviceBroker = null;
        }
        this.setState(1, null);
    }

    public final boolean isConnected() {
        synchronized (stateLock) {
            return this.connectionState == 4;
        }
    }

    public ApiFeature[] getRequiredFeatures() {
        return EMPTY_FEATURES;
    }

    public Bundle createExtraArguments() {
        return new Bundle();
    }

    public final void disconnectWithToken(String string) {
        this.connectionToken = string;
        disconnect();
    }

    public final void setState(int connectionState, IInterface service) {
        // Precondition: service is non-null exactly when the new state is 4. For example,
        // setState(4, null) and setState(2, s) both fail, while setState(1, null) passes.
        AppDatabaseHolder.checkState(connectionState != 4 == (service == null));
        synchronized (this.stateLock) {
            this.connectionState = connectionState;
            this.service = service;
            if (connectionState != 1) {
                if (connectionState == 2 || connectionState == 3) {
                    BrokerServiceConnection serviceConnection = this.serviceConnection;
                    // A connection still left from an earlier connect is logged and unbound, and
                    // the sequence is raised so the old connection's callbacks carry an older
                    // number.
                    if (serviceConnection != null && this.serviceInfo != null) {
                        Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for " + this.serviceInfo.for__2 + " on com.google.android.gms");
                        ClientSupervisor manager = this.supervisor;
                        String name = this.serviceInfo.for__2;
                        AppDatabaseHolder.checkNotNull(name);
                        if (this.clientName == null) {
                            this.context.getClass();
                        }
                        manager.unbindService(name, serviceConnection, this.serviceInfo.if__2);
                        this.connectionSequence.incrementAndGet();
                    }
                    // The new connection records the sequence value current at bind time.
                    BrokerServiceConnection connection = this.serviceConnection = new BrokerServiceConnection(this, this.connectionSequence.get());
                    boolean latest;
                    this.serviceInfo = new io.sentry.android.core.interface_(this.getStartServiceAction(), latest = this.isAtLeastLatestVersion());
                    // With the default isAtLeastLatestVersion, latest already implies a minimum of
                    // 211700000 or more, so this throws only when a subclass overrides that
                    // method.
                    if (latest && this.getMinApkVersion() < 17895000) {
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: "
                                .concat(String.valueOf(this.serviceInfo.for__2)));
                    }
                    ClientSupervisor manager = this.supervisor;
                    String name = this.serviceInfo.for__2;
                    AppDatabaseHolder.checkNotNull(name);
                    String clientName = this.clientName;
                    // A null clientName falls back to the context's class name.
                    String realName = clientName == null ? this.context.getClass().getName() : clientName;
                    boolean exported = this.serviceInfo.if__2;
                    // A failed bind does not change the state here. It posts message 7 with a
                    // ServiceUnavailableTask instead.
                    if (!manager.bindService(new ServiceKey(name, exported), connection, realName, null)) {
                        Log.w("GmsClient", "unable to connect to service: " + this.serviceInfo.for__2 + " on com.google.android.gms");
                        int n = this.connectionSequence.get();
                        ServiceUnavailableTask task = new ServiceUnavailableTask(this, 16);
                        Handler handler = this.handler;
                        handler.sendMessage(handler.obtainMessage(7, n, -1, task));
                    }
                } else if (connectionState == 4) {
                    AppDatabaseHolder.checkNotNull(service);
                    System.currentTimeMillis();
                }
            } else {
                // On state 1 the connection is unbound and cleared. serviceInfo is read here and
                // is set whenever this code sets serviceConnection.
                BrokerServiceConnection serviceConnection = this.serviceConnection;
                if (serviceConnection != null) {
                    ClientSupervisor manager = this.supervisor;
                    String name = this.serviceInfo.for__2;
                    AppDatabaseHolder.checkNotNull(name);
                    if (this.clientName == null) {
                        this.context.getClass();
                    }
                    manager.unbindService(name, serviceConnection, this.serviceInfo.if__2);
                    this.serviceConnection = null;
                }
            }
        }
    }

    public Set getRequiredScopes() {
        return Collections.emptySet();
    }

    /**
     * isConnected locks stateLock again; Java monitors are reentrant, so this does not block. In
     * state 5 a checked DeadObjectException is thrown without being declared.
     */
    public final IInterface getServiceOrThrow() {
        synchronized (stateLock) {
            if (this.connectionState == 5) {
                throw sneakyThrow(new DeadObjectException());
            }
            if (isConnected()) {
                AppDatabaseHolder.checkNotNull(service, "Client is connected but service is null");
                return service;
            }
        }
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }

    /**
     * Throws unless the client is connected and service info was recorded during binding.
     */
    public final void checkConnected() {
        if (this.isConnected()) {
            io.sentry.android.core.interface_ serviceInfo = this.serviceInfo;
            if (serviceInfo != null) {
                return;
            }
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    public Account getAccount() {
        return null;
    }

    /**
     * Returns null until resolvedInfo is assigned.
     */
    public final ApiFeature[] getAvailableFeatures() {
        ConnectionInfo resolvedInfo = this.resolvedInfo;
        if (resolvedInfo == null) {
            return null;
        }
        return resolvedInfo.features;
    }

    public final String getConnectionToken() {
        return this.connectionToken;
    }

    /**
     * A nonzero availability code puts the client in state 1, stores the callback, and posts
     * message 3 with the code as arg2. Zero starts binding straight away.
     */
    public final void checkAvailabilityAndConnect() {
        int n = this.getMinApkVersion();
        int n2 = this.availability.getAvailability(this.context, n);
        if (n2 != 0) {
            this.setState(1, null);
            this.pendingCallback = new Signal(this, 9);
            int n3 = this.connectionSequence.get();
            Handler message = this.handler;
            message.sendMessage(message.obtainMessage(3, n3, n2, null));
            return;
        }
        this.startConnection(new Signal(this, 9));
    }

    public final void startConnection(ConnectionProgressCallback callback) {
        // The callback is stored before setState(2) starts binding, so it is already in place for
        // any result that binding posts.
        this.pendingCallback = callback;
        this.setState(2, null);
    }

    /**
     * Returns true for a minimum version of 211700000 or higher. For example, 211699999 gives
     * false.
     */
    public boolean isAtLeastLatestVersion() {
        return this.getMinApkVersion() >= 211700000;
    }

    public final boolean isConnecting() {
        synchronized (stateLock) {
            return connectionState == 2 || connectionState == 3;
        }
    }

    public abstract int getMinApkVersion();

    public abstract String getStartServiceAction();

    public abstract String getServiceDescriptor();

    public abstract IInterface createServiceInterface(IBinder iBinder);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
