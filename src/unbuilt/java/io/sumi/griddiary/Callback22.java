/*
 * Packs many unrelated callbacks into one Element2 function object: kind picks a branch in invoke,
 * and target holds the object that branch works on. Each kind expects its own target type, so a
 * mismatched pairing fails at that branch's cast. The branches refresh screens and lists, pass
 * errors to logs and listeners, register listeners for composable effects, open or store
 * databases, or read reminders from a database. Most branches return the shared unit value. Any
 * throwable from a branch, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;

import io.intercom.android.sdk.blocks.messengercard.CardWebView;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.data.IntercomEvent;
import io.intercom.android.sdk.overlay.OverlayPresenter;
import io.sumi.griddiary.activity.UserNameEditActivity;
import io.sumi.griddiary.activity.data.DanglingAttachmentListActivity;
import io.sumi.griddiary.activity.data.DanglingGridListActivity;
import io.sumi.griddiary.activity.data.DataSnapshotsActivity;
import io.sumi.griddiary.activity.pref.EditorFontsActivity;
import io.sumi.griddiary.activity.pref.ReminderSettingActivity;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveOverviewFragment;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.EditorFont;
import io.sumi.gridkit.auth.types.Login;

import java.io.IOException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Callback22 implements Element2 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default branch that closes target.
     */
    public final int kind;
    /**
     * Context for the chosen branch; its expected type differs per kind, and only kinds 17 and 28
     * and the default branch check it for null.
     */
    public final Object target;

    public Callback22(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.sumi.griddiary.Element2
    public final Object invoke(Object obj) {
        try {
            // Looked up once so the two error-logging branches (kinds 9 and 16) share one logger,
            // and every unit-returning branch returns the same instance.
            EventLogger logger = EventLogger.INSTANCE;
            UnitValue unit = UnitValue.INSTANCE;
            Object target = this.target;
            switch (this.kind) {
                // Renders one element for a collection's string form; the collection itself prints
                // as "(this Collection)", so a collection that contains itself does not recurse
                // into its own toString.
                case 0:
                    return obj == (AbstractCollectionView) target ? "(this Collection)" : String.valueOf(obj);
                // Formats a map entry as key=value, showing the map itself as "(this Map)" on
                // either side; an entry with key 1 and value 2 yields "1=2".
                case 1:
                    {
                        Map.Entry entry = (Map.Entry) obj;
                        Intrinsics.checkNotNullParameter(entry, "it");
                        AbstractMapView map = (AbstractMapView) target;
                        // Calling getClass fails at once when target is null, before any text is
                        // built.
                        map.getClass();
                        StringBuilder builder = new StringBuilder();
                        Object key = entry.getKey();
                        StringBuilder builder1 = builder.append(key == map ? "(this Map)" : String.valueOf(key))
                                .append('=');
                        Object value = entry.getValue();
                        return builder1.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                    }
                // Forwards a view click to the helper; the clicked view is only null-checked and
                // not otherwise used.
                case 2:
                    {
                        View view = (View) obj;
                        DataHelper helper = (DataHelper) target;
                        Intrinsics.checkNotNullParameter(helper, "$bl");
                        Intrinsics.checkNotNullParameter(view, "it");
                        helper.handleClick();
                        return unit;
                    }
                // Passes the result to the login action's dispatch and returns unit.
                case 3:
                    {
                        DispatchResult result = (DispatchResult) obj;
                        DispatchHandler handler = (ProviderLoginAction) target;
                        Intrinsics.checkNotNullParameter(handler, "this$0");
                        Intrinsics.checkNotNullParameter(result, "it");
                        handler.dispatch(result);
                        return unit;
                    }
                // Applies the returned profile data to the name edit screen, then finishes it; a
                // null response fails before anything is applied, and target must be a
                // UserNameEditActivity for the second cast.
                case 4:
                    {
                        Login.ProfileResponse response = (Login.ProfileResponse) obj;
                        Activity activity = (BaseActivity) target;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        Intrinsics.checkNotNull(response);
                        ProfileUpdater.applyProfile((UserNameEditActivity) activity, response.getData());
                        activity.finish();
                        return unit;
                    }
                // Delegates the event to the card web view and returns that call's result.
                case 5:
                    return CardWebView.if__2((CardWebView) target, (IntercomEvent) obj);
                // Replaces the screen's items with the new list, then refreshes the adapter if one
                // is attached. Items are cleared before the null check, so a null list leaves
                // items empty and the adapter not notified.
                case 6:
                    {
                        List list = (List) obj;
                        int marker = DanglingAttachmentListActivity.classMarker;
                        DanglingAttachmentListActivity activity = (DanglingAttachmentListActivity) target;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        ArrayList items = activity.items;
                        items.clear();
                        Intrinsics.checkNotNull(list);
                        items.addAll((Collection) list);
                        RecyclerView.Adapter adapter = activity.getRecyclerView().getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        return unit;
                    }
                // Same refresh as kind 6, applied to the dangling grid screen.
                case 7:
                    {
                        List list = (List) obj;
                        int marker = DanglingGridListActivity.classMarker;
                        DanglingGridListActivity activity = (DanglingGridListActivity) target;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        ArrayList items = activity.items;
                        items.clear();
                        Intrinsics.checkNotNull(list);
                        items.addAll((Collection) list);
                        RecyclerView.Adapter adapter = activity.getRecyclerView().getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        return unit;
                    }
                // Refills items as in kind 6, then sets up the list view: a new layout manager, a
                // divider decoration tinted with line_divider, and a new adapter over the
                // activity. Both binding reads fail if binding was never assigned.
                case 8:
                    {
                        List list = (List) obj;
                        int marker = DataSnapshotsActivity.classMarker;
                        DataSnapshotsActivity activity = (DataSnapshotsActivity) target;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        ArrayList items = activity.items;
                        items.clear();
                        Intrinsics.checkNotNull(list);
                        items.addAll((Collection) list);
                        TaggedPair binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = (RecyclerView) binding.second;
                        recyclerView.getContext();
                        LinearLayoutManager manager = new LinearLayoutManager(1);
                        recyclerView.setLayoutManager(manager);
                        // The decoration is built from a value of the manager created just above,
                        // so the manager must exist first.
                        DividerDecoration decoration = new DividerDecoration(recyclerView.getContext(), manager.instanceof__2);
                        int dividerColor = SupportUtils.getColor(recyclerView.getContext(), R.color.line_divider);
                        decoration.divider = new ColorDrawable(dividerColor);
                        recyclerView.break__2(decoration);
                        TaggedPair currentBinding = activity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) currentBinding.second).setAdapter(new ActivityListAdapter(activity, 4));
                        return unit;
                    }
                // Handles a failed import: platformLogic must already be set, the error is logged
                // under DATA_IMPORT_FAIL_DayOne, and it is then passed to the task's listener when
                // one is set.
                case 9:
                    {
                        Throwable e = (Throwable) obj;
                        BackgroundTask task = (DayOneImportTask) target;
                        Intrinsics.checkNotNullParameter(task, "this$0");
                        if (PlatformHolder.platformLogic == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                            throw null;
                        }
                        Intrinsics.checkNotNull(e);
                        logger.logError("DATA_IMPORT_FAIL_DayOne", e);
                        CompletionListener3 listener = task.getListener();
                        if (listener != null) {
                            listener.onError(e);
                        }
                        return unit;
                    }
                // Any IOException only raises the session's hadError flag; the exception object
                // itself is not stored.
                case 10:
                    {
                        IOException e = (IOException) obj;
                        ((ChainedSession) target).hadError = true;
                        return unit;
                    }
                // Same as kind 10, applied to an export state.
                case 11:
                    {
                        IOException e = (IOException) obj;
                        ((ExportState) target).hadError = true;
                        return unit;
                    }
                // Appends the loaded fonts to fonts, swaps the loading view for the list, and
                // builds an adapter whose first two rows are the two font action items followed by
                // one row per entry in fonts, in order; with three fonts the adapter holds five
                // items.
                case 12:
                    {
                        List list = (List) obj;
                        int marker = EditorFontsActivity.classMarker;
                        EditorFontsActivity activity = (EditorFontsActivity) target;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        ArrayList fonts = activity.fonts;
                        Intrinsics.checkNotNull(list);
                        fonts.addAll((Collection) list);
                        FontsBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewVisibility.hide(binding.loadingView);
                        RecyclerView view = activity.getRecyclerView();
                        ViewVisibility.show(view);
                        view.getContext();
                        view.setLayoutManager(new LinearLayoutManager(1));
                        SectionAdapter adapter = new FontListAdapter(0);
                        adapter.addItem(new FontActionItem(activity, 0));
                        adapter.addItem(new FontActionItem(activity, 1));
                        for (EditorFont font : (ArrayList<EditorFont>) fonts) {
                            adapter.addItem(new FontItem(activity, font));
                        }
                        view.setAdapter(adapter);
                        return unit;
                    }
                // Any view state closes the bottom sheet; the state value is not read.
                case 13:
                    {
                        ViewState3 state = (ViewState3) obj;
                        EntryMoveOverviewFragment fragment = (EntryMoveOverviewFragment) target;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        fragment.closeSheet();
                        return unit;
                    }
                // Configures the reminder list using the compressor's size limit.
                case 14:
                    {
                        ReminderList list = (ReminderList) obj;
                        Compressor compressor = (Compressor) target;
                        Intrinsics.checkNotNullParameter(compressor, "this$0");
                        Intrinsics.checkNotNullParameter(list, "$this$compress");
                        Checks.configureDefault(list, compressor.sizeLimit, 0, 14);
                        return unit;
                    }
                // Like kind 9, but the error goes to the crash reporter instead of the logger. The
                // report is submitted inside its own try block, so a reporting failure cannot keep
                // the listener from being told.
                case 15:
                    {
                        Throwable e = (Throwable) obj;
                        BackgroundTask task = (ValueHolder5) target;
                        if (PlatformHolder.platformLogic == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                            throw null;
                        }
                        Intrinsics.checkNotNull(e);
                        Database database = GridDiaryApp.database;
                        CrashReporterSetup.ensureInitialized();
                        try {
                            CrashReporterCore core = CrashReporter.getInstance().core;
                            ((TaskWorker) core.workers.common).submit(new RecordExceptionTask(5, core, e));
                        } catch (Throwable e1) {
                            // Crash reporting is best effort.
                        }
                        CompletionListener3 listener = task.getListener();
                        if (listener != null) {
                            listener.onError(e);
                        }
                        return unit;
                    }
                // Logs DB_SNAPSHOT_RESTORE_FAIL and forwards the error; unlike kind 17 there is no
                // null check, so target must be a listener here.
                case 16:
                    {
                        Throwable e = (Throwable) obj;
                        CompletionListener3 listener = (CompletionListener3) target;
                        Intrinsics.checkNotNull(e);
                        logger.logError("DB_SNAPSHOT_RESTORE_FAIL", e);
                        listener.onError(e);
                        return unit;
                    }
                // Emits DoneSignal first, whether or not a callback is set, then passes the error
                // to the callback if it is present.
                case 17:
                    {
                        Throwable e = (Throwable) obj;
                        Events.emit(DoneSignal.INSTANCE);
                        ErrorCallback callback = (ErrorCallback) target;
                        if (callback != null) {
                            Intrinsics.checkNotNull(e);
                            callback.onFailure(e);
                        }
                        return unit;
                    }
                // DisposableEffect body: starts the event list loader on a scope over the
                // background dispatcher and returns a DisposeAction as the effect's result.
                case 18:
                    {
                        Constants6 scope = (Constants6) obj;
                        TimelineSelectState state = (TimelineSelectState) target;
                        Intrinsics.checkNotNullParameter(state, "$eventListState");
                        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                        RuntimeHelpers.launch(EffectsHelper.scopeOf(DispatcherHolder.background), null, null, new EventListLoader(state, null), 3);
                        return new DisposeAction(3);
                    }
                // Maps an index to an item; a null argument fails when it is unboxed.
                case 19:
                    {
                        int intValue = (Integer) obj;
                        return ((ItemProvider) target).getItem(intValue);
                    }
                // DisposableEffect body: registers the sync listener with SyncCenter and returns a
                // ListenerDisposer that holds the same listener.
                case 20:
                    {
                        Constants6 scope = (Constants6) obj;
                        SyncListener listener = (SyncListener) target;
                        Intrinsics.checkNotNullParameter(listener, "$syncListener");
                        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                        SyncCenter.instance.addListener(listener);
                        return new ListenerDisposer(listener, 11);
                    }
                // Delegates the app config to the overlay presenter and returns that call's
                // result.
                case 21:
                    return OverlayPresenter.for__2((OverlayPresenter) target, (AppConfig) obj);
                // Writes the toggled value into the PDF preference; the unboxing call makes a null
                // value fail before setValue runs.
                case 22:
                    {
                        Boolean b = (Boolean) obj;
                        b.booleanValue();
                        PreferenceValue preference = (BooleanSetting) target;
                        Intrinsics.checkNotNullParameter(preference, "$pdfPref");
                        preference.setValue(b);
                        return unit;
                    }
                // Reads every reminder row, highest id first, into ReminderEntity objects and
                // returns the list; an empty table gives an empty list.
                case 23:
                    {
                        DbConnection connection = (DbConnection) obj;
                        Intrinsics.checkNotNullParameter((StateStore) target, "this$0");
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        DbStatement statement = connection.prepare("SELECT * FROM Reminder ORDER BY id DESC");
                        ArrayList list;
                        try {
                            // Column positions are resolved once, before stepping, and a missing
                            // column throws before any row is read.
                            int idColumn = SupportUtils.columnIndexOrThrow(statement, "id");
                            int messageColumn = SupportUtils.columnIndexOrThrow(statement, "message");
                            int timeColumn = SupportUtils.columnIndexOrThrow(statement, "time");
                            int enabledColumn = SupportUtils.columnIndexOrThrow(statement, "enabled");
                            int soundColumn = SupportUtils.columnIndexOrThrow(statement, "sound");
                            int imageColumn = SupportUtils.columnIndexOrThrow(statement, "image");
                            int updatedAtColumn = SupportUtils.columnIndexOrThrow(statement, "updated_at");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // The id is read as a long and narrowed to int.
                                int id = (int) statement.getLong(idColumn);
                                String message = statement.getText(messageColumn);
                                long timeMillis = statement.getLong(timeColumn);
                                Time time = new Time(timeMillis);
                                // Any nonzero stored value counts as enabled, so stored values 1
                                // and 2 both give true and 0 gives false.
                                boolean enabled = (int) statement.getLong(enabledColumn) != 0;
                                int sound = (int) statement.getLong(soundColumn);
                                String image;
                                // A null image column stays null instead of being read as text.
                                if (statement.isNull(imageColumn)) {
                                    image = null;
                                } else {
                                    image = statement.getText(imageColumn);
                                }
                                long updatedAtMillis = statement.getLong(updatedAtColumn);
                                EpochTime updatedAt = new EpochTime(updatedAtMillis);
                                list.add(new ReminderEntity(id, message, time, enabled, sound, image, updatedAt));
                            }
                        } finally {
                            // Runs whether the loop finishes or throws, so the statement is closed
                            // on both paths.
                            statement.close();
                        }
                        return list;
                    }
                // Refreshes reminders as in kind 6, then starts a SuspendTask on the background
                // scope once the adapter has been notified.
                case 24:
                    {
                        List list = (List) obj;
                        int marker = ReminderSettingActivity.classMarker;
                        ReminderSettingActivity activity = (ReminderSettingActivity) target;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        ArrayList reminders = activity.reminders;
                        reminders.clear();
                        Intrinsics.checkNotNull(list);
                        reminders.addAll((Collection) list);
                        RecyclerView.Adapter adapter = activity.getRecyclerView().getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        RuntimeHelpers.launch(EffectsHelper.scopeOf(DispatcherHolder.background), null, null, new SuspendTask(2, null), 3);
                        return unit;
                    }
                // Keeps the opened database on the holder so it can be used later.
                case 25:
                    {
                        SqliteDatabase database = (SqliteDatabase) obj;
                        Intrinsics.checkNotNullParameter(database, "db");
                        ((DatabaseHolder) target).database = database;
                        return unit;
                    }
                // Opens a database from the given configuration and returns it.
                case 26:
                    {
                        SqliteConfiguration sqliteConfiguration = (SqliteConfiguration) obj;
                        Intrinsics.checkNotNullParameter(sqliteConfiguration, "config");
                        return ((Database2) target).openDatabase(sqliteConfiguration);
                    }
                // Ignores the list and runs the next action.
                case 27:
                    {
                        List list = (List) obj;
                        Action next = (Action) target;
                        Intrinsics.checkNotNullParameter(next, "$next");
                        next.invoke();
                        return unit;
                    }
                // Forwards the activity state to the callback, if one is set.
                case 28:
                    {
                        ActivityState state = (ActivityState) obj;
                        Element2 callback = (Element2) target;
                        if (callback != null) {
                            callback.invoke(state);
                        }
                        return unit;
                    }
                // Every kind outside 0 to 28 lands here: obj must be a List or null and is not
                // otherwise used, and target is closed when it is not null.
                default:
                    {
                        List list = (List) obj;
                        Closeable2 closeable = (Closeable2) target;
                        if (closeable != null) {
                            closeable.close();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw is never reached and only ends the path;
            // failures from the casts and null checks leave invoke the same way.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T is not checked at run time, so the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
