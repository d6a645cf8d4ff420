/*
 * Runs one of several unrelated jobs on whatever thread executes it, chosen by caseId. The jobs
 * are calls to a measurement service, a worker-progress write to the work database, UI updates
 * after a font download or menu selection, and a five-step onboarding tour. Each constructor fills
 * the same four Object slots, but in a different order, and run() casts each slot back to the type
 * its case expects. Case 6 queues a new instance for case 10, and the other cases finish within
 * one call.
 */
package io.sumi.griddiary;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.sumi.griddiary.activity.pref.EditorFontsActivity;
import io.sumi.griddiary.view.JournalCoverView;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.EditorFontItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class DispatchRunnable7 implements Runnable {
    /**
     * Picks the branch in run(); any value not matched by a case falls through to the
     * event-logging default branch.
     */
    public final int caseId;
    /**
     * The four slots have no fixed type. Each case casts them to what it needs, so pairing a
     * constructor or argument order with the wrong caseId fails with a ClassCastException when
     * run() starts.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Maps its arguments straight across in order: callback to primary, then secondary, tertiary
     * and quaternary.
     */
    public DispatchRunnable7(KeyEvent.Callback callback, Object object, Object object2, Object object3, int n) {
        this.caseId = n;
        this.primary = callback;
        this.secondary = object;
        this.tertiary = object2;
        this.quaternary = object3;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 10: {
                // Case 10 is the job queued by case 6. That job is built with the last
                // constructor, so the host lands in quaternary and the callback in tertiary.
                BundleCallback callback = (BundleCallback) this.tertiary;
                MeasurementHost host = (MeasurementHost) this.quaternary;
                byte[] bundle = null;
                try {
                    // Returning here when the service is missing still runs the finally block
                    // below, so the caller is not left waiting.
                    MeasurementService service = host.service;
                    if (service == null) {
                        host.getLogger().error.log("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    bundle = service.bundleEvent((EventParams) this.primary, (String) this.secondary);
                    // Reported only after bundleEvent returned without throwing; a RemoteException
                    // skips it and only logs.
                    host.onCallComplete();
                } catch (RemoteException e) {
                    host.getLogger().error.logWithCause(e, "Failed to send event to the service to bundle");
                } finally {
                    // The callback is always answered, with null when nothing was bundled
                    host.getNode().replyWith(callback, bundle);
                }
                return;
            }
            case 9: {
                AtomicReference result = (AtomicReference) this.primary;
                // The lock is the same object the requesting thread waits on. Holding it while
                // filling the reference lets notify() below be legal and makes the set value
                // visible to the waiter.
                synchronized (result) {
                    try {
                        MeasurementHost host = (MeasurementHost) this.quaternary;
                        MeasurementService service = host.service;
                        if (service != null) {
                            SyncRequest request = (SyncRequest) this.secondary;
                            // On a missing service or a RemoteException the reference is never
                            // set, so the waiter wakes to whatever it held before, typically its
                            // initial value.
                            result.set(service.getTriggerUris((Bundle) this.tertiary, request));
                            host.onCallComplete();
                        } else {
                            host.getLogger().error.log("Failed to get trigger URIs; not connected to service");
                        }
                    } catch (RemoteException e) {
                        ((MeasurementHost) this.quaternary).getLogger().error
                                .logWithCause(e, "Failed to get trigger URIs; remote exception");
                    } finally {
                        // Wakes the thread waiting for the trigger URIs
                        result.notify();
                    }
                }
                return;
            }
            case 8: {
                // Case 8 does no work of its own; it builds a host from the service's manager and
                // queues a MeasurementTask that carries the two strings and the bundle callback.
                MeasurementHost host = MessageBuilder2.build(((AppMeasurementDynamiteService) this.quaternary).measurementManager);
                SyncRequest request = host.getSyncRequest(false);
                host.runAsync(new MeasurementTask(host, (String) this.secondary, (String) this.tertiary, request, (BundleCallback) this.primary));
                return;
            }
            case 7: {
                // Same hand-off as case 8, but the task gets an AtomicReference for its result and
                // the mode value 2 instead of a callback.
                MeasurementHost host = MessageBuilder2.build((MeasurementManager2) ((MeasurementClient) this.quaternary).manager);
                SyncRequest request = host.getSyncRequest(false);
                host.runAsync(new MeasurementTask(host, (AtomicReference) this.primary, (String) this.secondary, (String) this.tertiary, request, 2));
                return;
            }
            case 6: {
                MeasurementHost host = MessageBuilder2.build(((AppMeasurementDynamiteService) this.quaternary).measurementManager);
                MeasurementNode node = host.getNode();
                // Any non-zero result counts as unavailable. Zero lets the request go on to the
                // background job in case 10.
                int availability = ErrorCodes.availability.isAvailable(((MeasurementManager2) node.payload).context, 12451000);
                BundleCallback callback = (BundleCallback) this.primary;
                if (availability != 0) {
                    host.getLogger().warning.log("Not bundling data. Service unavailable or out of date");
                    // Answers with an empty array rather than null, unlike the failure paths of
                    // case 10, so the caller is always replied to before this branch returns.
                    host.getNode().replyWith(callback, new byte[0]);
                    return;
                }
                // Re-enters this class with caseId 10 on the host's async queue, so the remote
                // call does not run on the current thread.
                host.runAsync(new DispatchRunnable7(host, (EventParams) this.secondary, (String) this.tertiary, callback, 10));
                return;
            }
            case 5: {
                TaskOwner future = (TaskOwner) this.tertiary;
                UUID uuid = (UUID) this.primary;
                String id = uuid.toString();
                ProgressData progressData = (ProgressData) this.secondary;
                WorkLogger.get().debug(WorkerRunner.TAG, "Updating progress for " + String.valueOf(uuid) + " (" + progressData + ")");
                WorkDatabase workDatabase = ((WorkerRunner) this.quaternary).database;
                // The outer transaction spans the spec lookup and the progress write; it is only
                // marked successful when no exception reaches the catch block.
                workDatabase.beginTransaction();
                try {
                    WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(id);
                    if (workSpec == null) {
                        // Thrown inside the try, so it is caught below: the future fails with this
                        // exception and the transaction ends without being marked successful.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only for RUNNING work; any other state is logged and
                    // ignored, yet the future still completes normally.
                    if (workSpec.state == WorkStateEnum.RUNNING) {
                        WorkProgress progress = new WorkProgress(id, progressData);
                        WorkProgressStore store = workDatabase.workProgressDao();
                        TransactionalDatabase storeDatabase = (WorkDatabase_Impl) store.database;
                        // Opens a second transaction on the progress store's own database around
                        // the insert, nested inside the outer one when both share a database.
                        storeDatabase.assertNotSuspendingTransaction();
                        storeDatabase.beginTransaction();
                        try {
                            ((WorkProgressDao) store.progressDao).insert(progress);
                            storeDatabase.setTransactionSuccessful();
                        } finally {
                            storeDatabase.endTransaction();
                        }
                    } else {
                        WorkLogger.get().warning(WorkerRunner.TAG, "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state.");
                    }
                    // Reached for both the RUNNING and the non-RUNNING path, so the caller learns
                    // only that the update was handled, not whether it was stored.
                    future.completeWith(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable e) {
                    WorkLogger.get().error(WorkerRunner.TAG, "Error updating Worker progress", e);
                    future.completeWithException(e);
                } finally {
                    workDatabase.endTransaction();
                }
                return;
            }
            case 4: {
                // The transition is applied to the view before the animator starts, so the
                // animation begins from the state the transition set up.
                VideoAnimator.runTransition((View) this.primary, (TransitionItem) this.secondary, (ViewBinder) this.tertiary);
                ((ValueAnimator) this.quaternary).start();
                return;
            }
            case 3: {
                // The listener is unwrapped from its holder and receives the three values
                // unchanged.
                EmailEditMenuListener listener = (EmailEditMenuListener) ((DelegateHolder) this.quaternary).wrapped;
                listener.onAvatarEdit((String) this.primary, (UploadResponseInfo) this.secondary, (JSONObject) this.tertiary);
                return;
            }
            case 2: {
                EditorFontsActivity activity = (EditorFontsActivity) this.primary;
                // Removed before the result is checked, so the same font URL counts as not
                // downloading again whether it succeeded or failed.
                activity.downloadingUrls.remove(((EditorFontItem) this.secondary).getUrl());
                if ((DownloadResult) this.tertiary instanceof Success) {
                    // On success the whole list is rebound; a missing adapter is skipped instead
                    // of failing.
                    RecyclerView.Adapter adapter = activity.getRecyclerView().getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                TabItemViewHolder holder = (TabItemViewHolder) this.quaternary;
                // On failure only this row changes: its spinner is hidden and its retry button is
                // shown.
                Toasts.hide((SpinKitView) holder.spinner);
                Toasts.show((ImageButton) holder.retryButton);
                return;
            }
            case 1: {
                WorkerCallback callback = (WorkerCallback) this.primary;
                if (callback != null) {
                    PopupHolder holder = (PopupHolder) this.quaternary;
                    ((AlwaysChangeHandler) holder.popup).closingImmediately = true;
                    callback.listener.setEnabled(false);
                    ((AlwaysChangeHandler) holder.popup).closingImmediately = false;
                }
                MenuItemData item = (MenuItemData) this.secondary;
                // The menu action runs whether or not there was a callback, but only for an item
                // that is both enabled and has a submenu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) this.tertiary).performItemAction(item, null, 4);
                }
                return;
            }
            case 0: {
                BaseEntryFragment fragment = (BaseEntryFragment) this.tertiary;
                FragmentActivity activity = fragment.getActivity();
                // Without an attached activity, or without an EntryEditFragment two levels up, no
                // tour is built.
                if (activity == null) return;
                Fragment parentFragment = fragment.getParentFragment();
                Fragment grandParentFragment;
                if (parentFragment != null) {
                    grandParentFragment = parentFragment.getParentFragment();
                } else {
                    grandParentFragment = null;
                }
                if (grandParentFragment == null || !(grandParentFragment instanceof EntryEditFragment)) return;
                DrawParams config = new DrawParams();
                config.strokeWidth = -1L;
                config.miterLimit = Color.parseColor("#dd335075");
                config.capStyle = Color.parseColor("#ffffff");
                config.joinStyle = Color.parseColor("#ffffff");
                config.strokeWidth = 500L;
                // The queue holds one prepared showcase per tour step and shows them one after
                // another through runNextTask().
                FragmentTaskQueue queue = new FragmentTaskQueue();
                queue.finishWhenEmpty = false;
                queue.retryCount = 0;
                queue.pendingTask = null;
                queue.activity = activity;
                queue.taskQueue = new LinkedList<>();
                queue.finishWhenEmpty = true;
                // Wraps the activity so the queue can read the stored tour position from it
                // further down.
                DelegateHolder host = new DelegateHolder();
                host.wrapped = activity;
                queue.host = host;
                queue.listener = config;
                EntryEditFragment editFragment = (EntryEditFragment) grandParentFragment;
                TabLayout tabLayout = editFragment.getTabLayout();
                EntryEditBinding editBinding = editFragment.binding;
                Checks.nullCheck(editBinding);
                JournalCoverView journalCover = (JournalCoverView) editBinding.journalCover;
                View gridsView = (View) this.secondary;
                TourStep gridsStep = new TourStep(gridsView, R.string.tour_grids, false);
                ImageButton moreActionsButton = fragment.getMoreActionsButton();
                TourStep toolsStep = new TourStep(moreActionsButton, R.string.tour_tools, true);
                EntryFragmentBinding binding = fragment.binding;
                Checks.nullCheck(binding);
                LinearLayout stickerContainer = (LinearLayout) binding.stickerContainer;
                // Order matters: the array index plus one is the number shown as "n/5", and the
                // stored tour position skips steps from the front of this list.
                TourStep[] steps = {gridsStep, toolsStep,
                        new TourStep(stickerContainer, R.string.tour_sticker_tag, true),
                        new TourStep(tabLayout, R.string.tour_category, true),
                        new TourStep(journalCover, R.string.tour_journal, true)};
                int stepNumber = 0;
                // The bound of 5 matches the length of the steps array above.
                for (int index = 0; index < 5; index++) {
                    TourStep step = steps[index];
                    stepNumber++;
                    GridAdapter gridAdapter = (GridAdapter) this.quaternary;
                    SpannableString title = new SpannableString("");
                    Typeface titleTypeface = TypefaceUtils.load(activity.getAssets(), "fonts/MuseoSansRounded-900.otf");
                    title.setSpan(new CalligraphyTypefaceSpan(titleTypeface), 0, title.length(), 33);
                    Fragment textSource = gridAdapter.fragment;
                    // The counter shows the step's position among all five. For example, the third
                    // step reads "text (3/5)" even when earlier steps are later skipped.
                    String text = textSource.getString(step.textRes) + " (" + stepNumber + "/5)";
                    SpannableString content = new SpannableString(text);
                    Typeface contentTypeface = TypefaceUtils.load(activity.getAssets(), "fonts/MuseoSansRounded-500.otf");
                    content.setSpan(new CalligraphyTypefaceSpan(contentTypeface), 0, content.length(), 33);
                    SpannableString nextText = new SpannableString(textSource.getString(R.string.button_next));
                    Typeface nextTypeface = TypefaceUtils.load(activity.getAssets(), "fonts/MuseoSansRounded-900.otf");
                    nextText.setSpan(new CalligraphyTypefaceSpan(nextTypeface), 0, nextText.length(), 33);
                    SpannableString skipText = new SpannableString(textSource.getString(R.string.button_skip));
                    Typeface skipTypeface = TypefaceUtils.load(activity.getAssets(), "fonts/MuseoSansRounded-700.otf");
                    skipText.setSpan(new CalligraphyTypefaceSpan(skipTypeface), 0, skipText.length(), 33);
                    int backgroundColor = ResourceHelper.getColor(activity, R.color.bg_tutorial);
                    ShowcaseView showcase = new ShowcaseView(activity);
                    showcase.wasDismissed = false;
                    showcase.wasSkipped = false;
                    showcase.shapePadding = 10;
                    showcase.dismissOnTouch = false;
                    showcase.shouldRender = false;
                    showcase.renderOverNav = false;
                    showcase.shouldAnimate = true;
                    showcase.useFadeAnimation = false;
                    showcase.fadeDurationMillis = 300L;
                    showcase.delayMillis = 0L;
                    showcase.bottomMargin = 0;
                    showcase.singleUse = false;
                    showcase.dismissOnTargetTouch = true;
                    showcase.setWillNotDraw(false);
                    showcase.listeners = new ArrayList<>();
                    showcase.layoutListener = new ShowcaseLayoutListener(showcase, 3);
                    showcase.getViewTreeObserver().addOnGlobalLayoutListener(showcase.layoutListener);
                    showcase.setOnTouchListener(showcase);
                    showcase.maskColor = Color.parseColor("#dd335075");
                    // The value 4 is View.INVISIBLE, so the view is laid out but not yet drawn.
                    showcase.setVisibility(4);
                    View view = LayoutInflater.from(showcase.getContext())
                            .inflate(R.layout.showcase_content, showcase, true);
                    showcase.contentBox = view.findViewById(R.id.content_box);
                    showcase.titleView = (TextView) view.findViewById(R.id.tv_title);
                    showcase.contentView = (TextView) view.findViewById(R.id.tv_content);
                    (showcase.dismissButton = (TextView) view.findViewById(R.id.tv_dismiss))
                            .setOnClickListener(showcase);
                    (showcase.skipButton = (TextView) view.findViewById(R.id.tv_skip)).setOnClickListener(showcase);
                    View targetView = (View) step.view;
                    // The target wraps the step's view; its bounds later size the highlight shape.
                    showcase.setTarget(new TargetHolder(targetView, 16));
                    ShowcaseView.setContentText(showcase, content);
                    ShowcaseView.setDismissText(showcase, nextText);
                    ShowcaseView.setSkipText(showcase, skipText);
                    ShowcaseView.setMaskColor(showcase, backgroundColor);
                    // A circular step maps to 0 and takes the final circle branch; every other
                    // step maps to 1 and takes the rectangle branch.
                    int shapeType = !step.circleShape ? 1 : 0;
                    if (showcase.shape == null) {
                        if (shapeType == 1) {
                            // Rectangle centred on the target, sized to its bounds
                            Rect rect = ((TargetHolder) showcase.target).getBounds();
                            RectShape rectShape = new RectShape(5);
                            rectShape.width = 0;
                            rectShape.height = 0;
                            rectShape.height = rect.height();
                            rectShape.width = rect.width();
                            int width = rectShape.width;
                            // The rectangle is centred on the origin with integer halves. A 100x50
                            // target gives bounds (-50,-25,50,25); an odd width such as 101
                            // truncates to -50..50.
                            int left = -width / 2;
                            int height = rectShape.height;
                            int top = -height / 2;
                            int right = width / 2;
                            int bottom = height / 2;
                            rectShape.bounds = new Rect(left, top, right, bottom);
                            showcase.setShape(rectShape);
                        } else if (shapeType == 2) {
                            showcase.setShape(new EmptyShape(18));
                        } else if (shapeType == 3) {
                            Rect rect = ((TargetHolder) showcase.target).getBounds();
                            int radius = Math.max(rect.width(), rect.height()) / 2;
                            CircleShape circleShape = new CircleShape(10);
                            circleShape.radius = radius;
                            showcase.setShape(circleShape);
                        } else {
                            Rect rect = ((TargetHolder) showcase.target).getBounds();
                            // The radius is half the larger side, so an 80x40 target gets a circle
                            // of radius 40 that covers its whole width.
                            int radius = Math.max(rect.width(), rect.height()) / 2;
                            CircleShape circleShape = new CircleShape(1);
                            circleShape.radius = radius;
                            showcase.setShape(circleShape);
                        }
                    }
                    if (showcase.animationFactory == null) {
                        // useFadeAnimation was set to false above, so unless one of the static
                        // setters changed it, the reveal factory is the one chosen.
                        if (!showcase.useFadeAnimation) {
                            RevealAnimationFactory factory = new RevealAnimationFactory(29);
                            new AccelerateDecelerateInterpolator();
                            showcase.setAnimationFactory(factory);
                        } else {
                            FadeAnimationFactory factory = new FadeAnimationFactory(8);
                            new AccelerateDecelerateInterpolator();
                            showcase.setAnimationFactory(factory);
                        }
                    }
                    // Applies the padding of 10 set above to whichever shape was chosen.
                    showcase.shape.setPadding(showcase.shapePadding);
                    DrawParams listener = queue.listener;
                    if (listener != null) {
                        // Every showcase gets the same shared drawing config built at the start of
                        // this case.
                        showcase.setConfig(listener);
                    }
                    queue.taskQueue.add(showcase);
                }
                // Stored on the queue together with the steps and the fragment, for the queue to
                // use later.
                queue.pendingTask = new ActionModeCallbackHolder(5, gridsView, steps, fragment);
                boolean finishWhenEmpty = queue.finishWhenEmpty;
                LinkedList taskQueue = queue.taskQueue;
                if (finishWhenEmpty) {
                    // A stored position of -1 means the tour is not shown at all, and the case
                    // ends before anything is displayed.
                    if (queue.host.getTourStartPreference() == -1) {
                        return;
                    }
                    // Skips the steps that were already shown
                    if ((queue.retryCount = queue.host.getTourStartPreference()) > 0) {
                        for (int i = 0; i < queue.retryCount; i++) {
                            taskQueue.poll();
                        }
                    }
                }
                // If the stored position is 5 or more, every showcase has been dropped and nothing
                // is shown.
                if (taskQueue.size() > 0) {
                    queue.runNextTask();
                }
                return;
            }
            default: {
                TargetHolder holder = (TargetHolder) this.quaternary;
                EventFactory eventFactory = ((EventLogger) holder.value).getEventFactory();
                EventLogger eventLogger = (EventLogger) holder.value;
                eventLogger.getClock();
                long currentTimeMillis = System.currentTimeMillis();
                // The event is built from the name in secondary and the bundle in tertiary, with
                // the origin "auto" and the current wall-clock time.
                EventParams event = eventFactory.createEvent((String) this.secondary, (Bundle) this.tertiary, "auto", currentTimeMillis, false);
                // A null event is rejected here instead of being passed to logEvent.
                Guards.requireNonNull(event);
                // The string in primary goes alongside the event to logEvent.
                eventLogger.logEvent(event, (String) this.primary);
                return;
            }
        }
    }

    /**
     * Fixes caseId to 0 for the onboarding tour; the view passed as secondary becomes the first
     * tour target.
     */
    public DispatchRunnable7(View primary, BaseEntryFragment tertiary, GridAdapter quaternary, View secondary) {
        this.caseId = 0;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondary = secondary;
    }

    /**
     * Puts its first argument into quaternary and shifts the rest into primary, secondary and
     * tertiary. Case 6 relies on this order when it queues case 10.
     */
    public DispatchRunnable7(Object object, Object object2, Object object3, Object object4, int n) {
        this.caseId = n;
        this.quaternary = object;
        this.primary = object2;
        this.secondary = object3;
        this.tertiary = object4;
    }
}
