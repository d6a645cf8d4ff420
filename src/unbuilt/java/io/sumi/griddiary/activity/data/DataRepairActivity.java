package io.sumi.griddiary.activity.data;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.View;
import com.couchbase.lite.replicator.Replication;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sentry.h0;
import io.sumi.griddiary.ActionClickListener;
import io.sumi.griddiary.ActionListener;
import io.sumi.griddiary.ActionPair;
import io.sumi.griddiary.ActionSubscriber;
import io.sumi.griddiary.ActivityErrorTask;
import io.sumi.griddiary.AlertDialogBuilder;
import io.sumi.griddiary.Analytics;
import io.sumi.griddiary.AppDatabaseHolder;
import io.sumi.griddiary.AppEventBus;
import io.sumi.griddiary.AsyncSource;
import io.sumi.griddiary.BaseActivity;
import io.sumi.griddiary.ButtonClickListener;
import io.sumi.griddiary.Checks;
import io.sumi.griddiary.DataHelper2;
import io.sumi.griddiary.DataRepairClickListener;
import io.sumi.griddiary.DataRepairClickListener2;
import io.sumi.griddiary.DataSyncListener;
import io.sumi.griddiary.DialogDismissListener;
import io.sumi.griddiary.EntryBinding;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.InvalidAttachmentsQuery;
import io.sumi.griddiary.InvalidEntriesQuery;
import io.sumi.griddiary.InvalidGridsQuery;
import io.sumi.griddiary.JsonFileWriter;
import io.sumi.griddiary.Lazies;
import io.sumi.griddiary.Logger;
import io.sumi.griddiary.LoginSession;
import io.sumi.griddiary.LongClickListener;
import io.sumi.griddiary.MapFunction;
import io.sumi.griddiary.MultiTypeHolder;
import io.sumi.griddiary.ParametricCurve;
import io.sumi.griddiary.QueryBuilder;
import io.sumi.griddiary.QueryCallback;
import io.sumi.griddiary.QueryPublisher;
import io.sumi.griddiary.RepairCallbacks;
import io.sumi.griddiary.RepairOperation;
import io.sumi.griddiary.RepairStatusQuery;
import io.sumi.griddiary.ReplicationListeners;
import io.sumi.griddiary.ResultCallback;
import io.sumi.griddiary.ResultHandler;
import io.sumi.griddiary.ScheduledSource;
import io.sumi.griddiary.SettingsRepository;
import io.sumi.griddiary.SettingsUpdate;
import io.sumi.griddiary.SyncCallbacks;
import io.sumi.griddiary.SyncConfig;
import io.sumi.griddiary.SyncHolder;
import io.sumi.griddiary.TaskScheduler;
import io.sumi.griddiary.Threads;
import io.sumi.griddiary.TimeoutObserver;
import io.sumi.griddiary.Toasts;
import io.sumi.griddiary.ToolbarBinding;
import io.sumi.griddiary.UiSchedulers;
import io.sumi.griddiary.ViewClickListener;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.gridkit.auth.types.Profile;

import java.util.ArrayList;
import java.util.List;

/**
 * Data repair screen. Six boolean flags record which background checks have finished; the screen
 * stays in its loading state until all six are true. Six lists hold the problems found, and the
 * screen counts as clean only when all six are empty.
 */
public final class DataRepairActivity extends BaseActivity implements RepairCallbacks, SyncCallbacks {
    public boolean gridsChecked;
    public boolean diaryLoaded;
    public boolean templatesLoaded;
    public boolean entriesChecked;
    public boolean attachmentsChecked;
    public boolean templatesChecked;
    public EntryBinding binding;
    /**
     * These lists are filled by the result callbacks on the main thread and read by
     * hasNoInvalidData and refreshViews. Clearing or refilling them elsewhere changes what the
     * repair button offers.
     */
    public final ArrayList invalidEntries = new ArrayList();
    public final ArrayList invalidAttachments = new ArrayList();
    public final ArrayList invalidGridsDiary = new ArrayList();
    public final ArrayList invalidGridsTemplate = new ArrayList();
    public final ArrayList invalidGridsWithoutEntry = new ArrayList();
    public final ArrayList cryptoKeysMissing = new ArrayList();
    /**
     * Registered on the app event bus in onCreate and unregistered in onDestroy. The same instance
     * must be passed to both calls so that the unregister matches.
     */
    public final DataSyncListener syncListener = new DataSyncListener(this);
    public static final int REPAIR_NONE = 0;

