/*
 * Runs one small action on one object. run switches on caseId, casts target to the type that case
 * needs, and carries out a short step: deleting old files, resetting a watchdog, unregistering a
 * network callback, recreating an activity, diffing a semantics tree, counting down toward a
 * callback, or moving focus to an edit text. The two final fields are the only state an instance
 * has, so each runnable serves exactly one case. Locking and pending flags belong to the target
 * objects, and run holds nothing between calls.
 */
package io.sentry;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.core.app.ActivityCompat;
import androidx.core.app.FrameMetricsAggregator;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.journeyapps.barcodescanner.BarcodeView;

import io.intercom.android.sdk.IntercomStatusCallback;
import io.sentry.android.core.NetworkBreadcrumbsIntegration;
import io.sentry.android.core.internal.util.AndroidConnectionStatusProvider;
import io.sentry.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import io.sumi.griddiary.AutoFocusListener;
import io.sumi.griddiary.AutoFocusOwner;
import io.sumi.griddiary.BaseActivity;
import io.sumi.griddiary.Block;
import io.sumi.griddiary.BottomSheetCryptoRestoreFragment;
import io.sumi.griddiary.CancelableQuery;
import io.sumi.griddiary.CarouselItem;
import io.sumi.griddiary.CompletionCounter;
import io.sumi.griddiary.Connection;
import io.sumi.griddiary.CountedTask;
import io.sumi.griddiary.RotationCallback;
import io.sumi.griddiary.DescendantView;
import io.sumi.griddiary.ErrorCallback;
import io.sumi.griddiary.ExpandableHolder;
import io.sumi.griddiary.FailureDetail;
import io.sumi.griddiary.FailureReason;
import io.sumi.griddiary.FocusRequest;
import io.sumi.griddiary.ItemFilter;
import io.sumi.griddiary.LayoutOwner;
import io.sumi.griddiary.LayoutRectInfo;
import io.sumi.griddiary.ListRefresher;
import io.sumi.griddiary.MapErrors;
import io.sumi.griddiary.PendingRequest;
import io.sumi.griddiary.PostDrawExecutor;
import io.sumi.griddiary.PreferenceKeys;
import io.sumi.griddiary.SelectorLauncher;
import io.sumi.griddiary.SemanticsConfiguration;
import io.sumi.griddiary.SemanticsTracker;
import io.sumi.griddiary.TextureViewController;
import io.sumi.griddiary.activity.data.DataRepairActivity;
import io.sumi.griddiary2.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

// Runnable that performs one of several actions, selected by caseId, on target.
public final class CaseTaskRunnable implements Runnable {
    /**
     * Picks the branch in run. 0 to 28 have their own cases, and any other value reaches the
     * default branch.
     */
    public final int caseId;

    /**
     * Each case casts this to its own type, so a target that does not match caseId fails with
     * ClassCastException.
     */
    public final Object target;



    /**
     * Stores both values as given. Nothing here checks target's type against caseId, so a mismatch
     * shows up only when run casts.
     */
    public CaseTaskRunnable(Object target, int caseId) {

        this.caseId = caseId;

        this.target = target;

    }



    /**
     * Always selects case 1. The extra argument is not stored.
     */
    public CaseTaskRunnable(io.sentry.android.core.ANRWatchDog watcher, ConstructorMarker extra) {

        this.caseId = 1;

        // The watcher is the object that case 1 casts back before it resets the activity timestamp
        // and the reported state.
        this.target = watcher;

    }



