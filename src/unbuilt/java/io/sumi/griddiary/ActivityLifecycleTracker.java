/*
 * Activity lifecycle callbacks whose behavior depends on the kind given at construction, with
 * state kept in static fields shared by every instance. Kind 0, the shared INSTANCE, moves the
 * static loader to state 1 on resume and state 2 on pause, and sets isFirstResume when no loader
 * exists. Kind 1 adds window flag 8192 on pause and clears it on resume while
 * ComposeUtilsKt2.isPremiumLockActive() is true; it also tracks the resumed activity and runs a
 * lock check on resume. Any other kind fills in the dependencies of AuthActivity and
 * SyncInfoActivity as they are created.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.couchbase.lite.Database;

import io.sumi.gridkit.activity.SyncInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * These are static, so their values are shared by every tracker instance and outlive any
     * single activity; loader and both activity references start null.
     */
    public static boolean isFirstResume = false;
    public static Activity lastActivity = null;
    public static ApiClientBuilder loader = null;
    public static boolean pendingSync = false;
    public static Activity resumedActivity = null;
    public static boolean shouldRefresh = true;
    /**
     * Chooses which of the three behaviors each callback runs: 0, 1, or any other value.
     */
    public final int kind;

    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker(0);

    public ActivityLifecycleTracker(int i) {
        this.kind = i;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int i = this.kind;
        Intrinsics.checkNotNullParameter(activity, "activity");
        switch (i) {
            case 0:
                break;
            case 1:
                // The result is discarded on create.
                ComposeUtilsKt2.isPremiumLockActive();
                break;
            default:
                // The two instanceof checks run independently of each other, so an activity of
                // both types would get both sets of fields.
                if (activity instanceof AuthActivity) {
                    Database database = GridDiaryApp.database;
                    GridDiaryApp gridDiaryApp = GridDiaryDatabase.getContext();
                    AuthActivity authActivity = (AuthActivity) activity;
                    ZipArchiver zipArchiver = gridDiaryApp.services;
                    Object zipFile = zipArchiver.zipFile;
                    // Each created AuthActivity gets a freshly built client, stored on the
                    // activity as its AccountApi proxy. It also gets a repository made from the
                    // services' source.
                    ApiClientBuilder builder = ClientFactory.create();
                    builder.setBaseUrl("https://account-service.example/api/");
                    Object objCreate = builder.build().create(AccountApi.class);
                    Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
                    authActivity.api = (AccountApi) objCreate;
                    authActivity.repository = RepositoryFactory.create((MultiRoleHelper) zipArchiver.source);
                }
                if (activity instanceof SyncInfoActivity) {
                    Database database2 = GridDiaryApp.database;
                    GridDiaryApp gridDiaryApp2 = GridDiaryDatabase.getContext();
                    SyncInfoActivity syncInfoActivity = (SyncInfoActivity) activity;
                    Object syncState = gridDiaryApp2.services.syncState;
                    SyncListener syncListener = new SyncListener();
                    // Each created SyncInfoActivity gets a new SyncListener attached to its sync
                    // view.
                    syncInfoActivity.syncView.listener = syncListener;
                }
                break;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int i = this.kind;
        Intrinsics.checkNotNullParameter(activity, "activity");
        switch (i) {
            case 0:
                break;
            case 1:
                // Clears the reference only when the destroyed activity is the one last resumed,
                // so destroying a background activity leaves the current one tracked.
                if (Intrinsics.areEqual(resumedActivity, activity)) {
                    resumedActivity = null;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int i = this.kind;
        Intrinsics.checkNotNullParameter(activity, "activity");
        switch (i) {
            case 0:
                ApiClientBuilder loadingHelper = loader;
                // Pausing does nothing until a loader has been set.
                if (loadingHelper != null) {
                    loadingHelper.setState(2);
                    break;
                }
                break;
            case 1:
                // Because the flag is added on pause and cleared on resume, it stays set only
                // while the activity is not resumed. On API 33 and later the work goes through
                // WindowHelper instead of the raw window flags.
                if (ComposeUtilsKt2.isPremiumLockActive()) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        WindowHelper.applySecureFlag(activity);
                    } else {
                        activity.getWindow().addFlags(8192);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        UnitValue unitValue2;
        int i = this.kind;
        Intrinsics.checkNotNullParameter(activity, "activity");
        switch (i) {
            case 0:
                ApiClientBuilder loadingHelper = loader;
                if (loadingHelper != null) {
                    loadingHelper.setState(1);
                    unitValue2 = UnitValue.INSTANCE;
                } else {
                    unitValue2 = null;
                }
                // A null result means no loader was present, and this is recorded by setting
                // isFirstResume; nothing in this class resets it.
                if (unitValue2 == null) {
                    isFirstResume = true;
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter("onActivityResumed " + activity, "text");
                if (ComposeUtilsKt2.isPremiumLockActive()) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        WindowHelper.removeSecureFlag(activity);
                    } else {
                        activity.getWindow().clearFlags(8192);
                    }
                }
                // Recorded on every resume so that onActivityDestroyed can tell whether the
                // current activity is the one going away.
                resumedActivity = activity;
                // pendingSync takes priority: when it is set, a ResumeEvent is posted to the
                // default EventBus, the lock is shown if needed, and the timeout check is skipped.
                // Otherwise shouldRefresh, true at first, decides whether lockIfTimedOut runs;
                // neither flag is changed here.
                if (pendingSync) {
                    EventBus.getDefault().post(new ResumeEvent());
                    ComposeUtilsKt2.showLockIfNeeded(activity);
                } else if (shouldRefresh) {
                    ComposeUtilsKt2.lockIfTimedOut(activity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int i = this.kind;
        Intrinsics.checkNotNullParameter(activity, "activity");
        switch (i) {
            case 0:
                // Every kind only checks that the bundle is non-null; nothing is written to it.
                Intrinsics.checkNotNullParameter(bundle, "outState");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(bundle, "outState");
                Intrinsics.checkNotNullParameter("onActivitySaveInstanceState " + activity, "text");
                break;
            default:
                Intrinsics.checkNotNullParameter(bundle, "outState");
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = this.kind;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // No kind reacts to an activity starting.
        switch (i) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = this.kind;
        Intrinsics.checkNotNullParameter(activity, "activity");
        switch (i) {
            case 0:
                break;
            case 1:
                Intrinsics.checkNotNullParameter("onActivityStopped " + activity, "text");
                break;
            default:
                break;
        }
    }
}