    /**
     * Runs the rows of an already-executed query on the IO thread and delivers them to a
     * RepairOperation on the main thread. The fix flag is passed through unchanged.
     */
    public final void processQueryResults2(QueryEnumerator list, boolean fix) {
        AsyncSource result = new QueryPublisher(list, 1).subscribeOn(Threads.IO).observeOn(UiSchedulers.main());
        RepairOperation operation = new RepairOperation(0, this, fix);
        result.subscribe(new ActionListener(operation, 1));
    }

    /**
     * Entry point for the repair button. Three gates are checked in order: encrypted journals,
     * then an active replication, then the validity lists. Each gate that stops the flow shows a
     * hint and returns without starting a repair.
     */
    public final void confirmRepair(boolean includeEncrypted) {
        // The journal-crypto check runs only while Lazies.cryptoJournal is null. Once it is set,
        // this check is skipped entirely.
        if (Lazies.cryptoJournal == null) {
            Database database = AppDatabaseHolder.database;
            if (database == null) {
                // Checks.fail is expected to throw. The "throw null" after it only satisfies the
                // compiler's flow analysis, and it would raise a NullPointerException if fail ever
                // returned.
                Checks.fail("database");
                throw null;
            }
            View view = database.getView("journal-crypto");
            // A Couchbase Lite view needs a map function before it can be queried. The function is
            // registered only once, tagged with version "1.0". Changing the map logic without
            // changing that version string would leave the old index in use.
            if (view.getMap() == null) {
                view.setMap(new MapFunction(6), "1.0");
            }
            int cryptoCount;
            try {
                // The query is run synchronously on the calling thread just to count rows. Any
                // count above zero means encrypted journals exist, so the repair is refused with a
                // hint.
                cryptoCount = view.createQuery().run().getCount();
            } catch (CouchbaseLiteException exception) {
                // The checked CouchbaseLiteException is rethrown unchanged through the rethrow
                // helper, so this method does not need a throws clause.
                throw rethrow(exception);
            }
            if (cryptoCount > 0) {
                Toasts.showToast(R.string.e2e_detected_hint, this);
                return;
            }
        }
        // Repair is refused while replication is active, because syncing and rewriting documents
        // at the same time could conflict. The state's change may be null before any replication
        // event, and null is treated as not active.
        Replication.ChangeEvent change = ReplicationListeners.current.getState().change;
        if (change != null && change.getStatus() == Replication.ReplicationStatus.REPLICATION_ACTIVE) {
            int i = JsonFileWriter.flag;
            JsonFileWriter.showDialog(this, R.string.title_warning, R.string.e2e_sync_hint);
            return;
        }
        // Decision table for the three branches. Invalid data present with includeEncrypted false
        // shows a hint asking the user to fix the listed items first. includeEncrypted true always
        // asks for confirmation, whether or not the lists are empty. Clean data with
        // includeEncrypted false starts the repair directly.
        if (!hasNoInvalidData() && !includeEncrypted) {
            Toasts.showToast(R.string.data_repair_follow_hint, this);
        } else if (includeEncrypted) {
            int i2 = JsonFileWriter.flag;
            new AlertDialogBuilder(this).setTitle(R.string.data_fix_sync).setMessage(R.string.data_fix_sync_desc).setPositiveButton(R.string.data_repair, new DataRepairClickListener(this, 0)).setNegativeButton(android.R.string.cancel, DialogDismissListener.INSTANCE).show();
        } else {
            startRepair();
        }
    }