    @Override
    public final void run() {

        // The field is copied into a local that shadows it, and every case below casts this copy.
        Object target = this.target;

        // Every case ends in a return or a throw, including the nested ones in cases 12, 14 and
        // 25, so no case falls through into the next.
        switch (this.caseId) {

            case 0:

                File[] files = ((File) target).listFiles();

                // listFiles returns null for a non-directory or an I/O error, and then nothing is
                // deleted.
                if (files != null) {

                    // Only entries directly inside the directory are checked. An old subdirectory
                    // is removed with its contents, whatever the times of the entries inside it.
                    for (File file : files) {

                        // Deletes files last modified more than five minutes before Sentry's creation time.
                        if (file.lastModified() < SentryClassCreation.classCreationTimestamp - TimeUnit.MINUTES.toMillis(5)) {

                            // With a creation time of 1,000,000 ms the cutoff is 700,000 ms. A
                            // file last modified at 650,000 ms is deleted, and one modified at
                            // 800,000 ms is kept.
                            FileUtils.deleteRecursively(file);

                        }

                    }

                }

                return;

            case 1:

                // Case 1 is also the case that the constructor taking the marker argument selects.
                io.sentry.android.core.ANRWatchDog watcher = (io.sentry.android.core.ANRWatchDog) target;

                // A null target passes the cast but throws here, before the timestamp or the flag
                // is changed.
                Objects.requireNonNull(watcher);

                // Records the time on the uptime clock before the flag is cleared.
                watcher.lastKnownActiveUiTimestampMs = SystemClock.uptimeMillis();

                watcher.reported.set(false);

                return;

            case 2:

                ((FrameMetricsAggregator) ((ActivityFramesTracker) target).frameMetricsAggregator).stop();

                return;

            case 3:

                ((io.sentry.android.core.AndroidTransactionProfiler) target).onTransactionFinish(null, true);

                return;

            case 4:

                // Only the integration's own lock is taken, and the ConnectivityManager call is
                // made while that lock is held.
                NetworkBreadcrumbsIntegration networkBreadcrumbsIntegration = (NetworkBreadcrumbsIntegration) target;

                // The check, the unregister and the reset all run under lock, so two runs
                // cannot both unregister the same callback.
                synchronized (networkBreadcrumbsIntegration.lock) {

                    // A null callback means nothing is registered or it was already removed. In
                    // that case only the reset below runs.
                    if (networkBreadcrumbsIntegration.networkCallback != null) {

                        Context context = networkBreadcrumbsIntegration.context;

                        ILogger logger = networkBreadcrumbsIntegration.logger;

                        io.sentry.android.core.BuildInfoProvider buildInfo = networkBreadcrumbsIntegration.buildInfoProvider;

                        io.sentry.android.core.NetworkBreadcrumbsNetworkCallback callback = networkBreadcrumbsIntegration.networkCallback;

                        // A null build info provider throws here, inside the lock. The callback is
                        // then neither unregistered nor cleared.
                        Objects.requireNonNull(buildInfo);

                        // When no manager is returned, the unregister step is skipped, but the
                        // removal is still logged and the field is still reset.
                        ConnectivityManager connectivityManager = AndroidConnectionStatusProvider.getConnectivityManager(context, logger);

                        if (connectivityManager != null) {

                            try {

                                connectivityManager.unregisterNetworkCallback(callback);

                            } catch (Throwable e) {

                                // A failed unregister is logged at WARNING and not rethrown, so
                                // the debug message and the reset still follow.
                                logger.log(SentryLevel.WARNING, "unregisterNetworkCallback failed", e);

                            }

                        }

                        networkBreadcrumbsIntegration.logger.log(SentryLevel.DEBUG, "NetworkBreadcrumbsIntegration removed.");

                    }

                    // Reset even when it was already null, which makes repeated runs no-ops.
                    networkBreadcrumbsIntegration.networkCallback = null;

                }

                return;

            case 5:

                Activity activity = (Activity) target;

                // A finishing activity is never recreated. androidx.core recreates it: a plain
                // recreate from API 28, its reflective handling before that.
                if (!activity.isFinishing()) {

                    ActivityCompat.recreate(activity);

                }

                return;

            case 6:

                DescendantView descendantView = (DescendantView) target;

                // Cleared before the checks below, so a throw does not leave the hover flag set.
                descendantView.hoverPending = false;

                MotionEvent motionEvent = descendantView.lastHoverEvent;

                // Throws NullPointerException when no event was saved, and hoverPending is already
                // false by then.
                Intrinsics.checkNotNull(motionEvent);

                // 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored event is treated as a
                // broken state and throws.
                if (motionEvent.getActionMasked() != 10) {

                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");

                }

                // The saved exit event is passed to handleHoverExit unchanged.
                descendantView.handleHoverExit(motionEvent);

                return;

            case 7:

                LayoutOwner layoutOwner = (LayoutOwner) target;

                // Each phase gets its own trace section, and each section is closed in finally, so
                // a throw never leaves a section open on this thread.
                Trace.beginSection("measureAndLayout");

                try {

                    layoutOwner.owner.measureAndLayout(true);

                } finally {

                    Trace.endSection();

                }

                Trace.beginSection("checkForSemanticsChanges");

                try {

                    // Runs only when measureAndLayout returned normally. A throw from layout skips
                    // the semantics check.
                    layoutOwner.checkSemantics();

                } finally {

                    Trace.endSection();

                }

                // Reset only after both steps succeed. If either throws, the flag stays true.
                layoutOwner.semanticsPending = false;

                return;

            case 8:

                SemanticsTracker semanticsTracker = (SemanticsTracker) target;

                // Without a pending update nothing is read or changed. A second run after the flag
                // is cleared returns at once.
                if (semanticsTracker.isUpdatePending()) {

                    DescendantView ownerView = semanticsTracker.owner;

                    // Layout is brought up to date before the semantics root is read for the diff.
                    ownerView.measureAndLayout(true);

                    // Removed nodes are collected before added ones. Both are compared with the
                    // tree that the last completed run stored.
                    semanticsTracker.collectRemoved(ownerView.getSemanticsOwner().getRoot(), semanticsTracker.previousTree);

                    semanticsTracker.collectAdded(ownerView.getSemanticsOwner().getRoot(), semanticsTracker.previousTree);

                    // The map is walked through its keys and metadata arrays directly, not through
                    // an iterator.
                    IntObjectMap currentNodes = semanticsTracker.buildTree();

                    int[] keys = currentNodes.keys;

                    long[] control = currentNodes.metadata;

                    // lastGroup is the index of the final group scanned. A metadata length of 4
                    // gives groups 0, 1 and 2.
                    int lastGroup = control.length - 2;

                    MutableIntObjectMap previousNodes = semanticsTracker.previousNodes;

                    // A control array shorter than 2 gives a negative lastGroup, so the scan is
                    // skipped.
                    if (lastGroup >= 0) {

                        int group = 0;

                        while (true) {

                            long word = control[group];

                            // Skips groups in which every slot is empty or deleted.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {

                                // Eight slots per group, but seven in the last group, since
                                // ~(group - lastGroup) >>> 31 is 1 only when group == lastGroup.
                                // With lastGroup 2, groups 0 and 1 scan 8 slots and group 2 scans
                                // 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);

                                for (int slot = 0; slot < slots; slot++) {

                                    // A slot is occupied when its control byte has the high bit
                                    // clear. Values of 128 and up mark empty or deleted slots,
                                    // which are skipped.
                                    if ((word & 255) < 128) {

                                        // The slot index is group times 8 plus slot, so group 2,
                                        // slot 3 reads keys[19].
                                        int key = keys[(group << 3) + slot];

                                        // Null when the key had no entry in the last run's
                                        // snapshot, which sends it to the new-key branch below.
                                        ItemFilter previousFilter = (ItemFilter) previousNodes.get(key);

                                        LayoutRectInfo layoutRectInfo = (LayoutRectInfo) currentNodes.get(key);

                                        // A missing layout info and a layout info without an item
                                        // both reach the throw below.
                                        CarouselItem carouselItem = layoutRectInfo != null ? layoutRectInfo.item : null;

                                        // Every occupied key must have a current item. Otherwise
                                        // this throws rather than reporting a null item.
                                        if (carouselItem == null) {

                                            MapErrors.throwMissingKey("no value for specified key");

                                            throw null;

                                        }

                                        // Both branches walk the item's configuration entries but
                                        // act only on the ITEMS key, and they read its list again
                                        // from the backing map.
                                        SemanticsConfiguration configuration = carouselItem.store;

                                        int itemKey = carouselItem.key;

                                        LinkedHashMap linkedHashMap = configuration.map;

                                        // A key with no earlier entry reports every ITEMS entry. A
                                        // known key reports only when the first block differs from
                                        // the one stored before.
                                        if (previousFilter == null) {

                                            // Each entry's key is compared with ITEMS. Every other
                                            // entry is passed over.
                                            for (Map.Entry entry : configuration) {

                                                if (Intrinsics.areEqual(entry.getKey(), PreferenceKeys.ITEMS)) {

                                                    List list = (List) linkedHashMap.get(PreferenceKeys.ITEMS);

                                                    // firstOrNull gives null for an empty list, so only
                                                    // the first block of the list is ever reported.
                                                    Block block = list != null ? (Block) CollectionsKt.firstOrNull(list) : null;

                                                    // A missing or empty ITEMS list reports the text
                                                    // "null", since String.valueOf is given a null
                                                    // block.
                                                    semanticsTracker.reportChange(itemKey, String.valueOf(block));

                                                }

                                            }

                                        } else {

                                            for (Map.Entry entry : configuration) {

                                                if (Intrinsics.areEqual(entry.getKey(), PreferenceKeys.ITEMS)) {

                                                    // The old block comes from the snapshot's stored
                                                    // configuration, and the new block from the current
                                                    // configuration.
                                                    List previousList = (List) previousFilter.host.map.get(PreferenceKeys.ITEMS);

                                                    Block previousBlock = previousList != null ? (Block) CollectionsKt.firstOrNull(previousList) : null;

                                                    List currentList = (List) linkedHashMap.get(PreferenceKeys.ITEMS);

                                                    Block currentBlock = currentList != null ? (Block) CollectionsKt.firstOrNull(currentList) : null;

                                                    // areEqual treats two nulls as equal, so an ITEMS
                                                    // list that was empty before and is still empty
                                                    // reports nothing.
                                                    if (!Intrinsics.areEqual(previousBlock, currentBlock)) {

                                                        // Reports the new block's text, or "null" when the
                                                        // list is now empty or missing.
                                                        semanticsTracker.reportChange(itemKey, String.valueOf(currentBlock));

                                                    }

                                                }

                                            }

                                        }

                                    }

                                    // Shifts the next slot's control byte into the low 8 bits.
                                    // This must run for every slot, occupied or not, to keep slot
                                    // and byte aligned.
                                    word >>= 8;

                                }

                                // Fewer than 8 slots means the last group was scanned, so the walk
                                // ends here.
                                if (slots != 8) {

                                    break;

                                }

                            }

                            if (group == lastGroup) {

                                break;

                            }

                            group++;

                        }

                    }

                    // The previous snapshot is cleared only after the comparison pass, which still
                    // reads it. Clearing earlier would make every key look new.
                    previousNodes.clear();

                    // The snapshot is filled from a second buildTree call, not from currentNodes.
                    IntObjectMap updatedNodes = semanticsTracker.buildTree();

                    int[] updatedKeys = updatedNodes.keys;

                    Object[] values = updatedNodes.values;

                    long[] updatedControl = updatedNodes.metadata;

                    int updatedLastGroup = updatedControl.length - 2;

                    if (updatedLastGroup >= 0) {

                        int group = 0;

                        while (true) {

                            long word = updatedControl[group];

                            // The same group scan as the first pass, over the freshly built tree.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {

                                int slots = 8 - (~(group - updatedLastGroup) >>> 31);

                                for (int slot = 0; slot < slots; slot++) {

                                    if ((word & 255) < 128) {

                                        // Here the value is read from values at the same index as
                                        // the key, with no map lookup.
                                        int index = (group << 3) + slot;

                                        int key = updatedKeys[index];

                                        // A null value at an occupied slot throws
                                        // NullPointerException when item is read below.
                                        LayoutRectInfo layoutRectInfo = (LayoutRectInfo) values[index];

                                        // Rebuilds the snapshot from a fresh buildTree. The next
                                        // run compares against this, not against the tree used
                                        // above.
                                        previousNodes.put(key, new ItemFilter(layoutRectInfo.item, semanticsTracker.buildTree()));

                                    }

                                    word >>= 8;

                                }

                                if (slots != 8) {

                                    break;

                                }

                            }

                            // Ends the same way as the first pass: stop after the last group,
                            // otherwise move to the next.
                            if (group == updatedLastGroup) {

                                break;

                            } else {

                                group++;

                            }

                        }

                    }

                    // Stores the owner's current semantics root. The next run's collectRemoved and
                    // collectAdded compare against it.
                    semanticsTracker.previousTree = new ItemFilter(ownerView.getSemanticsOwner().getRoot(), semanticsTracker.buildTree());

                    // Cleared only after the snapshot and previousTree are replaced. An exception
                    // earlier leaves the update pending.
                    semanticsTracker.pending = false;

                    return;

                }

