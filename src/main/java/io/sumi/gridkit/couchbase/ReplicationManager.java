/*
 * Ties a SyncController's syncing to one activity's lifecycle and to wifi state broadcasts. The
 * constructor subscribes to the activity's lifecycle, registers a wifi receiver on the application
 * context and publishes itself in the static instance field. Each resume and each wifi broadcast
 * calls startSync. Destroy stops syncing, clears the shared callback store and undoes both
 * registrations.
 */
package io.sumi.gridkit.couchbase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.gridkit.auth.types.Login;

public final class ReplicationManager extends SyncController implements LifecycleObserver {
    public static Login.DeviceResponse deviceResponse;
    public final SyncController.SyncListener syncListener;
    public AppCompatActivity activity;
    public final Context appContext;
    public static ReplicationManager instance;
    public final WifiReceiver wifiReceiver = new WifiReceiver();

    public ReplicationManager(AppCompatActivity activity, SyncController.SyncListener syncListener) {
        super(syncListener);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(syncListener, "syncListener");
        // The receiver is registered on the application context, so onDestroy must unregister it
        // from that same context.
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        this.appContext = applicationContext;
        this.activity = activity;
        this.syncListener = syncListener;
        activity.getLifecycle().addObserver(this);
        // Restart syncing whenever the wifi state changes
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        applicationContext.registerReceiver(this.wifiReceiver, intentFilter);
        instance = this;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        stopSync();
        this.stopped = true;
        this.replication = null;
        // The CallbackStore singleton outlives this manager, so its success and error callbacks
        // are nulled here rather than left set.
        CallbackStore callbackStore = CallbackStore.Companion.getInstance();
        callbackStore.successCallback = null;
        callbackStore.errorCallback = null;
        this.appContext.unregisterReceiver(this.wifiReceiver);
        AppCompatActivity it = this.activity;
        Lifecycle lifecycle;
        if (it != null && (lifecycle = it.getLifecycle()) != null) {
            lifecycle.removeObserver(this);
        }
        // Nulling the field drops the reference to the destroyed activity that was held since
        // construction.
        this.activity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        startSync();
    }

    /**
     * Reacts to every broadcast it receives without reading the intent, so any wifi state change
     * triggers startSync.
     */
    public final class WifiReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            startSync();
        }
    }
}