    /**
     * Starts the repair by fetching settings from the backend. The fetch path depends on whether
     * the login is CouchDB-based. When the server reports that a fix is required, the user's
     * database version is also updated.
     */
    public final void startRepair() {
        Database appDatabase = GridDiaryApp.database;
        DataHelper2.init();
        // Analytics failures from any of the three sinks are swallowed, so a broken tracker never
        // blocks the repair.
        try {
            Intercom.Companion.client().logEvent("DATA_REPAIR_START");
            FirebaseAnalytics.getInstance(DataHelper2.init()).if__2(null, "DATA_REPAIR_START");
            Analytics.getInstance().logEvent("DATA_REPAIR_START", null);
        } catch (Throwable unused) {
        }
        BaseActivity.showLoading(this, R.string.data_fix_sync);
        Login.DataBasic dataBasic = LoginSession.dataBasic;
        // A missing login (a null dataBasic) is treated as not CouchDB, so the publisher path
        // below is taken.
        boolean couchDb = dataBasic != null && dataBasic.isCouchDB();
        SyncConfig syncConfig = SyncHolder.instance;
        if (couchDb) {
            ScheduledSource result = settingsRepository().fetch().subscribeOn(Threads.IO);
            TaskScheduler main = UiSchedulers.main();
            QueryCallback one = new QueryCallback(this, 0);
            ResultCallback two = new ResultCallback(this, 0);
            ActionListener three = new ActionListener(two, 2);
            ActionPair pair = new ActionPair(three, one, 0);
            try {
                // The CouchDB path subscribes through a TimeoutObserver that delivers on the main
                // scheduler.
                result.subscribe(new TimeoutObserver(pair, main));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Logger.warn(t);
                ParametricCurve.reportError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(t);
                throw npe;
            }
        } else {
            AsyncSource result2 = settingsRepository().fetchPublisher().subscribeOn(Threads.IO).observeOn(UiSchedulers.main());
            ResultCallback one2 = new ResultCallback(this, 1);
            ActionListener two2 = new ActionListener(one2, 3);
            ResultCallback three2 = new ResultCallback(this, 2);
            ActionListener four = new ActionListener(three2, 4);
            // The non-CouchDB path observes on the main thread and routes success and error to
            // separate callbacks of this activity.
            result2.subscribeWith(new ResultHandler(two2, four, syncConfig));
        }
        int i = JsonFileWriter.flag;
        SettingsRepository settingsRep = settingsRepository();
        // The edit sent to the server carries a user version of 1.
        Profile.DbVersionEdit edit = new Profile.DbVersionEdit(new Profile.DbVersionEdit.User(1));
        Login.DataBasic dataBasic2 = LoginSession.dataBasic;
        // The version update is sent only when the server flagged this account as needing a fix.
        // It runs independently of the settings fetch above, and the two requests are not ordered
        // against each other.
        if (dataBasic2 != null && dataBasic2.getFixRequired()) {
            AsyncSource update = settingsRep.updateDbVersion(edit).subscribeOn(Threads.IO).observeOn(UiSchedulers.main());
            SettingsUpdate onSuccess = new SettingsUpdate(22);
            ActionSubscriber successSubscriber = new ActionSubscriber(onSuccess, 21);
            SettingsUpdate onError = new SettingsUpdate(23);
            ActionSubscriber errorSubscriber = new ActionSubscriber(onError, 22);
            update.subscribeWith(new ResultHandler(successSubscriber, errorSubscriber, syncConfig));
        }
    }