                // Reached only when no update was pending.
                return;

            case 9:

                ((Function0) target).invoke();

                return;

            case 10:

                ((Function0) target).invoke();

                return;

            case 11:

                ((IntercomStatusCallback) target).onSuccess();

                return;

            case 12:

                CompletionCounter completionCounter = (CompletionCounter) target;

                // The decrement, the read and the complete or fail call all happen under the
                // counter's lock, so two concurrent runs cannot both observe zero.
                synchronized (completionCounter.lock) {

                    // Once closed, further runs do nothing, so late completions are ignored.
                    if (!completionCounter.closed) {

                        // remaining is a long. With remaining 1, this run brings it to 0 and
                        // completes.
                        completionCounter.remaining--;

                        long left = completionCounter.remaining;

                        // Reaching exactly zero completes. Going below zero fails instead. With
                        // remaining 2, the second run completes and a third would fail.
                        if (left <= 0) {

                            if (left < 0) {

                                // fail receives a new IllegalStateException with no message.
                                completionCounter.fail(new IllegalStateException());

                                return;

                            } else {

                                // Runs only on the run that brings the count to exactly zero.
                                completionCounter.complete();

                                return;

                            }

                        }

                        return;

                    }

                    return;

                }

            case 13:

                AutoFocusOwner autoFocusOwner = ((AutoFocusListener) target).owner;

