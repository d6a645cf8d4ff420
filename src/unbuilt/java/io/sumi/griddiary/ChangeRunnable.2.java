/*
 * Runs one of many small UI and playback tasks picked by classId, with two untyped slots, arg0 and
 * arg1, that each case casts to its own types. Most cases take an activity or fragment and an
 * event or value, update its fields, view models or adapters, and refresh the screen. Some throw
 * when a late-initialized property is still unset. Other cases finish batched playback updates,
 * deliver player messages, restore the newest purchase, swap a rendering surface, update seek
 * state, or count down a latch after sending a report. Ids without a case enqueue a token on a
 * work dispatcher.
 */
package io.sumi.griddiary;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.replicator.Replication;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.intercom.android.sdk.overlay.OverlayPresenter;
import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.activity.GridEditActivity;
import io.sumi.griddiary.activity.GridTitleEditActivity;
import io.sumi.griddiary.activity.PromptListActivity;
import io.sumi.griddiary.activity.QuoteListActivity;
import io.sumi.griddiary.activity.TemplateListActivity;
import io.sumi.griddiary.activity.explore.GridWithTitleActivity;
import io.sumi.griddiary.couchbase.models.Preference;
import io.sumi.griddiary.types.json.Quote;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.SyncInfoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * More of class ChangeRunnable, held: every kind but 10 (the screen-resume language check, built
 * in src/main/java). Their classes (the player, the premium, editor, title, prompt, quote, template
 * and sync screens' fields these cases read, the journal and menu fragments, the work dispatcher)
 * are in no file or not built in the form these cases call. Move each case back into ChangeRunnable
 * when its classes come into the build.
 */
public final class ChangeRunnable implements Runnable {
    /**
     * Holds registry.lock for the whole loop, so code that changes the list under the same lock
     * waits until every listener has run. Listeners are called while the lock is held and always
     * receive false.
     */
    private final void notifyListeners() {
        // Only classId 17 reaches this method, with arg0 as the registry and arg1 as the event.
        ListenerRegistry registry = (ListenerRegistry) this.arg0;
        RegistryEvent event = (RegistryEvent) this.arg1;
        synchronized (registry.lock) {
            // Iterating the ArrayList while holding the lock means a listener must not add or
            // remove listeners itself. Doing so would break the iteration.
            for (RegistryListener listener : (ArrayList<RegistryListener>) registry.listeners) {
                listener.onEvent(event, false);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 28 each have their own case. Any other id falls through to the work-dispatch
        // default.
        switch (this.classId) {
            case 0:
                PlaybackEngine playbackEngine = (PlaybackEngine) this.arg0;
                PlaybackUpdate playbackUpdate = (PlaybackUpdate) this.arg1;
                // The flag is read from the update before the counter changes, so a reset in this
                // part is latched whether or not the batch completes.
                boolean resetFlag = playbackUpdate.resetFlag;
                // Updates are batched: pendingCount drops by delta, and the snapshot is applied
                // only when it reaches exactly zero. For example, 3 pending minus a delta of 1
                // leaves 2, and nothing is applied yet.
                int remaining = playbackEngine.pendingCount -= playbackUpdate.delta;
                // A reset is latched even when the batch is not yet complete, so a reset from an
                // earlier part of the batch survives until the final part applies it.
                if (resetFlag) {
                    playbackEngine.lastPosition = playbackUpdate.newPosition;
                    playbackEngine.resetPending = true;
                }
                if (remaining == 0) {
                    // The incoming timeline comes from the update's snapshot and is compared with
                    // the one currently held, before the holders are overwritten.
                    Timeline timeline = ((PlaybackSnapshot) playbackUpdate.state).timeline;
                    Timeline currentTimeline = playbackEngine.currentHolder.timeline;
                    // Going from a non-empty timeline to an empty one clears the pending window to
                    // -1 and the pending position to 0.
                    if (!currentTimeline.isEmpty() && timeline.isEmpty()) {
                        playbackEngine.pendingWindow = -1;
                        playbackEngine.pendingPosition = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is expected to be an ArrayTimeline. Any other type
                        // throws a ClassCastException here.
                        ArrayTimeline arrayTimeline = (ArrayTimeline) timeline;
                        List timelines = Arrays.asList(arrayTimeline.timelines);
                        // Child timelines are assigned to holders by index, so their counts must
                        // match exactly.
                        StreamUtils.checkArgument(timelines.size() == playbackEngine.holders.size());
                        for (int holderIndex = 0; holderIndex < timelines.size(); holderIndex++) {
                            ((HolderItem) playbackEngine.holders.get(holderIndex)).timeline = (Timeline) timelines.get(holderIndex);
                        }
                    }
                    // discontinuity starts true and is cleared only when no reset is latched, or
                    // when a latched reset changes neither handle nor start position.
                    boolean discontinuity = true;
                    // positionUs is passed on with this value unless a discontinuity position is
                    // computed below.
                    long positionUs = -9223372036854775807L;
                    if (playbackEngine.resetPending) {
                        // If the handle and the start position are both unchanged, the reset is
                        // not reported as a discontinuity.
                        if (((PlaybackSnapshot) playbackUpdate.state).handle.equals(playbackEngine.currentHolder.handle) && ((PlaybackSnapshot) playbackUpdate.state).positionUs == playbackEngine.currentHolder.startPositionUs) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // An empty timeline or an ad handle uses the snapshot position as is.
                            // Otherwise the period's durationUs is added: for example, 2,000,000
                            // plus 500,000 gives 2,500,000.
                            if (timeline.isEmpty() || ((PlaybackSnapshot) playbackUpdate.state).handle.isAd()) {
                                PlaybackSnapshot snapshot = (PlaybackSnapshot) playbackUpdate.state;
                                positionUs = snapshot.positionUs;
                            } else {
                                PlaybackSnapshot periodSnapshot = (PlaybackSnapshot) playbackUpdate.state;
                                long startUs = periodSnapshot.positionUs;
                                Object uid = periodSnapshot.handle.uid;
                                // getPeriodByUid fills the engine's shared period object, and its
                                // durationUs is read on the next line. The period is valid only
                                // for this update.
                                timeline.getPeriodByUid(uid, playbackEngine.period);
                                positionUs = startUs + playbackEngine.period.durationUs;
                            }
                        }
                    } else {
                        discontinuity = false;
                    }
                    // Cleared before updatePlayback so the next batch starts without a latched
                    // reset.
                    playbackEngine.resetPending = false;
                    // lastPosition carries the position from the last reset latched in this batch.
                    // If no reset was latched, it keeps its earlier value.
                    playbackEngine.updatePlayback((PlaybackSnapshot) playbackUpdate.state, 1, discontinuity, playbackEngine.lastPosition, positionUs, -1, false);
                    return;
                }
                // An incomplete batch returns here. resetPending stays as latched and the snapshot
                // is not applied.
                return;
            case 1:
                ValueHolder valueHolder = (ValueHolder) this.arg0;
                MessageDelivery messageDelivery = (MessageDelivery) this.arg1;
                // Fails with a NullPointerException if arg0 is null, before any delivery happens.
                valueHolder.getClass();
                try {
                    // synchronizes with the message's state before delivery
                    synchronized (messageDelivery) {
                    }
                    try {
                        // The handler receives the message type and payload stored on the delivery
                        // object.
                        messageDelivery.handler.dispatchMessage(messageDelivery.messageType, messageDelivery.message);
                    } finally {
                        // Runs in finally, so the message is marked delivered even when dispatch
                        // throws.
                        messageDelivery.markDelivered(true);
                    }
                    return;
                } catch (PlaybackException e) {
                    StateHolder.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 2:
                int restoreRequestCode = GoPremiumImplActivity.requestCode;
                GoPremiumImplActivity goPremiumImplActivity = (GoPremiumImplActivity) this.arg0;
                // Throws when arg0 is null, before the purchase list is read.
                Intrinsics.checkNotNullParameter(goPremiumImplActivity, "this$0");
                ArrayList records = (ArrayList) this.arg1;
                // An empty history goes to onNoPurchases. Otherwise the record with the largest
                // purchaseTime wins. Because the comparison is strict, the earlier of two equal
                // times is kept: times 100, 300, 300 pick the second record. A missing
                // purchaseTime reads as 0.
                if (records.size() > 0) {
                    Iterator recordIterator = records.iterator();
                    Object latest = null;
                    if (recordIterator.hasNext()) {
                        latest = recordIterator.next();
                        if (recordIterator.hasNext()) {
                            // The first record's time is read only when a second record exists. A
                            // single record is chosen without reading its purchaseTime.
                            long latestTime = ((PurchaseHistoryRecord) latest).new__2.optLong("purchaseTime");
                            do {
                                Object candidate = recordIterator.next();
                                long candidateTime = ((PurchaseHistoryRecord) candidate).new__2.optLong("purchaseTime");
                                if (latestTime < candidateTime) {
                                    latest = candidate;
                                    latestTime = candidateTime;
                                }
                            } while (recordIterator.hasNext());
                        }
                    }
                    PurchaseHistoryRecord purchaseHistoryRecord = (PurchaseHistoryRecord) latest;
                    // Null only if the chosen element itself is null. In that case nothing is
                    // restored and onNoPurchases is not called.
                    if (purchaseHistoryRecord != null) {
                        String originalJson = purchaseHistoryRecord.getOriginalJson();
                        Intrinsics.checkNotNullExpressionValue(originalJson, "getOriginalJson(...)");
                        // The raw receipt JSON is tracked before the product id and token are
                        // read, so it is recorded even if a later step throws.
                        Analytics.track("purchaseRestored", originalJson, "receipt");
                        ArrayList productIds = new ArrayList();
                        JSONObject json = purchaseHistoryRecord.new__2;
                        // A "productIds" array takes precedence over a single "productId". Only
                        // the first id is used for the restore.
                        if (json.has("productIds")) {
                            JSONArray productIdArray = json.optJSONArray("productIds");
                            if (productIdArray != null) {
                                int productIndex = 0;
                                while (productIndex < productIdArray.length()) {
                                    productIds.add(productIdArray.optString(productIndex));
                                    productIndex++;
                                }
                            }
                        } else if (json.has("productId")) {
                            productIds.add(json.optString("productId"));
                        }
                        Object first = CollectionUtils.first(productIds);
                        Intrinsics.checkNotNullExpressionValue(first, "first(...)");
                        String productId = (String) first;
                        // The "token" key wins. "purchaseToken" is read only as the fallback.
                        String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                        Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                        // The restore gets the raw receipt, the first product id and the chosen
                        // token.
                        goPremiumImplActivity.restorePurchase(originalJson, productId, purchaseToken);
                        return;
                    }
                    return;
                }
                // Reached only for an empty list. A non-empty list always takes the branch above.
                goPremiumImplActivity.onNoPurchases();
                return;
            case 3:
                int messageRequestCode = GoPremiumImplActivity.requestCode;
                GoPremiumImplActivity premiumActivity = (GoPremiumImplActivity) this.arg0;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                String message = (String) this.arg1;
                Intrinsics.checkNotNullParameter(message, "$em");
                // Case 3 shows arg1 as a message on the premium activity. Both must be non-null or
                // the checks above throw.
                Toasts.showMessage(premiumActivity, message);
                return;
            case 4:
                Length editLengthLimit = GridEditActivity.lengthLimit;
                GridEditActivity gridEditActivity = (GridEditActivity) this.arg0;
                Intrinsics.checkNotNullParameter(gridEditActivity, "this$0");
                Intent intent = (Intent) this.arg1;
                Intrinsics.checkNotNullParameter(intent, "$it");
                TooltipPopup tooltipPopup = gridEditActivity.binding;
                if (tooltipPopup != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) tooltipPopup.tmpLocation;
                    TextEditor textEditor = new TextEditor(0, (byte) 0);
                    textEditor.mode = 3;
                    // The transition is applied to the layout before any title change, whether or
                    // not a title follows.
                    TransitionHelper.apply(constraintLayout, textEditor);
                    // The title is applied only when the intent carries "extra.title". Without it,
                    // only the transition runs.
                    String stringExtra = intent.getStringExtra("extra.title");
                    if (stringExtra != null) {
                        gridEditActivity.applyTitle(stringExtra);
                        return;
                    }
                    return;
                }
                // Reached when binding has not been assigned yet. This throws instead of
                // returning.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                Length insertLengthLimit = GridEditActivity.lengthLimit;
                GridEditActivity editActivity = (GridEditActivity) this.arg0;
                // Case 5 does not null-check the activity. A null arg0 throws a
                // NullPointerException here.
                Editable text = editActivity.getEditText().getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The newline separator is added only when the editor already holds text, so an
                // empty editor does not start with a blank line.
                String separator = StringUtils.isEmpty(text) ? "" : "\n";
                Integer pendingSelection = editActivity.pendingSelection;
                int insertAt;
                // Insertion point priority: a pending selection from an earlier insert, then the
                // end of the current selection, then the cursor.
                if (pendingSelection != null) {
                    insertAt = pendingSelection.intValue();
                } else if (editActivity.getEditText().hasSelection()) {
                    insertAt = editActivity.getEditText().getSelectionEnd();
                } else {
                    insertAt = editActivity.getEditText().getSelectionStart();
                }
                // arg1's entries are joined with newlines and combined with the separator chosen
                // above before insertion.
                String join = HashUtils.join(separator, CollectionUtils.joinToString((ArrayList) this.arg1, "\n", null, null, null, 62));
                editActivity.getEditText().getText().insert(insertAt, join);
                // Moves the pending selection past the inserted text, so a later insert lands
                // after this one. For example, inserting 4 characters at 3 makes it 7.
                editActivity.pendingSelection = Integer.valueOf(join.length() + insertAt);
                EditText editText = editActivity.getEditText();
                Integer selection = editActivity.pendingSelection;
                Intrinsics.checkNotNull(selection);
                // The cursor is moved to the stored pending selection, which is just after the
                // inserted text.
                editText.setSelection(selection.intValue());
                // refreshContent runs last, after the text and the selection have both changed.
                editActivity.refreshContent();
                return;
            case 6:
                int titleFlag = GridTitleEditActivity.titleFlag;
                GridTitleEditActivity gridTitleEditActivity = (GridTitleEditActivity) this.arg0;
                Intrinsics.checkNotNullParameter(gridTitleEditActivity, "this$0");
                Preference preference = (Preference) this.arg1;
                Intrinsics.checkNotNullParameter(preference, "$preference");
                // The prompt and quote values are both set from the same Preference. A missing
                // view model throws instead of leaving them half updated.
                PreferenceViewModel titlePromptViewModel = gridTitleEditActivity.preferenceViewModel;
                if (titlePromptViewModel != null) {
                    titlePromptViewModel.promptValue.setValue(preference.getObscuredPrompts());
                    PreferenceViewModel titleQuoteViewModel = gridTitleEditActivity.preferenceViewModel;
                    if (titleQuoteViewModel != null) {
                        titleQuoteViewModel.quoteValue.setValue(preference.getObscuredQuotes());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
                    throw null;
                }
            case 7:
                int gridFlag = GridWithTitleActivity.gridFlag;
                // The argument order is reversed here: arg1 is the activity and arg0 the event.
                GridWithTitleActivity gridWithTitleActivity = (GridWithTitleActivity) this.arg1;
                Intrinsics.checkNotNullParameter(gridWithTitleActivity, "this$0");
                // The event is read from arg0 and may be null without throwing, unlike the
                // activity.
                LiveQuery.ChangeEvent changeEvent = (LiveQuery.ChangeEvent) this.arg0;
                // A null event or null rows leaves the current rows, adapter and empty view
                // unchanged.
                if (changeEvent != null) {
                    QueryEnumerator rows = changeEvent.getRows();
                    if (rows != null) {
                        // The rows are stored before the adapter is notified, so the adapter sees
                        // the new rows when it rebinds.
                        gridWithTitleActivity.rows = rows;
                        RecyclerView.Adapter adapter = gridWithTitleActivity.getRecyclerView().getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        GridWithTitleBinding gridWithTitleBinding = gridWithTitleActivity.binding;
                        if (gridWithTitleBinding != null) {
                            // The empty view is hidden whenever new rows arrive, even when the row
                            // count is 0.
                            Toasts.hide(gridWithTitleBinding.emptyView);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            case 8:
                // Passes false to jobFinished, so this job finishes without asking for a
                // reschedule.
                int classInit = JobInfoSchedulerService.switch__2;
                ((JobInfoSchedulerService) this.arg0).jobFinished((JobParameters) this.arg1, false);
                return;
            case 9:
                // The argument order is reversed here: arg1 is the fragment and arg0 the
                // enumerator.
                JournalFragment journalFragment = (JournalFragment) this.arg1;
                Intrinsics.checkNotNullParameter(journalFragment, "this$0");
                QueryEnumerator queryEnumerator = (QueryEnumerator) this.arg0;
                // A null enumerator is shown as a count of 0, using the plural form chosen for 0.
                int count = 0;
                if (queryEnumerator != null) {
                    count = queryEnumerator.getCount();
                }
                RenderState renderState = journalFragment.binding;
                // Throws a NullPointerException when the fragment's binding is null.
                Intrinsics.checkNotNull(renderState);
                TextView textView = (TextView) renderState.entryCountJournal;
                Intrinsics.checkNotNullExpressionValue(textView, "entryCountJournal");
                // The plural form is chosen by count, and count is also the format argument. For
                // example, 1 gives the singular string.
                textView.setText(journalFragment.getResources().getQuantityString(R.plurals.journal_select_entry_count, count, Integer.valueOf(count)));
                return;
            case 11:
                int mainFlag = MainActivity.mainFlag;
                // Pending fragments are added in list order.
                Iterable pendingFragments = (ArrayList) this.arg0;
                MainActivity mainActivity = (MainActivity) this.arg1;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Iterator fragmentIterator = pendingFragments.iterator();
                while (fragmentIterator.hasNext()) {
                    mainActivity.addPendingFragment((PendingFragment) fragmentIterator.next());
                }
                return;
            case 12:
                MainActivity menuActivity = (MainActivity) this.arg0;
                BaseMenuFragment baseMenuFragment = (BaseMenuFragment) this.arg1;
                // Only the fragment is null-checked. The activity in arg0 must still have a
                // filters view, or setVisibility throws.
                Intrinsics.checkNotNullParameter(baseMenuFragment, "this$0");
                View filters = menuActivity.findViewById(R.id.filters);
                // 8 is View.GONE and 0 is View.VISIBLE. The filters show only for a top-level
                // fragment that cannot show its menu.
                int visibility = 8;
                if (baseMenuFragment.isTopLevel() && !baseMenuFragment.canShowMenu()) {
                    visibility = 0;
                }
                filters.setVisibility(visibility);
                // Invalidating after the visibility change makes the activity rebuild its options
                // menu, so the menu reflects the same fragment state as the filters.
                menuActivity.invalidateOptionsMenu();
                return;
            case 13:
                // The network type is read from arg0 and passed to arg1's setState, in that order.
                int networkType = ((NetworkTypeHandler) this.arg0).getNetworkType();
                ((StateSetter) this.arg1).setState(networkType);
                return;
            case 14:
                // Cases 14 to 16 pass both slots, in order, to a static helper of the class cast
                // from arg0.
                OverlayPresenter.else__2((OverlayPresenter) this.arg0, (View) this.arg1);
                return;
            case 15:
                OverlayPresenter.try__2((OverlayPresenter) this.arg0, (ViewGroup) this.arg1);
                return;
            case 16:
                ImageReaderListener.onBitmap((ImageReaderListener) this.arg0, (Bitmap) this.arg1);
                return;
            case 17:
                notifyListeners();
                return;
            case 18:
                SeekController seekController = (SeekController) this.arg0;
                // The source is read before the provider is replaced, and it alone decides the
                // choice on the next line.
                SourceInfo sourceInfo = seekController.source;
                TimeSource timeSource = (TimeSource) this.arg1;
                // When a source is set, the provider becomes a fixed-duration source. durationUs
                // is still taken from timeSource either way.
                seekController.provider = sourceInfo == null ? timeSource : new FixedDurationSource(-9223372036854775807L);
                // The duration is read from timeSource again on the next check, so both reads must
                // agree for tracking to work as intended.
                seekController.durationUs = timeSource.getDurationUs();
                boolean tracking = false;
                // Tracking is enabled only when the position is not kept and the duration equals
                // the same sentinel value used in the fixed source. Mode 7 means tracking, mode 1
                // means not tracking.
                if (!seekController.keepPosition && timeSource.getDurationUs() == -9223372036854775807L) {
                    tracking = true;
                }
                seekController.enableTracking = tracking;
                seekController.mode = tracking ? 7 : 1;
                // An active controller pushes the new values to the tracker. An inactive one is
                // reset instead.
                if (seekController.active) {
                    long durationUs = seekController.durationUs;
                    boolean isLive = timeSource.isLive();
                    boolean enableTracking = seekController.enableTracking;
                    SeekHelper seekHelper = seekController.tracker;
                    seekHelper.update(isLive, enableTracking, durationUs);
                    return;
                }
                // An inactive controller is reset, and the tracker receives none of the values
                // computed above.
                seekController.reset();
                return;
            case 19:
                CustomPromptFragment customPromptFragment = (CustomPromptFragment) this.arg0;
                Intrinsics.checkNotNullParameter(customPromptFragment, "this$0");
                LiveQuery.ChangeEvent promptEvent = (LiveQuery.ChangeEvent) this.arg1;
                Intrinsics.checkNotNullParameter(promptEvent, "$event");
                // The rows are stored before the section check, so they are kept even when
                // customPromptSection is unset and the call throws.
                customPromptFragment.enumerator = promptEvent.getRows();
                ItemSelectionBase itemSelectionBase = customPromptFragment.customPromptSection;
                if (itemSelectionBase != null) {
                    // The custom section is enabled only when the query returned at least one row.
                    itemSelectionBase.enabled = (promptEvent.getRows().getCount() > 0 ? 1 : 0) != 0;
                    // The adapter is notified only after the section's enabled flag changes, so
                    // rebinding sees it.
                    RecyclerView.Adapter promptAdapter = customPromptFragment.getPromptList().getAdapter();
                    if (promptAdapter != null) {
                        promptAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("customPromptSection");
                throw null;
            case 20:
                int promptFlag = PromptListActivity.promptFlag;
                // Case 20 sets the prompt and quote values from the Preference, as case 6 does,
                // but on a PromptListActivity.
                PromptListActivity promptListActivity = (PromptListActivity) this.arg0;
                Intrinsics.checkNotNullParameter(promptListActivity, "this$0");
                Preference promptPreference = (Preference) this.arg1;
                PreferenceViewModel listPromptViewModel = promptListActivity.preferenceViewModel;
                if (listPromptViewModel != null) {
                    listPromptViewModel.promptValue.setValue(promptPreference.getObscuredPrompts());
                    PreferenceViewModel listQuoteViewModel = promptListActivity.preferenceViewModel;
                    if (listQuoteViewModel != null) {
                        listQuoteViewModel.quoteValue.setValue(promptPreference.getObscuredQuotes());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
                    throw null;
                }
            case 21:
                int quoteFlag = QuoteListActivity.quoteFlag;
                QuoteListActivity quoteListActivity = (QuoteListActivity) this.arg0;
                Intrinsics.checkNotNullParameter(quoteListActivity, "this$0");
                LiveQuery.ChangeEvent quoteEvent = (LiveQuery.ChangeEvent) this.arg1;
                Intrinsics.checkNotNullParameter(quoteEvent, "$event");
                // Rows are stored before the section check, as in case 19.
                quoteListActivity.rows = quoteEvent.getRows();
                ItemSelectionBase customSection = quoteListActivity.customSection;
                if (customSection != null) {
                    // The custom section is enabled only when the query returned at least one row.
                    customSection.enabled = (quoteEvent.getRows().getCount() > 0 ? 1 : 0) != 0;
                    RecyclerView.Adapter quoteAdapter = quoteListActivity.getRecyclerView().getAdapter();
                    if (quoteAdapter != null) {
                        quoteAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("customSection");
                throw null;
            case 22:
                // Case 22 does not null-check the activity or the Preference in arg1. Either being
                // null throws a NullPointerException.
                QuoteListActivity filterActivity = (QuoteListActivity) this.arg0;
                PreferenceViewModel filterPromptViewModel = filterActivity.preferenceViewModel;
                if (filterPromptViewModel != null) {
                    filterPromptViewModel.promptValue.setValue(((Preference) this.arg1).getObscuredPrompts());
                    PreferenceViewModel filterQuoteViewModel = filterActivity.preferenceViewModel;
                    if (filterQuoteViewModel != null) {
                        filterQuoteViewModel.quoteValue.setValue(((Preference) this.arg1).getObscuredQuotes());
                        ArrayList quotes = filterActivity.quotes;
                        // The hidden-quote value is set before filtering, so the rebuilt list uses
                        // the new value. quotes is cleared and refilled from allQuotes, leaving
                        // out any quote whose content is hidden.
                        quotes.clear();
                        ArrayList allQuotes = filterActivity.allQuotes;
                        ArrayList visibleQuotes = new ArrayList();
                        Iterator quoteIterator = allQuotes.iterator();
                        while (quoteIterator.hasNext()) {
                            Object candidateQuote = quoteIterator.next();
                            Quote quote = (Quote) candidateQuote;
                            // The view model is read again on every pass, and an unset one throws
                            // partway through. In that case quotes has already been cleared and
                            // stays empty.
                            PreferenceViewModel filterViewModel = filterActivity.preferenceViewModel;
                            if (filterViewModel != null) {
                                List hidden = (List) filterViewModel.quoteValue.getValue();
                                // No hidden list yet is treated as empty, so every quote stays
                                // visible.
                                if (hidden == null) {
                                    hidden = Collections.emptyList();
                                }
                                // Quotes are matched by content. For example, a hidden list ["a"]
                                // with all quotes "a", "b" and "c" leaves quotes as "b" and "c".
                                if (!hidden.contains(quote.getContent())) {
                                    visibleQuotes.add(candidateQuote);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
                                throw null;
                            }
                        }
                        quotes.addAll(visibleQuotes);
                        RecyclerView.Adapter filterAdapter = filterActivity.getRecyclerView().getAdapter();
                        if (filterAdapter != null) {
                            filterAdapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
                throw null;
            case 23:
                ReportSender reportSender = (ReportSender) this.arg0;
                // Throws when arg0 is null. This happens before the try, so in that case the latch
                // is not counted down.
                reportSender.getClass();
                // Exceptions from building or scheduling the event are dropped, so the latch below
                // is still counted down and a waiting thread is released.
                try {
                    ReportItem reportItem = ((ReportItem) reportSender.transport.item).toEvent(Priority.HIGHEST);
                    // The report is sent as an event with HIGHEST priority and scheduled on the
                    // shared client executor with 1.
                    ClientRuntime.getInstance().executor.schedule(reportItem, 1);
                } catch (Exception ignored) {
                }
                ((CountDownLatch) this.arg1).countDown();
                return;
            case 24:
                ((Intrinsics) this.arg0).applyTypeface((Typeface) this.arg1);
                return;
            case 25:
                // Callbacks are switched to the new surface before the old texture and surface are
                // released. Iterating the CopyOnWriteArrayList walks a snapshot, so callbacks
                // added meanwhile are not visited.
                SurfaceOwner surfaceOwner = (SurfaceOwner) this.arg0;
                SurfaceTexture oldTexture = surfaceOwner.surfaceTexture;
                Surface oldSurface = surfaceOwner.surface;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.arg1;
                // A new Surface is made for the incoming texture and stored with it, so the
                // owner's texture and surface always change together.
                Surface surface = new Surface(surfaceTexture);
                surfaceOwner.surfaceTexture = surfaceTexture;
                surfaceOwner.surface = surface;
                CopyOnWriteArrayList callbacks = surfaceOwner.callbacks;
                if (!callbacks.isEmpty()) {
                    Iterator callbackIterator = callbacks.iterator();
                    while (callbackIterator.hasNext()) {
                        ((SurfaceCallbacks) callbackIterator.next()).owner.setSurface(surface);
                    }
                }
                // The old objects are null on the first swap, when the owner had no surface yet.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 26:
                int syncStateDefault = SyncInfoActivity.DEFAULT_STATE;
                SyncInfoActivity syncInfoActivity = (SyncInfoActivity) this.arg0;
                Intrinsics.checkNotNullParameter(syncInfoActivity, "this$0");
                Replication.ChangeEvent syncEvent = (Replication.ChangeEvent) this.arg1;
                Intrinsics.checkNotNullParameter(syncEvent, "$event");
                // The sync status is updated for every event, before the idle check.
                syncInfoActivity.updateSyncStatus(syncEvent);
                // The footnote time is refreshed only when replication reports idle. Other
                // statuses update only the sync status.
                if (syncEvent.getStatus() == Replication.ReplicationStatus.REPLICATION_IDLE) {
                    Length now = new Length();
                    DialogBinding dialogBinding = syncInfoActivity.binding;
                    if (dialogBinding != null) {
                        // The footnote shows the relative time computed for a freshly constructed
                        // Length.
                        dialogBinding.footnoteText.setText(new AppMenuHandler(syncInfoActivity, false).formatRelativeTime(now));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 28:
                int templateFlag = TemplateListActivity.templateFlag;
                TemplateListActivity templateListActivity = (TemplateListActivity) this.arg0;
                Intrinsics.checkNotNullParameter(templateListActivity, "this$0");
                LiveQuery.ChangeEvent templateEvent = (LiveQuery.ChangeEvent) this.arg1;
                Intrinsics.checkNotNullParameter(templateEvent, "$event");
                // Templates are replaced wholesale from the event rows. The custom section is
                // enabled only when at least one template is present.
                ArrayList templates = templateListActivity.templates;
                templates.clear();
                QueryEnumerator templateRows = templateEvent.getRows();
                Intrinsics.checkNotNullExpressionValue(templateRows, "getRows(...)");
                // The templates are refilled from the event rows right after clear(), so the list
                // never mixes old and new rows.
                ListUtils.addAll(templates, templateRows);
                ItemSelectionBase templateSection = templateListActivity.customSection;
                if (templateSection != null) {
                    // Enabled only when the rebuilt list has at least one template. An empty
                    // result disables the custom section.
                    templateSection.enabled = (templates.size() > 0 ? 1 : 0) != 0;
                    RecyclerView.Adapter templateAdapter = templateListActivity.getRecyclerView().getAdapter();
                    if (templateAdapter != null) {
                        templateAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("customSection");
                throw null;
            // Handles every id not listed above, enqueueing the token with 3.
            default:
                // Ids 10 and 27 have no case in this switch, so they also reach this branch. They
                // need a WorkDispatcher in arg0 and a Token in arg1.
                WorkDispatcher workDispatcher = (WorkDispatcher) this.arg0;
                Intrinsics.checkNotNullParameter(workDispatcher, "this$0");
                Token token = (Token) this.arg1;
                Intrinsics.checkNotNullParameter(token, "$token");
                ((ActionModeCallbackHolder) workDispatcher.queue).enqueueWork(token, 3);
                return;
        }
    }
}