    /**
     * Redraws the screen from the six check flags and six result lists. This must be called on the
     * main thread, because it adds and removes views.
     */
    public final void refreshViews() {
        EntryBinding binding = this.binding;
        if (binding == null) {
            Checks.fail("binding");
            throw null;
        }
        boolean attachmentsChecked = this.attachmentsChecked;
        ScrollView mainArea = (ScrollView) binding.mainArea;
        SpinKitView loadingArea = (SpinKitView) binding.loadingArea;
        // Until every check has reported, only the spinner is shown. A check that never completes
        // therefore leaves the screen loading forever.
        if (attachmentsChecked && templatesChecked && gridsChecked && diaryLoaded && templatesLoaded && entriesChecked) {
            Toasts.hide(loadingArea);
            Toasts.show(mainArea);
            ViewGroup topArea = (FrameLayout) binding.topArea;
            // The top area is cleared first so that repeated refreshes do not stack duplicate hint
            // cards.
            topArea.removeAllViews();
            boolean noInvalidData = hasNoInvalidData();
            TextView alertContent = binding.alertContent;
            ImageView alertIcon = binding.alertIcon;
            TextView alertEncrypted = (TextView) binding.alertEncrypted;
            status:
            {
                // The green checkmark is shown only when there is no invalid data and the server
                // does not require a fix. In every other case, control falls through to the
                // warning state below.
                if (noInvalidData) {
                    Login.DataBasic dataBasic = LoginSession.dataBasic;
                    if (dataBasic == null || !dataBasic.getFixRequired()) {
                        alertIcon.setImageResource(R.drawable.ic_checkmark_green);
                        Toasts.show(alertContent);
                        Toasts.hide(alertEncrypted);
                        break status;
                    }
                }
                alertIcon.setImageResource(R.drawable.ic_exclamationmark);
                Toasts.hide(alertContent);
                // The encrypted-data card, with its button to enter the password, appears only
                // when crypto keys are missing. Other kinds of invalid data show only the warning
                // icon.
                if (cryptoKeysMissing.isEmpty()) {
                    Toasts.hide(alertEncrypted);
                } else {
                    // Offer to enter the password for the missing crypto keys
                    Toasts.show(alertEncrypted);
                    MultiTypeHolder holder = MultiTypeHolder.inflate(getLayoutInflater(), topArea);
                    ConstraintLayout root = (ConstraintLayout) holder.root;
                    topArea.addView(root);
                    String description = getString(R.string.e2e_crypto_key_empty_desc);
                    ((TextView) holder.message).setText(description);
                    String buttonText = getString(R.string.e2e_password_enter);
                    Button fix = (Button) holder.fix;
                    fix.setText(buttonText);
                    fix.setOnClickListener(new ActionClickListener(fix, this, 0));
                }
            }
            // This is a second pass over the same state. When the data is clean but the server
            // still requires a fix, a fix card is added and the generic fix button is hidden.
            // Otherwise the fix button is shown.
            boolean noInvalidDataNow = hasNoInvalidData();
            MaterialButton buttonFixSync = (MaterialButton) binding.buttonFixSync;
            if (noInvalidDataNow) {
                Login.DataBasic dataBasic = LoginSession.dataBasic;
                if (dataBasic != null && dataBasic.getFixRequired()) {
                    MultiTypeHolder holder = MultiTypeHolder.inflate(getLayoutInflater(), topArea);
                    ConstraintLayout root = (ConstraintLayout) holder.root;
                    topArea.addView(root);
                    Button fix = (Button) holder.fix;
                    fix.setOnClickListener(new ActionClickListener(fix, this, 1));
                    Toasts.hide(buttonFixSync);
                    return;
                }
            }
            Toasts.show(buttonFixSync);
        } else {
            Toasts.show(loadingArea);
            Toasts.hide(mainArea);
        }
    }

    /**
     * Returns true only when all six result lists are empty. The loop returns false at the first
     * non-empty list, because at that point isEmpty() is false. For example, one invalid
     * attachment and nothing else gives false.
     */
    public final boolean hasNoInvalidData() {
        List[] listArr = {this.invalidEntries, this.invalidAttachments, this.invalidGridsDiary, this.invalidGridsTemplate, this.invalidGridsWithoutEntry, this.cryptoKeysMissing};
        for (int i = 0; i < 6; i++) {
            List listArr2 = listArr[i];
            if (!listArr2.isEmpty())
                return (listArr2.isEmpty());
        }
        return true;
    }

    /**
     * Records a failed repair to all analytics sinks, ignoring any error they throw. It then shows
     * the error on the UI thread, so it may be called from a background thread.
     */
    public final void logRepairFailure(Throwable error) {
        Database appDatabase = GridDiaryApp.database;
        DataHelper2.init();
        try {
            Intercom.Companion.client().logEvent("DATA_REPAIR_FAIL");
            FirebaseAnalytics.getInstance(DataHelper2.init()).if__2(null, "DATA_REPAIR_FAIL");
            Analytics.getInstance().logEvent("DATA_REPAIR_FAIL", null);
        } catch (Throwable unused) {
        }
        runOnUiThread(new ActivityErrorTask(17, this, error));
    }