                // Cleared first, so a throw from update still leaves the flag false.
                autoFocusOwner.pendingFocus = false;

                autoFocusOwner.update();

                return;

            case 14:

                BaseActivity baseActivity = (BaseActivity) target;

                // Throws NullPointerException naming this$0 for a null target. The check sits
                // before the try, so this failure is not swallowed.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");

                try {

                    Connection connection = baseActivity.helper;

                    if (connection != null) {

                        connection.notifyChange(1, 1);

                    }

                    // Reached only when notifyChange returned normally. A throw is swallowed by
                    // the catch and leaves helper as it was.
                    baseActivity.helper = null;

                    return;

                } catch (Throwable e) {

                    return;

                }

            case 15:

                // The callback's view is cast to BarcodeView, so any other view type fails with
                // ClassCastException before release runs.
                TextureViewController.release((BarcodeView) ((RotationCallback) target).view);

                return;

            case 16:

                ((CarouselLayoutManager) target).requestLayout();

                return;

            case 17:

                ((ExpandableHolder) target).setExpanded(true);

                return;

            case 18:

                PostDrawExecutor postDrawExecutor = (PostDrawExecutor) target;

                Runnable runnable = postDrawExecutor.pendingRunnable;

                if (runnable != null) {

                    // Cleared only after the runnable returns. If it throws, the same runnable
                    // stays pending.
                    runnable.run();

                    postDrawExecutor.pendingRunnable = null;

                    return;

                }

