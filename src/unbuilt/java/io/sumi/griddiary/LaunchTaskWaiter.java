/*
 * Runs a candidate load off the caller and hands its Boolean result to a DataChangeCallback,
 * following activity lifecycle so the result can still reach an activity that is recreated from
 * saved state. run() selects and loads a candidate, stores the result on the LoadRequest, counts
 * down its latch, and calls handleResult if the weakly held callback is still alive.
 * onActivitySaveInstanceState writes the request id into the bundle, and onActivityCreated reads
 * it back to deliver the finished result to the new activity's callback. The waiter unregisters
 * itself from the application once the result is handed off or the task is finished, and also when
 * a started activity already holds data or an activity is finishing.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class LaunchTaskWaiter implements Runnable, Application.ActivityLifecycleCallbacks {

    public final LifecycleTracker lifecycleTracker;
    public final LoadRequest loadRequest;
    /**
     * Held weakly so a pending task does not keep the callback alive. When it has been cleared,
     * run() still stores the result, and a recreated activity can collect it through
     * onActivityCreated.
     */
    public final WeakReference<DataChangeCallback> activityRef;

    public LaunchTaskWaiter(LifecycleTracker lifecycleTracker, LoadRequest loadRequest, DataChangeCallback callback) {
        this.lifecycleTracker = lifecycleTracker;
        this.loadRequest = loadRequest;
        this.activityRef = new WeakReference<>(callback);
    }

    public final void handleResult(Boolean result, DataChangeCallback callback) {
        LifecycleTracker lifecycleTracker = this.lifecycleTracker;
        // A completed tracker means the request is just finished, with no delivery.
        if (lifecycleTracker.isCompleted()) {
            lifecycleTracker.finishTask(this.loadRequest);
            lifecycleTracker.application.unregisterActivityLifecycleCallbacks(this);
        } else {
            TaskResultResolver resolver = lifecycleTracker.resolver;
            resolver.getClass();
            // resolveTargetClass is static; the getClass call before it throws if the tracker has
            // no resolver. A null pair means there is nothing to deliver, so the request is
            // finished.
            Class targetClass = TaskResultResolver.resolveTargetClass(result, this.loadRequest);
            Pair pair = resolver.resolve(callback, targetClass, this.loadRequest);
            if (pair == null) {
                lifecycleTracker.finishTask(this.loadRequest);
                lifecycleTracker.application.unregisterActivityLifecycleCallbacks(this);
            } else {
                // When FilePathUtils.matches(3, 1) holds, the result goes to the tracker on the
                // calling thread without checking whether the callback is enabled.
                if (FilePathUtils.matches(3, 1)) {
                    lifecycleTracker.application.unregisterActivityLifecycleCallbacks(this);
                    lifecycleTracker.deliverResult(pair, result, this.loadRequest);
                } else {
                    // For an enabled callback the waiter unregisters first, then delivers either
                    // on the current thread or posted to the activity's UI thread.
                    if ((callback.isEnabled())) {
                        lifecycleTracker.application.unregisterActivityLifecycleCallbacks(this);

                        if (FilePathUtils.matches(3, 2)) {
                            lifecycleTracker.deliverResult(pair, result, this.loadRequest);
                        } else {
                            Activity activity = callback.getActivity();
                            activity.runOnUiThread(new MultiTaskRunnable(this, pair, result, 11, false));
                        }
                    } else {
                        // For a disabled callback the target class is computed again and wrapped
                        // in a ServiceEntry set as the callback's change listener, so delivery
                        // waits for that listener while the waiter stays registered. A null class
                        // installs nothing.
                        TaskResultResolver resolver2 = lifecycleTracker.resolver;
                        resolver2.getClass();

                        Class c2 = TaskResultResolver.resolveTargetClass(result, this.loadRequest);
                        if (c2 == null) {
                            return;
                        } else {
                            callback.setOnChangeListener(new ServiceEntry(c2, result, this.loadRequest, lifecycleTracker));
                        }
                    }
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only a restore that carries a bundle, after the load has finished (latch at zero), is
        // acted on; every other creation leaves the waiter registered.
        if (bundle != null) {
            LoadRequestBase loadRequestBase = this.loadRequest;
            CountDownLatch latch = loadRequestBase.latch;
            if (latch.getCount() <= 0) {
                // The key is the request id as a string, written by onActivitySaveInstanceState,
                // so request 7 looks up "7". A return of -1 means the bundle has no entry and the
                // waiter gives up; a different id belongs to another request and is ignored.
                int savedId = bundle.getInt(String.valueOf(loadRequestBase.requestId), -1);

                LifecycleTracker lifecycleTracker = this.lifecycleTracker;
                if (savedId == -1) {
                    lifecycleTracker.application.unregisterActivityLifecycleCallbacks(this);
                    return;
                }
                if (savedId != loadRequestBase.requestId) {
                    return;
                }
                lifecycleTracker.application.unregisterActivityLifecycleCallbacks(this);
                DataChangeCallback callback = AppDatabaseHolder.callbackFor(activity);

                try {
                    // The latch is already at zero here, so await returns at once; an interrupt is
                    // only logged and no result is delivered.
                    latch.await();
                    Boolean result = loadRequestBase.result;

                    handleResult(result, callback);
                    return;
                } catch (InterruptedException e) {
                    Log.e("TaskExecutor", "getResult failed", e);
                    return;
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The id is saved only in the bundle of the activity that owns the callback, so other
        // activities never match it on restore.
        DataChangeCallback callback = activityRef.get();

        if (callback != null && callback.getActivity() == activity) {
            LoadRequestBase loadRequestBase = this.loadRequest;

            bundle.putInt(String.valueOf(loadRequestBase.requestId), loadRequestBase.requestId);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // Starts are ignored until the load has finished.
        if (loadRequest.latch.getCount() > 0) {
            return;
        }
        LifecycleTracker lifecycleTracker = this.lifecycleTracker;
        lifecycleTracker.getClass();
        DataChangeCallback callback = AppDatabaseHolder.callbackFor(activity);

        // A non-empty list on the started activity's callback means it already has data, so the
        // waiter stops listening; a null or empty list keeps it registered.
        List<?> list = (List<?>) callback.getValue();
        if (list != null && !list.isEmpty()) {
            lifecycleTracker.application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        // A finishing activity is not going to be restored, so the waiter unregisters.
        if (activity.isFinishing()) {
            lifecycleTracker.application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    // Loads the candidates, selects the one matching the target name and reports the result.
    @Override // java.lang.Runnable
    public final void run() {
        LoadRequest loadRequest = this.loadRequest;
        CandidateLoader loader = loadRequest.loader;
        // break l1 jumps to the failure path that stores FALSE; break l2 ends the selection step
        // and goes on to apply the selection and load.
        l1:
        if (loadRequest.isActive()) {
            l2:
            {
                try {
                    // pickDefault chooses the initial selection from the freshly loaded list,
                    // which is stored on the request.
                    loadRequest.selected = CandidateLoader.pickDefault(loadRequest.candidates = loader.loadCandidates());

                    // isActive is checked again after each step that can take time, so a request
                    // that stops being active ends as FALSE.
                    if (!loadRequest.isActive()) {
                        break l1;
                    }

                    ArrayList candidates = loadRequest.candidates;
                    if (candidates != null) {
                        // With zero or one candidate, the default selection stands and
                        // commitSelection is not called.
                        if (candidates.size() > 1) {
                            String targetName = loadRequest.getTargetName();

                            if (!loadRequest.isActive()) {
                                break l1;
                            }

                            l3:
                            {
                                // A non-empty target name selects the first candidate with an
                                // equal name and skips the index search and commitSelection; for
                                // candidates A, B, C and target "B", B is selected. No match, or
                                // an empty name, falls through to the index search.
                                if (!TextUtils.isEmpty(targetName)) {
                                    Iterator iterator = loadRequest.candidates.iterator();
                                    Candidate match;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break l3;
                                        }
                                        match = (Candidate) iterator.next();
                                    }
                                    while (!targetName.equals(match.name));
                                    loadRequest.selected = match;
                                    break l2;
                                }
                            }

                            // Finds the position of the current selection with isSameAs; if no
                            // candidate matches, selectedIndex keeps its old value before
                            // commitSelection runs.
                            for (int i = 0; i < loadRequest.candidates.size(); i++) {
                                if (loadRequest.selected.isSameAs((Candidate) loadRequest.candidates.get(i))) {
                                    loadRequest.selectedIndex = i;
                                    break;
                                }
                            }
                            loadRequest.commitSelection();
                        }
                    }
                }
                catch (Exception e) {
                    // Any exception while loading or selecting is logged and ends the selection
                    // step only, so the load still runs with whatever selection is held.
                    LoadRequest.logger.log(e);
                    break l2;
                }
            }

            Candidate selected = loadRequest.selected;
            if (selected != null) {
                loader.getClass();
                // The loader's current candidate changes only when a selection exists; otherwise
                // it keeps its previous value.
                loader.current = selected;
            }
            if (loadRequest.isActive()) {

                loadRequest.beforeLoad();

                loader.getClass();
                try {
                    loader.load();
                }
                catch (Exception e2) {
                    // A failing load takes the failure path and stores FALSE.
                    CandidateLoader.logger.log(e2);
                    loadRequest.isActive();
                    break l1;
                }
                // The result is stored before the latch opens, so a thread woken by await, as in
                // onActivityCreated, reads the final value.
                loadRequest.result = Boolean.TRUE;
                loadRequest.latch.countDown();
                DataChangeCallback loadedCallback = this.activityRef.get();
                if (loadedCallback != null) {
                    handleResult(loadRequest.result, loadedCallback);
                }
                return;
            }
        }
        // Reached when the request is inactive at any check or the load throws; the result is
        // stored before countDown for the same reason as on success.
        loadRequest.result = Boolean.FALSE;
        loadRequest.latch.countDown();
        Boolean result = loadRequest.result;

        DataChangeCallback callback = this.activityRef.get();
        if (callback != null) {
            handleResult(result, callback);
            return;
        } else {
            return;
        }

    }
}