    /**
     * Records a successful repair. The follow-up UI work is posted to the UI thread, so this may
     * be called from a background thread.
     */
    public final void logRepairSuccess() {
        Database appDatabase = GridDiaryApp.database;
        DataHelper2.init();
        try {
            Intercom.Companion.client().logEvent("DATA_REPAIR_SUCCESS");
            FirebaseAnalytics.getInstance(DataHelper2.init()).if__2(null, "DATA_REPAIR_SUCCESS");
            Analytics.getInstance().logEvent("DATA_REPAIR_SUCCESS", null);
        } catch (Throwable unused) {
        }
        runOnUiThread(new h0(this, 27));
    }

    /**
     * The three loaders below share one pattern. Each query runs on the IO thread, and its result
     * is delivered on the main thread to a ResultCallback whose integer selects which list and
     * flag to update.
     */
    public final void loadInvalidAttachments() {
        AsyncSource result = new InvalidAttachmentsQuery().subscribeOn(Threads.IO).observeOn(UiSchedulers.main());
        ResultCallback one = new ResultCallback(this, 6);
        result.subscribe(new ActionListener(one, 0));
    }

    public final void loadInvalidEntries() {
        AsyncSource result = new InvalidEntriesQuery().subscribeOn(Threads.IO).observeOn(UiSchedulers.main());
        ResultCallback one = new ResultCallback(this, 5);
        result.subscribe(new ActionListener(one, 7));
    }

    public final void loadInvalidGridsDiary() {
        AsyncSource result = new InvalidGridsQuery(false).subscribeOn(Threads.IO).observeOn(UiSchedulers.main());
        ResultCallback one = new ResultCallback(this, 4);
        result.subscribe(new ActionListener(one, 6));
    }