                return;

            case 19:

                ListRefresher.refresh((ListRefresher) target);

                return;

            case 20:

                CountedTask countedTask = (CountedTask) target;

                // Unlike case 12, this decrement takes no lock.
                countedTask.pendingCount--;

                // The count is read back after the decrement. With pendingCount 1, this run
                // reaches 0 and invokes the callback.
                int count = countedTask.pendingCount;

                // Zero invokes the callback once. Below zero throws with the count, so an extra
                // run is reported rather than ignored.
                if (count <= 0) {

                    if (count < 0) {

                        // The message is the count itself, such as "-1" after one run too many.
                        throw new IllegalStateException(String.valueOf(countedTask.pendingCount));

                    } else {

                        // The callback runs on whatever thread runs this task, with no lock held.
                        countedTask.callback.invoke();

                        return;

                    }

                }

                return;

            case 21:

                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;

                // A null target throws here, before any work is started.
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");

                // The served WorkManager sets up and runs the constraint tracking on its
                // background executor: the delegate worker is created and started once its
                // constraints are met, retried when they are not.
                constraintTrackingWorker.startWork();

                return;

            case 22:

                ((CompletableJob) target).complete();

                return;

            case 23:

                CoroutineWorker coroutineWorker = (CoroutineWorker) target;

                // A cancelled result future cancels the worker's job.
                if (coroutineWorker.getFuture$work_runtime_ktx_release().isCancelled()) {

                    // The job is cancelled with a null cause, so kotlinx.coroutines creates its
                    // default CancellationException.
                    coroutineWorker.getJob$work_runtime_ktx_release().cancel((java.util.concurrent.CancellationException) null);

                }

