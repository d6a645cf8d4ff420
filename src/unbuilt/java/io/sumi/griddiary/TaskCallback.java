/*
 * Implements many unrelated result callbacks in one class: invoke switches on kind and runs one
 * branch, which treats the argument and the two captured objects as the types that branch expects.
 * A caller must pair each kind with objects of the matching types, or the casts fail with a
 * ClassCastException when invoke runs. The branches report UI errors, update premium and migration
 * state, handle Couchbase document and query results, batch-insert database rows and handle entry
 * taps. Every branch except kind 10 returns UnitValue.INSTANCE, and kind 10 returns whatever the
 * overlay presenter call yields. Kind 13 and the default branch pass work on to another
 * TaskCallback.
 */
package io.sumi.griddiary;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.QueryRow;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.models.OverlayState;
import io.intercom.android.sdk.overlay.OverlayPresenter;
import io.intercom.android.sdk.store.Store;
import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.BaseEmailEditActivity;
import io.sumi.gridkit.activity.BaseResetPasswordActivity;
import io.sumi.gridkit.auth.types.AuthProvider;
import io.sumi.gridkit.auth.types.AuthProviderResponse;
import io.sumi.gridkit.auth.types.ErrorResponse;
import io.sumi.gridkit.auth.types.Login;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCallback implements ResultCallback {
    /**
     * Chooses the branch of invoke: 0 through 13 each have a case, and any other value goes to the
     * default branch.
     */
    public final int kind;
    /**
     * Captured objects whose meaning depends on kind; invoke casts them again on every call, so
     * nothing checks their types at construction.
     */
    public final Object first;
    public final Object second;

    public TaskCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        // Shared return value for every branch except kind 10.
        UnitValue unitValue = UnitValue.INSTANCE;
        // Stays false unless kind 4 finds an active premium membership.
        boolean z = false;
        switch (this.kind) {
            // Email verification failure: hides the progress sneaker, then toasts the throwable's
            // message, or a fixed fallback text when that message is null.
            case 0:
                Throwable th = (Throwable) obj;
                ProgressSneaker sneaker = (ProgressSneaker) this.first;
                // The Kotlin null check throws at once if a captured object is null, before any UI
                // is touched.
                Intrinsics.checkNotNullParameter(sneaker, "$sneaker");
                VerifyEmailActivity emailActivity = (VerifyEmailActivity) this.second;
                Intrinsics.checkNotNullParameter(emailActivity, "this$0");
                sneaker.hide();
                Toasts.showText(emailActivity, th.getMessage() == null ? "Email sent fail" : th.getMessage());
                return unitValue;
            // Email edit failure: hides the sneaker, then tries to show a server validation error
            // before falling back to a plain toast.
            case 1:
                Throwable th2 = (Throwable) obj;
                int i = BaseEmailEditActivity.INIT_FLAG;
                ProgressSneaker sneaker2 = (ProgressSneaker) this.first;
                BaseEmailEditActivity baseEmailEditActivity = (BaseEmailEditActivity) this.second;
                Intrinsics.checkNotNullParameter(baseEmailEditActivity, "this$0");
                sneaker2.hide();
                // Only an HTTP error that carries a response with an error body is parsed; any
                // other throwable goes straight to the fallback toast.
                if (th2 instanceof HttpError) {
                    HttpResponse response = ((HttpError) th2).response;
                    if (response != null) {
                        ErrorBody errorBody = response.errorBody;
                        if (errorBody != null) {
                            JsonConverter converter = new JsonConverter();
                            // The body reader is created once and cached on the body.
                            BomReader reader = errorBody.reader;
                            if (reader == null) {
                                ByteSource source = errorBody.source();
                                ContentType contentType = errorBody.contentType();
                                Charset charset;
                                // Uses the charset named by the body's content type when there is
                                // one, else the default; for example, a body with no content type
                                // is decoded with CharsetDefaults.DEFAULT.
                                if (contentType == null || (charset = contentType.charset(CharsetDefaults.DEFAULT)) == null) {
                                    charset = CharsetDefaults.DEFAULT;
                                }
                                reader = new BomReader(source, charset);
                                errorBody.reader = reader;
                            }
                            // Only a parsed field error for original_password or email is shown
                            // inline on its input; a detail message is shown as a toast.
                            ErrorResponse.ErrorSource message = ((ErrorResponse) converter.parse(reader, new TypeHolder<>(ErrorResponse.class))).getMessage();
                            if (message != null) {
                                if (message instanceof ErrorResponse.Detail) {
                                    Toasts.showText(baseEmailEditActivity, ((ErrorResponse.Detail) message).getDetail());
                                    return unitValue;
                                }
                                // A field error naming any other field, or a message of another
                                // subtype, drops out of these checks to the generic toast below.
                                if (message instanceof ErrorResponse.FieldError) {
                                    ErrorResponse.FieldError fieldError = (ErrorResponse.FieldError) message;
                                    String field = fieldError.getField();
                                    if (Intrinsics.areEqual(field, "original_password")) {
                                        ((TextInputLayout) baseEmailEditActivity.getBinding().originalPasswordLayout).setError(fieldError.getMessage());
                                        return unitValue;
                                    }
                                    if (Intrinsics.areEqual(field, "email")) {
                                        ((TextInputLayout) baseEmailEditActivity.getBinding().emailLayout).setError(fieldError.getMessage());
                                        return unitValue;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached for non-HTTP errors, missing bodies or messages and unmatched field
                // errors; shows "Unknown" when the throwable has no message.
                Toasts.showText(baseEmailEditActivity, th2.getMessage() == null ? "Unknown" : th2.getMessage());
                return unitValue;
            // Password reset failure: hides the sneaker and always shows the email-not-found
            // string, whatever the throwable says.
            case 2:
                Throwable th3 = (Throwable) obj;
                int i2 = BaseResetPasswordActivity.INIT_FLAG;
                ProgressSneaker sneaker3 = (ProgressSneaker) this.first;
                Intrinsics.checkNotNullParameter(sneaker3, "$sneaker");
                BaseResetPasswordActivity baseResetPasswordActivity = (BaseResetPasswordActivity) this.second;
                Intrinsics.checkNotNullParameter(baseResetPasswordActivity, "this$0");
                sneaker3.hide();
                Toasts.showTextRes(R.string.error_email_not_exist, baseResetPasswordActivity);
                return unitValue;
            // Grid document loaded: combines the loader's label and items with the document id and
            // its grids list, then emits that result once and completes.
            case 3:
                Document document = (Document) obj;
                GridLoader loader = (GridLoader) this.first;
                Intrinsics.checkNotNullParameter(loader, "this$0");
                String id = document.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                // A missing or null grids property becomes an empty list, so GridResult is never
                // given a null list.
                List list = (List) document.getProperties().get("grids");
                if (list == null) {
                    list = Collections.emptyList();
                }
                GridResult result = new GridResult(loader.label, loader.items, id, list);
                ResultEmitter emitter = (ResultEmitter) this.second;
                // With a null emitter the result is built but neither emitted nor completed.
                if (emitter != null) {
                    emitter.emit(result);
                }
                if (emitter != null) {
                    emitter.onComplete();
                }
                return unitValue;
            // Profile refresh on the premium screen: saves the returned profile data and refreshes
            // the views, then checks the shared user data for an active premium membership.
            case 4:
                Login.ProfileResponse profileResponse = (Login.ProfileResponse) obj;
                int i3 = GoPremiumImplActivity.INIT_FLAG;
                GoPremiumImplActivity activity = (GoPremiumImplActivity) this.first;
                Intrinsics.checkNotNullParameter(activity, "$context");
                GoPremiumImplActivity activity2 = (GoPremiumImplActivity) this.second;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ProfileStore.save(activity, profileResponse.getData());
                activity2.refreshViews();
                // Reads the static user data rather than profileResponse, so the outcome depends
                // on what that field holds after the save.
                Login.DataBasic dataBasic = BaseActivity.userData;
                if (dataBasic != null) {
                    if (Intrinsics.areEqual(dataBasic.getMembership_status(), "premium")) {
                        String expires_at = dataBasic.getExpires_at();
                        // A premium status with no expiry string leaves z false, as does any
                        // status other than "premium".
                        if (expires_at != null) {
                            z = IntrinsicMeasureUtils.isAfter(NowProvider.NOW, expires_at);
                        }
                    }
                }
                // When the check passes, the screen plays the success effect, closes itself and
                // posts PremiumUpdatedEvent.
                if (z) {
                    FeedbackEffect.SUCCESS.play();
                    activity2.finish();
                    EventBus.getDefault().post(new PremiumUpdatedEvent());
                }
                return unitValue;
            // Hidden calendar batch: on the given connection, writes the elements of the captured
            // list through one prepared INSERT OR REPLACE statement.
            case 5:
                SqlConnection connection = (SqlConnection) obj;
                CalendarWidgetSettings settings = (CalendarWidgetSettings) this.first;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                ArrayList arrayList = (ArrayList) this.second;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                HiddenCalendarAdapter adapter = settings.insertAdapter;
                SqlStatement statement = connection.prepare("INSERT OR REPLACE INTO `HiddenCalendar` (`id`) VALUES (?)");
                try {
                    // Each non-null element is bound, executed and then reset so the same
                    // statement serves the next row; null elements are skipped, and a duplicate id
                    // replaces its existing row.
                    for (Object obj2 : arrayList) {
                        if (obj2 != null) {
                            adapter.bind(statement, obj2);
                            statement.step();
                            statement.reset();
                        }
                    }
                } catch (Throwable th4) {
                    // On any failure the statement is still closed, with the failure handed to the
                    // close helper, and the throwable propagates to the caller.
                    try {
                        throw th4;
                    } finally {
                        Closeables.closeFinally(statement, th4);
                    }
                }
                // On the normal path the statement is closed with no pending failure.
                Closeables.closeFinally(statement, null);
                return unitValue;
            // Auth provider check on the main screen: finds the first provider entry that matches
            // the checked id, then either shows an update dialog or sets the preference to true.
            case 6:
                AuthProviderResponse authProviderResponse = (AuthProviderResponse) obj;
                int i4 = MainActivity.INIT_FLAG;
                MainActivity mainActivity = (MainActivity) this.first;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ValueSink booleanPreference = (BooleanPreference) this.second;
                Object found = null;
                for (Object item : authProviderResponse.getData()) {
                    if (Intrinsics.areEqual(((AuthProvider) item).getProvider(), "weixin")) {
                        found = item;
                        break;
                    }
                }
                AuthProvider authProvider = (AuthProvider) found;
                if (authProvider != null) {
                    // A provider linked before the fixed cutoff gets a dialog whose positive
                    // button is wired to a DialogActionListener for this activity; on this path
                    // the preference is not set.
                    if (Length.fromString(authProvider.getInserted_at()).isBefore(DateFactory.of(2020, 9, 11))) {
                        int i5 = JsonFileWriter.INIT_FLAG;
                        String string = mainActivity.getString(R.string.wechat_fix_message, "2020.9.11");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = mainActivity.getString(R.string.wechat_fix_title);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = mainActivity.getString(R.string.wechat_fix_update);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        new DialogBuilder(mainActivity).setTitle(string2).setMessage(string).setPositiveButton(string3, new DialogActionListener(mainActivity, 1)).create().show();
                    } else {
                        // Reached when the provider was linked on or after the cutoff; the outer
                        // else below does the same when no provider matches.
                        booleanPreference.set(Boolean.TRUE);
                    }
                } else {
                    booleanPreference.set(Boolean.TRUE);
                }
                return unitValue;
            // Timeline entry tap: outside selection mode it opens the entry pager, and in
            // selection mode it toggles the entry's id in the selected set.
            case 7:
                Entry entry = (Entry) obj;
                TimelineFragment fragment = (TimelineFragment) this.first;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(entry, "entry");
                if (!((Boolean) fragment.selectionMode.getValue()).booleanValue()) {
                    ArrayList arrayList2 = new ArrayList();
                    // The captured query rows supply the pager's list as their source document ids
                    // in row order, so rows for documents A, B and C give [A, B, C]; a null row
                    // list leaves the pager list empty.
                    List list2 = (List) this.second;
                    if (list2 != null) {
                        List list3 = list2;
                        ArrayList arrayList3 = new ArrayList(CollectionsHelper.collectionSizeOrDefault(list3, 10));
                        Iterator it2 = list3.iterator();
                        while (it2.hasNext()) {
                            arrayList3.add(((QueryRow) it2.next()).getSourceDocumentId());
                        }
                        arrayList2.addAll(new ListSnapshot(arrayList3));
                    }
                    String id2 = entry.getId();
                    String str = (String) fragment.filter.getValue();
                    Intrinsics.checkNotNullParameter(id2, "current");
                    FragmentActivity activity3 = fragment.getActivity();
                    // If the fragment has no activity, the tap opens nothing.
                    if (activity3 != null) {
                        EntryPager.open(activity3, arrayList2, id2, str);
                    }
                } else if (((Boolean) fragment.selectionMode.getValue()).booleanValue()) {
                    // Toggle: a selected id is removed and an unselected one is added, so two taps
                    // on the same entry restore the original selection.
                    boolean contains = fragment.selectedIds.contains(entry.getId());
                    SelectionSet selectedIds = fragment.selectedIds;
                    if (contains) {
                        selectedIds.remove(entry.getId());
                    } else {
                        selectedIds.add(entry.getId());
                    }
                }
                return unitValue;
            // Random entry pick: when an entry was found, plays the random feedback effect and
            // passes the entry to the EntryAction held in second; a null entry does nothing.
            case 8:
                DurationValue duration = (DurationValue) obj;
                Entry randomEntry = (Entry) this.first;
                if (randomEntry != null) {
                    FeedbackEffect.RANDOM.play();
                    ((EntryAction) this.second).invoke(randomEntry);
                }
                return unitValue;
            // Migration connect success: clears the sync-in-progress flag, saves the new profile,
            // restarts sync, marks the task state in second as SUCCESS, logs the event and posts
            // MigrationCompleteEvent.
            case 9:
                Login.ProfileResponse profileResponse2 = (Login.ProfileResponse) obj;
                SyncController.syncInProgress = false;
                Login.DataBasic data = profileResponse2.getData();
                Context context = (Context) this.first;
                ProfileStore.save(context, data);
                SyncController syncController = SyncContext.instance;
                // Sync is reset only when a controller instance exists, and the cached sync info
                // is cleared before replications are stopped and updateSync runs.
                if (syncController != null) {
                    SyncController.cachedSyncInfo = null;
                    syncController.stopReplications();
                    syncController.updateSync();
                }
                ((MutableState) this.second).setValue(MigrationTaskStatus.SUCCESS);
                Database database = GridDiaryApp.database;
                DataHelper2.appContext();
                // Logging to Intercom, Firebase Analytics and the event tracker is best effort:
                // any throwable is swallowed, so the completion event below is still posted.
                try {
                    Intercom.Companion.client().logEvent("migration_connect_complete");
                    FirebaseAnalytics.getInstance(DataHelper2.appContext()).if__2(null, "migration_connect_complete");
                    EventTracker.getInstance().logEvent("migration_connect_complete", null);
                } catch (Throwable unused2) {
                }
                EventBus.getDefault().post(new MigrationCompleteEvent());
                return unitValue;
            // Overlay state change: passes the presenter, its store and the new state to the
            // presenter's static call and returns that call's result, the one branch that does not
            // return UnitValue.INSTANCE.
            case 10:
                OverlayState overlayState = (OverlayState) obj;
                return OverlayPresenter.new__2((OverlayPresenter) this.first, (Store) this.second, overlayState);
            case 11:
                List rows = (List) obj;
                QueryHandle query = (RangeQuery) this.first;
                QueryCallback callback = (QueryCallback) this.second;
                // Detaches the listener from the range query first, then clears pending work and
                // tells the callback to finish.
                query.setListener(null);
                QueryHandle.clearPending();
                callback.finish();
                return unitValue;
            case 12:
                Entry.Slot slot = (Entry.Slot) obj;
                Intrinsics.checkNotNullParameter(slot, "it");
                CoroutineScope jj = (CoroutineScope) this.first;
                MutableState mutableState = (MutableState) this.second;
                // Launches a SlotUpdateJob in the captured coroutine scope, giving it the mutable
                // state and the chosen slot.
                CoroutineLauncher.launch(jj, null, null, new SlotUpdateJob(mutableState, slot, null), 3);
                return unitValue;
            case 13:
                Entry.Slot slot2 = (Entry.Slot) obj;
                TaskCallback gm = (TaskCallback) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                Intrinsics.checkNotNullParameter(slot2, "it");
                // Forwards the slot to the callback held in first, and only after that call
                // returns sets the state in second to false.
                gm.invoke(slot2);
                mutableState2.setValue(Boolean.FALSE);
                return unitValue;
            default:
                DurationValue duration2 = (DurationValue) obj;
                Entry randomEntry2 = (Entry) this.first;
                // Works like case 8, except that the entry goes to a TaskCallback held in second;
                // any kind outside 0 to 13 runs this branch.
                if (randomEntry2 != null) {
                    FeedbackEffect.RANDOM.play();
                    ((TaskCallback) this.second).invoke(randomEntry2);
                }
                return unitValue;
        }
    }
}