    /**
     * Inflates the layout and resolves every required child view. It then builds the binding,
     * wires all the buttons, logs a screen view, and registers the sync listener.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        android.view.View inflate = getLayoutInflater().inflate(R.layout.activity_data_repair, null, false);
        // Look up every required view; i keeps the id of the one that is missing
        int i = R.id.alertContent;
        TextView textView = (TextView) ViewUtils.findChildViewById(inflate, R.id.alertContent);
        if (textView != null) {
            i = R.id.alertEncrypted;
            TextView textView2 = (TextView) ViewUtils.findChildViewById(inflate, R.id.alertEncrypted);
            if (textView2 != null) {
                i = R.id.alertIcon;
                ImageView imageView = (ImageView) ViewUtils.findChildViewById(inflate, R.id.alertIcon);
                if (imageView != null) {
                    i = R.id.availableActions;
                    if ((TextView) ViewUtils.findChildViewById(inflate, R.id.availableActions) != null) {
                        i = R.id.buttonFixSync;
                        MaterialButton textView4 = (MaterialButton) ViewUtils.findChildViewById(inflate, R.id.buttonFixSync);
                        if (textView4 != null) {
                            i = R.id.buttonInvalidAttachments;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.buttonInvalidAttachments);
                            if (constraintLayout != null) {
                                i = R.id.buttonInvalidEntries;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.buttonInvalidEntries);
                                if (constraintLayout2 != null) {
                                    i = R.id.buttonInvalidGridsDiary;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.buttonInvalidGridsDiary);
                                    if (constraintLayout3 != null) {
                                        i = R.id.buttonInvalidGridsTemplate;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.buttonInvalidGridsTemplate);
                                        if (constraintLayout4 != null) {
                                            i = R.id.buttonInvalidGridsWithoutEntry;
                                            if ((ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.buttonInvalidGridsWithoutEntry) != null) {
                                                i = R.id.buttonRebuildData;
                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.buttonRebuildData);
                                                if (constraintLayout6 != null) {
                                                    i = R.id.buttonRecoverAllEntries;
                                                    Button button = (Button) ViewUtils.findChildViewById(inflate, R.id.buttonRecoverAllEntries);
                                                    if (button != null) {
                                                        i = R.id.buttonRepairAttachments;
                                                        Button button2 = (Button) ViewUtils.findChildViewById(inflate, R.id.buttonRepairAttachments);
                                                        if (button2 != null) {
                                                            i = R.id.buttonRepairDiaryGrids;
                                                            Button button3 = (Button) ViewUtils.findChildViewById(inflate, R.id.buttonRepairDiaryGrids);
                                                            if (button3 != null) {
                                                                i = R.id.buttonRepairGridsWithoutEntry;
                                                                Button button4 = (Button) ViewUtils.findChildViewById(inflate, R.id.buttonRepairGridsWithoutEntry);
                                                                if (button4 != null) {
                                                                    i = R.id.buttonRepairTemplateGrids;
                                                                    Button button5 = (Button) ViewUtils.findChildViewById(inflate, R.id.buttonRepairTemplateGrids);
                                                                    if (button5 != null) {
                                                                        i = R.id.buttonReportError;
                                                                        Button button6 = (Button) ViewUtils.findChildViewById(inflate, R.id.buttonReportError);
                                                                        if (button6 != null) {
                                                                            i = R.id.buttonTroubleshooting;
                                                                            Button button7 = (Button) ViewUtils.findChildViewById(inflate, R.id.buttonTroubleshooting);
                                                                            if (button7 != null) {
                                                                                i = R.id.iconNextDiaryGrids;
                                                                                if ((ImageView) ViewUtils.findChildViewById(inflate, R.id.iconNextDiaryGrids) != null) {
                                                                                    i = R.id.infoEntriesArea;
                                                                                    if ((LinearLayout) ViewUtils.findChildViewById(inflate, R.id.infoEntriesArea) != null) {
                                                                                        i = R.id.invalidAttachmentsCount;
                                                                                        TextView textView5 = (TextView) ViewUtils.findChildViewById(inflate, R.id.invalidAttachmentsCount);
                                                                                        if (textView5 != null) {
                                                                                            i = R.id.invalidEntriesCount;
                                                                                            TextView textView6 = (TextView) ViewUtils.findChildViewById(inflate, R.id.invalidEntriesCount);
                                                                                            if (textView6 != null) {
                                                                                                i = R.id.invalidGridsCountDiary;
                                                                                                TextView textView7 = (TextView) ViewUtils.findChildViewById(inflate, R.id.invalidGridsCountDiary);
                                                                                                if (textView7 != null) {
                                                                                                    i = R.id.invalidGridsCountTemplate;
                                                                                                    TextView textView8 = (TextView) ViewUtils.findChildViewById(inflate, R.id.invalidGridsCountTemplate);
                                                                                                    if (textView8 != null) {
                                                                                                        i = R.id.invalidGridsCountWithoutEntry;
                                                                                                        TextView textView9 = (TextView) ViewUtils.findChildViewById(inflate, R.id.invalidGridsCountWithoutEntry);
                                                                                                        if (textView9 != null) {
                                                                                                            i = R.id.loadingArea;
                                                                                                            SpinKitView spinKitView = (SpinKitView) ViewUtils.findChildViewById(inflate, R.id.loadingArea);
                                                                                                            if (spinKitView != null) {
                                                                                                                i = R.id.mainArea;
                                                                                                                ScrollView scrollView = (ScrollView) ViewUtils.findChildViewById(inflate, R.id.mainArea);
                                                                                                                if (scrollView != null) {
                                                                                                                    i = R.id.toolbar;
                                                                                                                    android.view.View findViewById = ViewUtils.findChildViewById(inflate, R.id.toolbar);
                                                                                                                    if (findViewById != null) {
                                                                                                                        // The toolbar is wrapped in its own binding, and the
                                                                                                                        // top area is looked up without updating i first.
                                                                                                                        // For this reason, i is set to topArea explicitly
                                                                                                                        // before the fall-through when that view is missing.
                                                                                                                        ToolbarBinding bind = new ToolbarBinding((Toolbar) findViewById, 22);
                                                                                                                        FrameLayout topArea = (FrameLayout) ViewUtils.findChildViewById(inflate, R.id.topArea);
                                                                                                                        if (topArea != null) {
                                                                                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                            this.binding = new EntryBinding(root, textView, textView2, imageView, textView4, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout6, button, button2, button3, button4, button5, button6, button7, textView5, textView6, textView7, textView8, textView9, spinKitView, scrollView, bind, topArea);
                                                                                                                            // The binding is assigned before setContentView.
                                                                                                                            // Later callbacks read this.binding, and they would
                                                                                                                            // fail on null if it were unset.
                                                                                                                            setContentView(root);
                                                                                                                            EntryBinding entryBinding = this.binding;
                                                                                                                            if (entryBinding == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            setupToolbar((Toolbar) ((ToolbarBinding) entryBinding.toolbar).root);
                                                                                                                            EntryBinding entryBinding2 = this.binding;
                                                                                                                            if (entryBinding2 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View buttonFixSync = (MaterialButton) entryBinding2.buttonFixSync;
                                                                                                                            buttonFixSync.setOnClickListener(new ButtonClickListener(buttonFixSync, 5, this));
                                                                                                                            EntryBinding entryBinding3 = this.binding;
                                                                                                                            if (entryBinding3 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            ((MaterialButton) entryBinding3.buttonFixSync).setOnLongClickListener(new LongClickListener(this));
                                                                                                                            EntryBinding entryBinding4 = this.binding;
                                                                                                                            if (entryBinding4 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View buttonInvalidEntries = (ConstraintLayout) entryBinding4.buttonInvalidEntries;
                                                                                                                            buttonInvalidEntries.setOnClickListener(new ViewClickListener(buttonInvalidEntries, 2));
                                                                                                                            Database appDatabase = GridDiaryApp.database;
                                                                                                                            DataHelper2.init();
                                                                                                                            try {
                                                                                                                                Intercom.Companion.client().logEvent("viewDataRepair");
                                                                                                                                FirebaseAnalytics.getInstance(DataHelper2.init()).if__2(null, "viewDataRepair");
                                                                                                                                Analytics.getInstance().logEvent("viewDataRepair", null);
                                                                                                                            } catch (Throwable unused) {
                                                                                                                            }
                                                                                                                            EntryBinding entryBinding5 = this.binding;
                                                                                                                            if (entryBinding5 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View buttonRebuildData = entryBinding5.buttonRebuildData;
                                                                                                                            buttonRebuildData.setOnClickListener(new ViewClickListener(buttonRebuildData, 3));
                                                                                                                            EntryBinding entryBinding6 = this.binding;
                                                                                                                            if (entryBinding6 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Button buttonReportError = entryBinding6.buttonReportError;
                                                                                                                            buttonReportError.setOnClickListener(new ActionClickListener(buttonReportError, this, 2));
                                                                                                                            EntryBinding entryBinding7 = this.binding;
                                                                                                                            if (entryBinding7 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Button buttonRepairAttachments = (Button) entryBinding7.buttonRepairAttachments;
                                                                                                                            EntryBinding entryBinding8 = this.binding;
                                                                                                                            if (entryBinding8 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // The repair button and its row container share one
                                                                                                                            // listener type, so tapping either one triggers the
                                                                                                                            // same repair action. The same holds for the
                                                                                                                            // template and diary pairs below.
                                                                                                                            android.view.View[] views = {buttonRepairAttachments, entryBinding8.buttonInvalidAttachments};
                                                                                                                            for (int i2 = 0; i2 < 2; i2++) {
                                                                                                                                android.view.View button8 = views[i2];
                                                                                                                                button8.setOnClickListener(new DataRepairClickListener2(button8, this, 4));
                                                                                                                            }
                                                                                                                            EntryBinding entryBinding9 = this.binding;
                                                                                                                            if (entryBinding9 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Button buttonRepairTemplateGrids = (Button) entryBinding9.buttonRepairTemplateGrids;
                                                                                                                            EntryBinding entryBinding10 = this.binding;
                                                                                                                            if (entryBinding10 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View[] views2 = {buttonRepairTemplateGrids, entryBinding10.buttonInvalidGridsTemplate};
                                                                                                                            for (int i3 = 0; i3 < 2; i3++) {
                                                                                                                                android.view.View button9 = views2[i3];
                                                                                                                                button9.setOnClickListener(new DataRepairClickListener2(button9, this, 2));
                                                                                                                            }
                                                                                                                            EntryBinding entryBinding11 = this.binding;
                                                                                                                            if (entryBinding11 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Button buttonRepairDiaryGrids = (Button) entryBinding11.buttonRepairDiaryGrids;
                                                                                                                            EntryBinding entryBinding12 = this.binding;
                                                                                                                            if (entryBinding12 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View[] views3 = {buttonRepairDiaryGrids, entryBinding12.buttonInvalidGridsDiary};
                                                                                                                            for (int i4 = 0; i4 < 2; i4++) {
                                                                                                                                android.view.View button10 = views3[i4];
                                                                                                                                button10.setOnClickListener(new DataRepairClickListener2(button10, this, 3));
                                                                                                                            }
                                                                                                                            EntryBinding entryBinding13 = this.binding;
                                                                                                                            if (entryBinding13 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View buttonRecoverAllEntries = (Button) entryBinding13.buttonRecoverAllEntries;
                                                                                                                            buttonRecoverAllEntries.setOnClickListener(new DataRepairClickListener2(buttonRecoverAllEntries, this, 0));
                                                                                                                            EntryBinding entryBinding14 = this.binding;
                                                                                                                            if (entryBinding14 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View buttonTroubleshooting = (Button) entryBinding14.buttonTroubleshooting;
                                                                                                                            buttonTroubleshooting.setOnClickListener(new ViewClickListener(buttonTroubleshooting, 4));
                                                                                                                            EntryBinding entryBinding15 = this.binding;
                                                                                                                            if (entryBinding15 == null) {
                                                                                                                                Checks.fail("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View buttonRepairGridsWithoutEntry = (Button) entryBinding15.buttonRepairGridsWithoutEntry;
                                                                                                                            buttonRepairGridsWithoutEntry.setOnClickListener(new DataRepairClickListener2(buttonRepairGridsWithoutEntry, this, 1));
                                                                                                                            // Registered last, after all views are wired, so
                                                                                                                            // sync events never arrive before the binding
                                                                                                                            // exists. It is paired with the unregister in
                                                                                                                            // onDestroy.
                                                                                                                            AppEventBus.getDefault().register(this.syncListener);
                                                                                                                            return;
                                                                                                                        }
                                                                                                                        i = R.id.topArea;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from the layout. The message includes the
        // resource name of the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Unregistering keeps the event bus from holding on to this activity after it is
        // destroyed.
        super.onDestroy();
        AppEventBus.getDefault().unregister(this.syncListener);
    }

    /**
     * Every resume restarts all the checks, so results reflect any changes made while the screen
     * was hidden. The flags are not reset here, so old results stay on screen until the new
     * callbacks overwrite them.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AsyncSource result = new RepairStatusQuery().subscribeOn(Threads.IO).observeOn(UiSchedulers.main());
        ResultCallback one = new ResultCallback(this, 3);
        result.subscribe(new ActionListener(one, 5));
        loadInvalidEntries();
        Database appDatabase = GridDiaryApp.database;
        Database database = DataHelper2.getDatabase();
        // The grid and template queries use runAsync and call back through QueryCallback. The
        // other loaders use the IO scheduler instead.
        QueryBuilder.wrap(new QueryBuilder(database)).createQuery().runAsync(new QueryCallback(this, 1));
        View view2 = DataHelper2.getDatabase().getView("template-all");
        // As with journal-crypto, the template-all map is registered once with version "1.0".
        // Changing the map logic requires a new version string, or the old index stays in use.
        if (view2.getMap() == null) {
            view2.setMap(new MapFunction(14), "1.0");
        }
        view2.createQuery().runAsync(new QueryCallback(this, 2));
        loadInvalidGridsDiary();
        loadInvalidAttachments();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the type parameter T is erased at runtime, so any throwable, checked ones
        // included, escapes without a throws clause. The declared RuntimeException return type
        // lets callers write "throw rethrow(e)" to satisfy flow analysis.
        throw (T) thrown;
    }
}