                return;

            case 24:

                SelectorLauncher selectorLauncher = (SelectorLauncher) target;

                Intrinsics.checkNotNullParameter(selectorLauncher, "this$0");

                // Reports a FailureDetail with the fixed launch-failure message through the
                // launcher's callback.
                selectorLauncher.getCallback().onError(new FailureDetail(4, "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));

                return;

            case 25:

                CancelableQuery cancelableQuery = (CancelableQuery) target;

                // The callback field may never have been set, and that case goes to the else
                // branch.
                ErrorCallback errorCallback = cancelableQuery.callback;

                if (errorCallback != null) {

                    // Sends the same message as case 24, but as a FailureReason to the query's own
                    // callback.
                    errorCallback.onError(new FailureReason("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 2));

                    return;

                } else {

                    // Reached when the callback was never set. The helper throws, so the throw
                    // null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("callback");

                    throw null;

                }

            case 26:

                BottomSheetCryptoRestoreFragment fragment = (BottomSheetCryptoRestoreFragment) target;

                // A null target throws NullPointerException naming this$0 before the title field
                // is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The text is read from a string resource, so it follows the device's locale.
                fragment.getTitleEdit().setError(fragment.getString(R.string.e2e_crypto_wrong));

                return;

            case 27:

                int repairState = DataRepairActivity.REPAIR_NONE;

                DataRepairActivity dataRepairActivity = (DataRepairActivity) target;

                Intrinsics.checkNotNullParameter(dataRepairActivity, "this$0");

                dataRepairActivity.updateStats();

                return;

            case 28:

                EditText editText = (EditText) target;

                editText.requestFocus();

                // Focus is requested at once, then a follow-up is posted to run after pending work
                // on the view's queue.
                editText.post(new FocusRequest(editText, 1));

                return;

            default:

                // Every caseId not listed above lands here, including negative ones.
                PendingRequest pendingRequest = (PendingRequest) target;

                // The lambda calls getClass on each listener it receives, which throws for a null
                // listener and has no other effect.
                pendingRequest.dispatch(pendingRequest.getWindow(), 1028, (kotlin.jvm.functions.Function1) listener -> listener.getClass());

                // The executor is flushed only after dispatch returns normally.
                pendingRequest.executor.flush();

                return;

        }

    }

}
