/*
 * A lifecycle observer that registers an activity-result launcher when its owner reaches onCreate.
 * launch then opens getActivityClass(), and the answer reaches onScanResult as an ActivityResult.
 * getScreenName is the registry key, so it must be unique within one host. launch needs onCreate
 * to have run, since launcher is null until then.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Opens a scan screen for its result: registered with the host's result registry when its owner
 * is created; launch() opens the screen and its answer comes to onScanResult.
 */
public abstract class BaseResultHandler implements DefaultLifecycleObserver {
    public final FragmentActivity host;
    public ActivityResultLauncher<Intent> launcher;

    public BaseResultHandler(FragmentActivity host) {
        this.host = host;
    }

    public abstract Class getActivityClass();

    public abstract String getScreenName();

    public abstract void onScanResult(ActivityResult activityResult);

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // A cancelled result, or an OK one without data, arrives as a null value. Otherwise the
        // "value" string extra is passed on, and it may itself be null.
        launcher = host.getActivityResultRegistry().register(getScreenName(), owner,
                new ActivityResultContracts.StartActivityForResult(), result -> onScanResult(new ActivityResult(
                        result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                                ? result.getData().getStringExtra("value") : null)));
    }

    public final void launch() {
        launcher.launch(new Intent(host, getActivityClass()));
    }
}
