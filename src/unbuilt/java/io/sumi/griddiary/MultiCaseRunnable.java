/*
 * Runs one of many small deferred jobs, chosen by the kind fixed at construction, against the
 * target object it was given; each branch casts the target to the type its job expects, so a kind
 * paired with the wrong target fails with ClassCastException. Jobs include refreshing list
 * adapters and screens, finishing activities, completing fragment transition effects, loading an
 * emoji font for a waiting callback, delivering a task's result to its listeners, and sending
 * process-wide pause and stop events. Any kind outside 0 to 28 takes the last branch.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;
import com.couchbase.lite.LiveQuery;
import com.vladsch.flexmark.util.html.HtmlAppendableBase;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.NexusWrapper;
import io.sumi.griddiary.activity.JournalCoversActivity;
import io.sumi.griddiary.activity.explore.GridWithTitleActivity;
import io.sumi.griddiary.activity.main.MainCalendarWidgetSettingActivity;
import io.sumi.griddiary.activity.pref.EditorStyleActivity;
import io.sumi.griddiary.view.JournalCoverView;

import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCaseRunnable implements Runnable {
    /**
     * Selects the branch of run and so fixes which type the target must have.
     */
    public final int kind;
    public final Object target;

    public MultiCaseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Hands a finished task's value to its listeners, or its error when there is no value.
    private final void deliverResult() {
        TransformDiscretePredicate task = (TransformDiscretePredicate) this.target;
        Save result = task.result;
        // Nothing is delivered while the task has no result yet.
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                synchronized (task) {
                    // The listeners are copied first, so a listener that adds or removes listeners
                    // inside onResult cannot break this loop with a
                    // ConcurrentModificationException.
                    for (Iterator iterator = new ArrayList<>(task.listeners).iterator(); iterator.hasNext();) {
                        ResultListener listener = (ResultListener) iterator.next();
                        listener.onResult(value);
                    }
                }
            } else {
                task.notifyError(result.error);
            }
        }
    }

    @Override
    public final void run() {
        // Every branch returns after its own job, so exactly one job runs per call.
        switch (this.kind) {
            case 0: {
                PeriodicTimer timer = (PeriodicTimer) this.target;
                // Once elapsed reaches 300000 the owning session is flagged expired and the
                // counter is reset, so the next expiry needs the full amount to build up again.
                if (timer.elapsed >= 300000L) {
                    ((SessionState) timer.owner.target).expired = true;
                    timer.elapsed = 0L;
                }
                return;
            }
            case 1: {
                ArgBinding binding = (ArgBinding) this.target;
                // The saved action is optional; when none is stored this run does nothing.
                Action cancel = (Action) binding.save;
                if (cancel != null) {
                    cancel.invoke();
                }
                return;
            }
            case 2:
                ViewVisibilityUtils.setAllVisibility(4, (ArrayList) this.target);
                return;
            case 3: {
                androidx.fragment.app.goto_ effect = (androidx.fragment.app.goto_) this.target;
                // Logs only when verbose logging is enabled for the FragmentManager tag, then
                // tells each pending operation that its effect has completed.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                Iterator it = effect.new__2.iterator();
                while (it.hasNext()) {
                    ((BatchOperation) it.next()).operation.completeEffect(effect);
                }
                return;
            }
            case 4:
                ((LoadingController) this.target).setLoading(false);
                return;
            case 5: {
                PopupHolder holder = (PopupHolder) this.target;
                // notifyShowing runs before the field is assigned, so during that call showing
                // still holds the previous state.
                boolean showing = holder.popupWindow.isPopupShowing();
                holder.notifyShowing(showing);
                holder.showing = showing;
                return;
            }
            case 6: {
                EditorStyleActivity activity = (EditorStyleActivity) this.target;
                // The current text state is copied into one spannable builder that is passed both
                // as the text to render and into the FeatureFlags argument.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((String) activity.textState.getValue());
                TextRenderer renderer = BoxLayout.Companion;
                Database database = GridDiaryDatabase.getDatabase();
                TabItemViewHolder tabItemViewHolder = activity.binding;
                // Rendering needs the binding; when it is still null the uninitialized-property
                // error is thrown instead.
                if (tabItemViewHolder != null) {
                    TextView textView = (TextView) tabItemViewHolder.textView;
                    renderer.render(database, textView, spannableStringBuilder, new FeatureFlags(12, activity, spannableStringBuilder));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 7: {
                EntryEditFragment fragment = (EntryEditFragment) this.target;
                // The pager adapter is dropped first in both outcomes; afterwards the fragment
                // either finishes its activity or is passed to a new back-stack record on its
                // parent manager.
                fragment.getEntryPager().setAdapter(null);
                fragment.pagerAdapter = null;
                if (fragment.shouldFinish()) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                new BackStackRecord(parentFragmentManager).class__2(fragment);
                return;
            }
            case 8: {
                RecyclerHolder holder = (RecyclerHolder) this.target;
                CanvasLayer canvasLayer = holder.layer;
                // Rebinds every item of the layer's list; a list with no adapter is left alone.
                RecyclerView.Adapter adapter = ((RecyclerView) canvasLayer.view).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 9: {
                // Loads the emoji font and reports the outcome to the callback, if one is still waiting.
                FontLoadRunnable loader = (FontLoadRunnable) this.target;
                // A null callback means no one is waiting, so nothing is fetched; the callback is
                // read under the lock again at delivery, so a fetch whose callback was cleared
                // meanwhile has its result dropped.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontFetchResult fontInfo = loader.fetchFonts();
                    int status = fontInfo.statusCode;
                    if (status == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any status other than 0 becomes an exception, which the outer catch routes
                    // to onFailed.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    TabItemViewHolder metadata;
                    try {
                        // Trace.endSection is called on both the normal and the throwing path of
                        // each try, so the sections end before an exception moves on.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestFallbackUtils fontRequestFallbackUtils = loader.factory;
                        Context context = loader.context;
                        fontRequestFallbackUtils.getClass();
                        FontFetchResult[] fontFetchResultArr = {fontInfo};
                        TypefaceCompatImpl typefaceCompatImpl = TypefaceHelper.IMPL;
                        EmojiTrace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceHelper.IMPL.createFromFontInfo(context, fontFetchResultArr, 0);
                        } catch (Throwable createError) {
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                        MappedByteBuffer buffer = FontFileMapper.mapFile(loader.context, fontInfo.resultData);
                        // Both a mapped font file and a typeface are needed to build the metadata;
                        // either one missing fails the load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        metadata = TabItemViewHolder.create(typeface, buffer);
                    } catch (Throwable buildError) {
                        Trace.endSection();
                        throw buildError;
                    }
                    Trace.endSection();
                    // The result goes to whichever callback is set at delivery time, and release
                    // follows on both the success and the failure path.
                    synchronized (loader.lock) {
                        SharedUtils callback = loader.callback;
                        if (callback != null) {
                            callback.onEvent(metadata);
                        }
                    }
                    loader.release();
                    return;
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        SharedUtils callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    loader.release();
                    return;
                }
            }
            case 10:
                for (BackStackListener listener : (ArrayList<BackStackListener>) ((FragmentManager) this.target).throw__2) {
                    listener.getClass();
                }
                return;
            case 11: {
                ListHolder holder = (ListHolder) this.target;
                // Same adapter refresh as kind 8, applied to this holder's list.
                RecyclerView.Adapter adapter = holder.getRecycler().getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 12:
                ((EditSheetController) this.target).setExpanded(false);
                return;
            case 13: {
                GridWithTitleActivity activity = (GridWithTitleActivity) this.target;
                String str = activity.gridTitle;
                // The title must be set before this runs; both reads throw the
                // uninitialized-property error when it is null.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gridTitle");
                    throw null;
                }
                activity.setTitle(str);
                ActionBar supportActionBar = activity.getSupportActionBar();
                if (supportActionBar != null) {
                    String str2 = activity.gridTitle;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridTitle");
                        throw null;
                    }
                    supportActionBar.setTitle(str2);
                }
                // The old live query is stopped and this activity is removed as its listener
                // before the field is cleared, so the discarded query no longer reports changes
                // once refreshGrid runs.
                LiveQuery liveQuery = activity.liveQuery;
                if (liveQuery != null) {
                    liveQuery.stop();
                }
                LiveQuery liveQuery2 = activity.liveQuery;
                if (liveQuery2 != null) {
                    liveQuery2.removeChangeListener(activity);
                }
                activity.liveQuery = null;
                activity.refreshGrid();
                return;
            }
            case 14:
                HtmlAppendableBase.new__2((boolean[]) this.target);
                return;
            case 15:
                Intercom.if__2((Intercom) this.target);
                return;
            case 16:
                ((JournalCoverView) this.target).refresh();
                return;
            case 17:
                ((JournalCoversActivity) this.target).loadCovers();
                return;
            case 18:
                StreamUtils.closeStream((ByteArrayInputStream) this.target);
                return;
            case 19:
                deliverResult();
                return;
            case 20: {
                BaseMenuFragment fragment = (BaseMenuFragment) this.target;
                try {
                    // Any exception from refreshing the menu is swallowed, so this job never
                    // throws.
                    fragment.refreshMenu();
                } catch (Throwable ignored) {
                }
                return;
            }
            case 21: {
                MainCalendarWidgetSettingActivity activity = (MainCalendarWidgetSettingActivity) this.target;
                activity.getRecyclerView().setAdapter(new WidgetAdapter(activity, 11));
                MainCalendarWidgetSettingActivity.refresh(activity);
                return;
            }
            case 22: {
                CalendarHolder holder = (CalendarHolder) this.target;
                RecyclerView.Adapter adapter = holder.getRecyclerView().getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 23:
                ((WidgetSettingFragment) this.target).refreshData();
                return;
            case 24: {
                // The handler's action runs only when it has that specific type; any other
                // handler, null included, is ignored.
                Object handler = ((com.google.android.material.timepicker.case_) this.target).h;
                if (handler instanceof com.google.android.material.timepicker.this_) {
                    ((com.google.android.material.timepicker.this_) handler).try__2();
                }
                return;
            }
            case 25:
                NexusWrapper.for__2((NexusWrapper) this.target);
                return;
            case 26: {
                TileImageHost host = (TileImageHost) this.target;
                // Finishes the host's activity only while the host is attached to one.
                Activity activity = host.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 27:
                ((SettingsFragment) this.target).refreshSettings();
                return;
            case 28:
                ((ProjectInfo) this.target).invalidate();
                return;
            default: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                // Pause is sent only when no activity is resumed, and stop only when none is
                // started and pause was already sent, so stop never goes out before pause.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
        }
    }
}
