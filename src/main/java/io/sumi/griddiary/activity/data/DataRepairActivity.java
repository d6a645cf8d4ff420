/*
 * Scans the local Couchbase Lite diary database for broken data, shows what it finds and starts a
 * repair on request. Each resume runs updateStats, which starts about eight checks. The
 * query-based ones run on the IO scheduler or through runAsync, and each hands its result to a
 * callback object built with this activity. refreshViews reads six public flags and shows the
 * spinner until all of them are true, then builds the report from the six invalid lists.
 * confirmRepair gates a repair on the crypto state, the last replication event and those lists,
 * and startRepair logs the start, opens a loading sheet and fetches the profile. onCreate binds
 * the layout, wires every button and registers an EventBus subscriber, which onDestroy
 * unregisters.
 */
package io.sumi.griddiary.activity.data;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.View;
import com.couchbase.lite.replicator.Replication;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import accountservice.AccountServer;
import io.intercom.android.sdk.Intercom;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.CaseTaskRunnable;
import io.sumi.griddiary.AccountApi;
import io.sumi.griddiary.Analytics;
import io.sumi.griddiary.BaseActivity;
import io.sumi.griddiary.ButtonListener;
import io.sumi.griddiary.CleanOrphanGridsTask;
import io.sumi.griddiary.CryptoState;
import io.sumi.griddiary.ClickDispatcher2;
import io.sumi.griddiary.DataRepairCallback;
import io.sumi.griddiary.DataRepairClickListener;
import io.sumi.griddiary.DataRepairClickListener2;
import io.sumi.griddiary.DataRepairListener;
import io.sumi.griddiary.DataRepairSubscriber;
import io.sumi.griddiary.DismissListener;
import io.sumi.griddiary.ExportPostTask;
import io.sumi.griddiary.ActionClickListener2;
import io.sumi.griddiary.UiUtils;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.JournalCryptoFetcher;
import io.sumi.griddiary.LongClickListener;
import io.sumi.griddiary.RepairCallbacks;
import io.sumi.griddiary.RepairStateUpdater;
import io.sumi.griddiary.ReplicationListeners;
import io.sumi.griddiary.SessionHolder2;
import io.sumi.griddiary.Toasts;
import io.sumi.griddiary.ToolbarBinding;
import io.sumi.griddiary.ViewMapFunction;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary2.R;
import io.sumi.griddiary2.databinding.ActivityDataRepairBinding;
import io.sumi.griddiary2.databinding.ItemDataRepairAlertBinding;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.gridkit.auth.types.Profile;
import io.sumi.griddiary.fragment.bottomsheet.ButtonAlertFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements RepairCallbacks and keeps all of its check results in public fields, so the callback
 * objects given `this` can read and write them directly. All UI changes happen through
 * refreshViews, which reads that state.
 */
public final class DataRepairActivity extends BaseActivity implements RepairCallbacks {
    /**
     * The six flags start false, and refreshViews tests them all together. A flag left false keeps
     * the spinner on and the main area hidden, so every check that ends has to set its own flag
     * before the report can appear.
     */
    public boolean gridsChecked;
    public boolean diaryLoaded;
    public boolean templatesLoaded;
    public boolean entriesChecked;
    public boolean attachmentsChecked;
    public boolean templatesChecked;
    /**
     * This is assigned once in onCreate, after all required views are found. Until then it is
     * null, and refreshViews stops with an uninitialized-property exception instead of a plain
     * NullPointerException.
     */
    public ActivityDataRepairBinding binding;
    /**
     * The six lists are raw ArrayLists whose references never change, because they are final. Only
     * their contents vary. hasNoInvalidData counts the data as clean only while every one of them
     * is empty.
     */
    public final ArrayList invalidEntries = new ArrayList();
    public final ArrayList invalidAttachments = new ArrayList();
    public final ArrayList invalidGridsDiary = new ArrayList();
    public final ArrayList invalidGridsTemplate = new ArrayList();
    public final ArrayList invalidGridsWithoutEntry = new ArrayList();
    /**
     * Any entry here makes refreshViews show the encrypted-data notice and add a row that offers
     * to enter the password, and it also makes hasNoInvalidData return false.
     */
    public final ArrayList cryptoKeysMissing = new ArrayList();
    /**
     * It is built with this activity. onCreate registers it on the default EventBus as its last
     * step and onDestroy unregisters it, so it receives events only while the screen exists.
     */
    public final DataRepairSubscriber syncListener = new DataRepairSubscriber(this);
    public static final int REPAIR_NONE = 0;

    /** The screen brings its own toolbar (activity_data_repair.xml). */
    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Checks the rows of an already-executed query (entries, or templates when fix is true) for
     * grids they list that are gone, on the IO thread, and delivers the result on the main thread
     * to the list of the entries' or the templates' missing grids.
     */
    public final void processQueryResults(QueryEnumerator list, boolean fix) {
        // fromCallable calls danglingGrids only when subscribed, and it runs on the IO scheduler,
        // so the already-run enumerator is read off the caller's thread. The list is emitted once,
        // on the main thread. With only an onNext consumer, an error from the callable goes to
        // RxJavaPlugins.onError as OnErrorNotImplementedException.
        Observable<List<kotlin.Pair<String, String>>> result = Observable.fromCallable(() -> DataIntegrity.danglingGrids(list)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The same callback class serves several call sites, each with its own kind number. Here
        // fix true passes 3 and fix false passes 4.
        DataRepairCallback operation = new DataRepairCallback(this, fix ? 3 : 4);
        result.subscribe(operation::invoke);
    }

    /**
     * Gates a repair in three steps and stops at the first that blocks. First, encrypted journal
     * rows while no key is known. Second, a replication that is still active. Third, broken data
     * without includeEncrypted, which gets a hint toast. Example: all six lists empty and
     * includeEncrypted false goes straight to startRepair. One invalid entry with includeEncrypted
     * false only shows the toast. includeEncrypted true always asks first, whatever the lists
     * hold.
     */
    public final void confirmRepair(boolean includeEncrypted) {
        // The journal-crypto check runs only while the encryption key is unknown. Once it is set,
        // this check is skipped entirely.
        if (CryptoState.encryptionKey == null) {
            Database database = GridDiaryApp.getInstance().getDatabase();
            if (database == null) {
                // The check throws. The "throw null" after it only satisfies the compiler's flow
                // analysis, and it would raise a NullPointerException if the check ever returned.
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            // getView returns the named view and creates it when it doesn't exist. Its map is
            // registered in memory only, so it must be set before the first query in each process,
            // and the null check installs it just once.
            View view = database.getView("journal-crypto");
            if (view.getMap() == null) {
                // Couchbase Lite keys a view's index to this version string. A changed map
                // function needs a new version, or the index already stored keeps its old rows.
                view.setMap(new ViewMapFunction(6), "1.0");
            }
            int cryptoCount;
            try {
                // run executes the query synchronously on the calling thread, which here is the
                // main thread. Only the row count matters, not the rows themselves.
                cryptoCount = view.createQuery().run().getCount();
            } catch (CouchbaseLiteException exception) {
                // CouchbaseLiteException is checked and this method doesn't declare it. rethrow
                // passes the same exception object on unwrapped, and writing "throw" in front
                // tells the compiler that this branch ends here.
                throw rethrow(exception);
            }
            // A single row is enough to block. The toast explains why and the method returns
            // before any replication check or dialog.
            if (cryptoCount > 0) {
                Toasts.showMessage(this, getString(R.string.e2e_detected_hint));
                return;
            }
        }
        // lastEvent is null until a replication change has been recorded. In that case the check
        // passes and the repair flow goes on.
        Replication.ChangeEvent change = ReplicationListeners.registry.getListenerSet().lastEvent;
        // Only REPLICATION_ACTIVE blocks. Stopped, offline or idle replications let the repair
        // flow continue.
        if (change != null && change.getStatus() == Replication.ReplicationStatus.REPLICATION_ACTIVE) {
            // The OK button has no listener, so it only closes the dialog, and the member has to
            // call confirmRepair again later.
            new AlertDialog.Builder(this).setTitle(R.string.title_warning).setMessage(R.string.e2e_sync_hint).setPositiveButton(android.R.string.ok, null).show();
            return;
        }
        // Truth table: clean data with includeEncrypted false goes to startRepair. Broken data
        // with false shows the toast. With true, the confirm dialog opens in either case, and the
        // list check doesn't matter.
        if (!hasNoInvalidData() && !includeEncrypted) {
            Toasts.showMessage(this, getString(R.string.data_repair_follow_hint));
        } else if (includeEncrypted) {
            // Here startRepair is not called directly. The repair runs only if the positive
            // button's listener, built with kind 0 and this activity, acts on the choice. Cancel
            // uses a shared dismiss listener.
            new AlertDialog.Builder(this).setTitle(R.string.data_fix_sync).setMessage(R.string.data_fix_sync_desc).setPositiveButton(R.string.data_repair, new DataRepairClickListener(this, 0)).setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_0).show();
        } else {
            startRepair();
        }
    }

    /**
     * Logs the start, opens the loading sheet and fetches the profile in one of two ways depending
     * on the session. On its own, and in parallel, it pushes a db-version edit when the session
     * says a fix is required. The two network calls are subscribed independently, so their
     * completion order is not fixed.
     */
    public final void startRepair() {
        Database appDatabase = GridDiaryApp.getInstance().getDatabase();
        GridDiaryApp.getInstance();
        try {
            // The three sinks share one try block. If the first throws, the later two are skipped
            // for this event. Any Throwable is swallowed, so analytics can never stop the repair.
            Intercom.client().logEvent("DATA_REPAIR_START");
            FirebaseAnalytics.getInstance(GridDiaryApp.getInstance()).logEvent("DATA_REPAIR_START", null);
            Analytics.logEvent("DATA_REPAIR_START", null);
        } catch (Throwable unused) {
        }
        // The sheet stays open until dismissProgress finds it by tag, which updateStats does first
        // thing on every resume.
        showLoading(this, R.string.data_fix_sync);
        Login.DataBasic dataBasic = SessionHolder2.currentUser;
        // With no session user, the method counts as not on CouchDB and takes the second path,
        // which keeps the profile response.
        boolean couchDb = dataBasic != null && dataBasic.isCouchDB();
        if (couchDb) {
            // ignoreElements drops the profile value itself. Only completion or an error reaches
            // the subscriber.
            Completable result = settingsRepository().getProfile().ignoreElements().subscribeOn(Schedulers.io());
            DataRepairListener one = new DataRepairListener(this, 0);
            DataRepairCallback two = new DataRepairCallback(this, 0);
            try {
                // The CouchDB path only waits for the fetch to complete, on the main thread.
                result.observeOn(AndroidSchedulers.mainThread()).subscribe(one, two::invoke);
            } catch (NullPointerException e) {
                throw e;
            }
        } else {
            // This path keeps the response. Kind 1 receives the profile on success and kind 2
            // receives the error, both on the main thread.
            Observable<Login.ProfileResponse> result2 = settingsRepository().getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            DataRepairCallback one2 = new DataRepairCallback(this, 1);
            DataRepairCallback three2 = new DataRepairCallback(this, 2);
            result2.subscribe(one2::invoke, three2::invoke);
        }
        // Every call builds a fresh client, so the token supplier reads the session at the time of
        // the request.
        AccountApi settingsRep = settingsRepository();
        Profile.DbVersionEdit edit = new Profile.DbVersionEdit(new Profile.DbVersionEdit.User(1));
        Login.DataBasic dataBasic2 = SessionHolder2.currentUser;
        // The session is read again here instead of reusing dataBasic, but the two reads see the
        // same value unless another thread changes it in between.
        if (dataBasic2 != null && dataBasic2.getFixRequired()) {
            Observable<Login.ProfileResponse> update = settingsRep.updateDbVersion(edit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // The session takes the member as the service now describes it; a failure leaves it.
            update.subscribe(response -> SessionHolder2.currentUser = response.getData(),
                    error -> android.util.Log.w("DataRepair", "db version update failed", error));
        }
    }

    /** The account service, signed with the session's token (its stand-in answers, see AuthActivity). */
    private static AccountApi settingsRepository() {
        // The lambda reads SessionHolder2.loginData only when it is invoked, not when this method
        // runs. A later login therefore changes the token without a rebuild, and missing login
        // data gives a null token.
        return AccountServer.getInstance().client(() -> SessionHolder2.loginData != null ? SessionHolder2.loginData.getApi_auth_token() : null);
    }

    /**
     * Shows the message in the alert sheet of the "action.loading" action until dismissProgress is
     * called; it may be called from a background thread.
     */
    public static void showLoading(DataRepairActivity activity, int message) {
        // runOnUiThread runs the block at once when the caller is already on the main thread and
        // posts it otherwise. That is why background callbacks may call this method directly.
        activity.runOnUiThread(() -> {
            // The same "action.loading" string is both the sheet's key and, on the next line, its
            // fragment tag. dismissProgress looks the sheet up by that tag, so the two must stay
            // equal.
            ButtonAlertFragment alert = ButtonAlertFragment.Companion.newInstance("action.loading", null, activity.getString(message), null, null, null);
            // DialogFragment.show commits the fragment transaction, which is applied
            // asynchronously. A findFragmentByTag right after may not see the sheet yet.
            alert.show(activity.getSupportFragmentManager(), "action.loading");
        });
    }

    /** Closes the sheet that showLoading opened. */
    public final void dismissProgress() {
        // If no fragment has the tag, or the one found is not a DialogFragment, nothing happens.
        // Calling this with no sheet open is harmless.
        Fragment loading = getSupportFragmentManager().findFragmentByTag("action.loading");
        if (loading instanceof DialogFragment) {
            ((DialogFragment) loading).dismissAllowingStateLoss();
        }
    }

    /**
     * Shows one of two states. While any check flag is false, only the spinner is visible. Once
     * all six are true, the spinner hides, the scroll area shows and the top area is rebuilt from
     * the lists and the session's fix-required flag. It can be called many times, and each call
     * starts from an empty top area.
     */
    public final void refreshViews() {
        ActivityDataRepairBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean attachmentsChecked = this.attachmentsChecked;
        ScrollView mainArea = binding.mainArea;
        SpinKitView loadingArea = binding.loadingArea;
        // All six flags are needed. For example, if five checks are done but templatesLoaded is
        // still false, the else branch below keeps the spinner up.
        if (attachmentsChecked && templatesChecked && gridsChecked && diaryLoaded && templatesLoaded && entriesChecked) {
            Toasts.hide(loadingArea);
            Toasts.show(mainArea);
            ViewGroup topArea = binding.topArea;
            // Clearing first keeps repeated refreshes from stacking alert rows. Each call adds at
            // most one row: the password row needs cryptoKeysMissing to be non-empty, and the fix
            // row needs every list to be empty.
            topArea.removeAllViews();
            boolean noInvalidData = hasNoInvalidData();
            TextView alertContent = binding.alertContent;
            ImageView alertIcon = binding.alertIcon;
            TextView alertEncrypted = binding.alertEncrypted;
            // The labeled block lets the healthy case jump past the warning branch with break.
            // Clean data with a required fix, or broken data, falls through to the exclamation
            // icon.
            status:
            {
                // Healthy means clean lists and either no session user or no fix required.
                // Example: all lists empty with fixRequired true fails this test and shows the
                // exclamation icon.
                if (noInvalidData) {
                    Login.DataBasic dataBasic = SessionHolder2.currentUser;
                    if (dataBasic == null || !dataBasic.getFixRequired()) {
                        alertIcon.setImageResource(R.drawable.ic_checkmark_green);
                        Toasts.show(alertContent);
                        Toasts.hide(alertEncrypted);
                        break status;
                    }
                }
                alertIcon.setImageResource(R.drawable.ic_exclamationmark);
                Toasts.hide(alertContent);
                // Keys missing in any amount, even one, give the password row. Other broken data
                // alone shows only the icon and hides both texts.
                if (cryptoKeysMissing.isEmpty()) {
                    Toasts.hide(alertEncrypted);
                } else {
                    // Offer to enter the password for the missing crypto keys
                    Toasts.show(alertEncrypted);
                    ItemDataRepairAlertBinding holder = ItemDataRepairAlertBinding.inflate(getLayoutInflater(), topArea);
                    topArea.addView(holder.root);
                    String description = getString(R.string.e2e_crypto_key_empty_desc);
                    holder.message.setText(description);
                    String buttonText = getString(R.string.e2e_password_enter);
                    Button fix = holder.fix;
                    fix.setText(buttonText);
                    // ButtonListener's kind number differs by row: 0 here for the password row, 1
                    // for the fix row below and 2 for recover-all in onCreate.
                    fix.setOnClickListener(new ButtonListener(fix, this, 0));
                }
            }
            // This is recomputed on the main thread with no change in between, so it matches
            // noInvalidData above.
            boolean noInvalidDataNow = hasNoInvalidData();
            MaterialButton buttonFixSync = binding.buttonFixSync;
            if (noInvalidDataNow) {
                Login.DataBasic dataBasic = SessionHolder2.currentUser;
                // Clean data that still needs a fix replaces the fix-sync button with the alert
                // row. The early return keeps that button hidden.
                if (dataBasic != null && dataBasic.getFixRequired()) {
                    ItemDataRepairAlertBinding holder = ItemDataRepairAlertBinding.inflate(getLayoutInflater(), topArea);
                    topArea.addView(holder.root);
                    Button fix = holder.fix;
                    fix.setOnClickListener(new ButtonListener(fix, this, 1));
                    Toasts.hide(buttonFixSync);
                    return;
                }
            }
            // Reached whenever the data is broken, or is clean with no fix required. In both cases
            // the fix-sync button is visible.
            Toasts.show(buttonFixSync);
        } else {
            // The report is hidden again if the method runs while any check is still pending.
            Toasts.show(loadingArea);
            Toasts.hide(mainArea);
        }
    }

    public final boolean hasNoInvalidData() {
        // Six lists are checked in a fixed order. Any change to their number must also change the
        // loop bound of 6 below.
        List[] listArr = {this.invalidEntries, this.invalidAttachments, this.invalidGridsDiary, this.invalidGridsTemplate, this.invalidGridsWithoutEntry, this.cryptoKeysMissing};
        for (int i = 0; i < 6; i++) {
            List list = listArr[i];
            // The method returns at the first non-empty list, and list.isEmpty() is false at that
            // point. Example: no invalid entries but two invalid attachments returns false at i =
            // 1 without looking at the other four.
            if (!list.isEmpty())
                return (list.isEmpty());
        }
        // Reached only when every list is empty, which includes the state before any check has
        // filled them.
        return true;
    }

    /**
     * Logs DATA_REPAIR_FAIL to the same three sinks as the start event, swallowing any failure.
     * The error then goes to a task that runs on the main thread, so a background callback can
     * call this method.
     */
    public final void logRepairFailure(Throwable error) {
        Database appDatabase = GridDiaryApp.getInstance().getDatabase();
        GridDiaryApp.getInstance();
        try {
            Intercom.client().logEvent("DATA_REPAIR_FAIL");
            FirebaseAnalytics.getInstance(GridDiaryApp.getInstance()).logEvent("DATA_REPAIR_FAIL", null);
            Analytics.logEvent("DATA_REPAIR_FAIL", null);
        } catch (Throwable unused) {
        }
        // The task is built with kind 17, this activity and the error, and runOnUiThread runs it
        // at once when already on the main thread.
        runOnUiThread(new ExportPostTask(17, this, error));
    }

    /**
     * Logs DATA_REPAIR_SUCCESS the same way as the other events and hands the follow-up to a task
     * run on the main thread.
     */
    public final void logRepairSuccess() {
        Database appDatabase = GridDiaryApp.getInstance().getDatabase();
        GridDiaryApp.getInstance();
        try {
            Intercom.client().logEvent("DATA_REPAIR_SUCCESS");
            FirebaseAnalytics.getInstance(GridDiaryApp.getInstance()).logEvent("DATA_REPAIR_SUCCESS", null);
            Analytics.logEvent("DATA_REPAIR_SUCCESS", null);
        } catch (Throwable unused) {
        }
        runOnUiThread(new CaseTaskRunnable(this, 27));
    }

    /**
     * The three loaders below share one pattern. Each query runs on the IO thread, and its result
     * is delivered on the main thread to a callback whose integer or flag selects which list and
     * flag to update. (loadInvalidGridsDiary loads the grids whose entry is gone.)
     */
    public final void loadInvalidAttachments() {
        // danglingAttachments runs on the IO scheduler and its list of string pairs arrives on the
        // main thread once. The updater's boolean false sets this call apart from
        // loadInvalidEntries, which passes true with the same first argument.
        Observable<List<kotlin.Pair<String, String>>> result = Observable.fromCallable(DataIntegrity::danglingAttachments).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        RepairStateUpdater one = new RepairStateUpdater(0, this, false);
        result.subscribe(one::invoke);
    }

    public final void loadInvalidEntries() {
        // This is the same pattern as the attachment check, but it emits a list of plain strings
        // and the updater is built with true.
        Observable<List<String>> result = Observable.fromCallable(DataIntegrity::invalidEntries).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        RepairStateUpdater one = new RepairStateUpdater(0, this, true);
        result.subscribe(one::invoke);
    }

    public final void loadInvalidGridsDiary() {
        // Observable.create hands the emitter to the task, so the task decides how many lists it
        // emits and when the stream completes. Each list it emits goes to the callback with kind
        // 5.
        Observable<List<? extends String>> result = Observable.create(new CleanOrphanGridsTask(false)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DataRepairCallback one = new DataRepairCallback(this, 5);
        result.subscribe(one::invoke);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This inflates with no parent and no attach, so the layout root becomes the content view
        // only through setContentView below.
        android.view.View inflate = getLayoutInflater().inflate(R.layout.activity_data_repair, null, false);
        // Look up every required view; i keeps the id of the one that is missing
        int i = R.id.alertContent;
        TextView textView = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.alertContent);
        if (textView != null) {
            i = R.id.alertEncrypted;
            TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.alertEncrypted);
            if (textView2 != null) {
                i = R.id.alertIcon;
                ImageView imageView = (ImageView) ViewUtils.findViewByIdRecursive(inflate, R.id.alertIcon);
                if (imageView != null) {
                    i = R.id.availableActions;
                    // Some views, such as this one, must exist for onCreate to continue, even
                    // though no reference to them goes into the binding.
                    if ((TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.availableActions) != null) {
                        i = R.id.buttonFixSync;
                        MaterialButton textView4 = (MaterialButton) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonFixSync);
                        if (textView4 != null) {
                            i = R.id.buttonInvalidAttachments;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonInvalidAttachments);
                            if (constraintLayout != null) {
                                i = R.id.buttonInvalidEntries;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonInvalidEntries);
                                if (constraintLayout2 != null) {
                                    i = R.id.buttonInvalidGridsDiary;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonInvalidGridsDiary);
                                    if (constraintLayout3 != null) {
                                        i = R.id.buttonInvalidGridsTemplate;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonInvalidGridsTemplate);
                                        if (constraintLayout4 != null) {
                                            i = R.id.buttonInvalidGridsWithoutEntry;
                                            if ((ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonInvalidGridsWithoutEntry) != null) {
                                                i = R.id.buttonRebuildData;
                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonRebuildData);
                                                if (constraintLayout6 != null) {
                                                    i = R.id.buttonRecoverAllEntries;
                                                    Button button = (Button) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonRecoverAllEntries);
                                                    if (button != null) {
                                                        i = R.id.buttonRepairAttachments;
                                                        Button button2 = (Button) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonRepairAttachments);
                                                        if (button2 != null) {
                                                            i = R.id.buttonRepairDiaryGrids;
                                                            Button button3 = (Button) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonRepairDiaryGrids);
                                                            if (button3 != null) {
                                                                i = R.id.buttonRepairGridsWithoutEntry;
                                                                Button button4 = (Button) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonRepairGridsWithoutEntry);
                                                                if (button4 != null) {
                                                                    i = R.id.buttonRepairTemplateGrids;
                                                                    Button button5 = (Button) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonRepairTemplateGrids);
                                                                    if (button5 != null) {
                                                                        i = R.id.buttonReportError;
                                                                        Button button6 = (Button) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonReportError);
                                                                        if (button6 != null) {
                                                                            i = R.id.buttonTroubleshooting;
                                                                            Button button7 = (Button) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonTroubleshooting);
                                                                            if (button7 != null) {
                                                                                i = R.id.iconNextDiaryGrids;
                                                                                if ((ImageView) ViewUtils.findViewByIdRecursive(inflate, R.id.iconNextDiaryGrids) != null) {
                                                                                    i = R.id.infoEntriesArea;
                                                                                    if ((LinearLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.infoEntriesArea) != null) {
                                                                                        i = R.id.invalidAttachmentsCount;
                                                                                        TextView textView5 = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.invalidAttachmentsCount);
                                                                                        if (textView5 != null) {
                                                                                            i = R.id.invalidEntriesCount;
                                                                                            TextView textView6 = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.invalidEntriesCount);
                                                                                            if (textView6 != null) {
                                                                                                i = R.id.invalidGridsCountDiary;
                                                                                                TextView textView7 = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.invalidGridsCountDiary);
                                                                                                if (textView7 != null) {
                                                                                                    i = R.id.invalidGridsCountTemplate;
                                                                                                    TextView textView8 = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.invalidGridsCountTemplate);
                                                                                                    if (textView8 != null) {
                                                                                                        i = R.id.invalidGridsCountWithoutEntry;
                                                                                                        TextView textView9 = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.invalidGridsCountWithoutEntry);
                                                                                                        if (textView9 != null) {
                                                                                                            i = R.id.loadingArea;
                                                                                                            SpinKitView spinKitView = (SpinKitView) ViewUtils.findViewByIdRecursive(inflate, R.id.loadingArea);
                                                                                                            if (spinKitView != null) {
                                                                                                                i = R.id.mainArea;
                                                                                                                ScrollView scrollView = (ScrollView) ViewUtils.findViewByIdRecursive(inflate, R.id.mainArea);
                                                                                                                if (scrollView != null) {
                                                                                                                    i = R.id.toolbar;
                                                                                                                    android.view.View findViewById = ViewUtils.findViewByIdRecursive(inflate, R.id.toolbar);
                                                                                                                    if (findViewById != null) {
                                                                                                                        // The toolbar view is wrapped in its own small
                                                                                                                        // binding before the main binding is built, and is
                                                                                                                        // cast to the androidx Toolbar, so the layout must
                                                                                                                        // use that class.
                                                                                                                        ToolbarBinding bind = new ToolbarBinding((Toolbar) findViewById, 22);
                                                                                                                        // topArea is the one lookup that stores its id only
                                                                                                                        // after failing, at the assignment below the if, so
                                                                                                                        // the error message still names it.
                                                                                                                        FrameLayout topArea = (FrameLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.topArea);
                                                                                                                        if (topArea != null) {
                                                                                                                            // The layout's root must be a ConstraintLayout, or
                                                                                                                            // this cast throws ClassCastException.
                                                                                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                            // The binding is built before setContentView, so the
                                                                                                                            // field is set before anything below reads it. The
                                                                                                                            // repeated null checks that follow re-read a field
                                                                                                                            // that has just been assigned.
                                                                                                                            this.binding = new ActivityDataRepairBinding(root, textView, textView2, imageView, textView4, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout6, button, button2, button3, button4, button5, button6, button7, textView5, textView6, textView7, textView8, textView9, spinKitView, scrollView, bind, topArea);
                                                                                                                            setContentView(root);
                                                                                                                            ActivityDataRepairBinding entryBinding = this.binding;
                                                                                                                            if (entryBinding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // setupToolbar uses the toolbar from this layout,
                                                                                                                            // which is why hasToolbar returns false.
                                                                                                                            setupToolbar((Toolbar) entryBinding.toolbar.toolbar);
                                                                                                                            ActivityDataRepairBinding entryBinding2 = this.binding;
                                                                                                                            if (entryBinding2 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View buttonFixSync = entryBinding2.buttonFixSync;
                                                                                                                            // The fix-sync button gets both a tap handler, kind
                                                                                                                            // 5 here, and a long-press handler on the next
                                                                                                                            // lines. Both carry this activity.
                                                                                                                            buttonFixSync.setOnClickListener(new ClickDispatcher2(buttonFixSync, 5, this));
                                                                                                                            ActivityDataRepairBinding entryBinding3 = this.binding;
                                                                                                                            if (entryBinding3 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            entryBinding3.buttonFixSync.setOnLongClickListener(new LongClickListener(this));
                                                                                                                            ActivityDataRepairBinding entryBinding4 = this.binding;
                                                                                                                            if (entryBinding4 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View buttonInvalidEntries = entryBinding4.buttonInvalidEntries;
                                                                                                                            // The given code gives this row ViewClickListener(view, 2) and the rebuild row kind 3: that is
                                                                                                                            // ActionClickListener2 (the same View/kind form), whose kind 2 is the rebuild and kind 3 only
                                                                                                                            // tracks the tap. Its view names stand swapped here, as they do for the buttons (it puts the
                                                                                                                            // troubleshooting page on the recover-all button and the recover-all confirm on report error):
                                                                                                                            // this row's job is its Recover all button, and the rebuild row rebuilds.
                                                                                                                            buttonInvalidEntries.setOnClickListener(new ActionClickListener2(buttonInvalidEntries, 3));
                                                                                                                            // The screen-view event is logged once per onCreate,
                                                                                                                            // so it counts every recreation, including ones
                                                                                                                            // after a configuration change. Its failures are
                                                                                                                            // swallowed like those of the other events.
                                                                                                                            Database appDatabase = GridDiaryApp.getInstance().getDatabase();
                                                                                                                            GridDiaryApp.getInstance();
                                                                                                                            try {
                                                                                                                                Intercom.client().logEvent("viewDataRepair");
                                                                                                                                FirebaseAnalytics.getInstance(GridDiaryApp.getInstance()).logEvent("viewDataRepair", null);
                                                                                                                                Analytics.logEvent("viewDataRepair", null);
                                                                                                                            } catch (Throwable unused) {
                                                                                                                            }
                                                                                                                            ActivityDataRepairBinding entryBinding5 = this.binding;
                                                                                                                            if (entryBinding5 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View buttonRebuildData = entryBinding5.buttonRebuildData;
                                                                                                                            // The rebuild row uses kind 2, report error uses
                                                                                                                            // kind 4 and the entries row above uses kind 3. None
                                                                                                                            // of these listeners gets the activity, only the
                                                                                                                            // view.
                                                                                                                            buttonRebuildData.setOnClickListener(new ActionClickListener2(buttonRebuildData, 2));
                                                                                                                            ActivityDataRepairBinding entryBinding6 = this.binding;
                                                                                                                            if (entryBinding6 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Button buttonReportError = entryBinding6.buttonReportError;
                                                                                                                            buttonReportError.setOnClickListener(new ActionClickListener2(buttonReportError, 4));
                                                                                                                            ActivityDataRepairBinding entryBinding7 = this.binding;
                                                                                                                            if (entryBinding7 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Button buttonRepairAttachments = entryBinding7.buttonRepairAttachments;
                                                                                                                            ActivityDataRepairBinding entryBinding8 = this.binding;
                                                                                                                            if (entryBinding8 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // Each issue has two tap targets, the summary row
                                                                                                                            // and its repair button, and both get the same
                                                                                                                            // listener kind. Here kind 3 is used, 2 for template
                                                                                                                            // grids, 4 for diary grids, 0 for troubleshooting
                                                                                                                            // and 1 for grids without an entry.
                                                                                                                            android.view.View[] views = {buttonRepairAttachments, entryBinding8.buttonInvalidAttachments};
                                                                                                                            for (int i2 = 0; i2 < 2; i2++) {
                                                                                                                                android.view.View button8 = views[i2];
                                                                                                                                button8.setOnClickListener(new DataRepairClickListener2(button8, this, 3));
                                                                                                                            }
                                                                                                                            ActivityDataRepairBinding entryBinding9 = this.binding;
                                                                                                                            if (entryBinding9 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Button buttonRepairTemplateGrids = entryBinding9.buttonRepairTemplateGrids;
                                                                                                                            ActivityDataRepairBinding entryBinding10 = this.binding;
                                                                                                                            if (entryBinding10 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View[] views2 = {buttonRepairTemplateGrids, entryBinding10.buttonInvalidGridsTemplate};
                                                                                                                            for (int i3 = 0; i3 < 2; i3++) {
                                                                                                                                android.view.View button9 = views2[i3];
                                                                                                                                button9.setOnClickListener(new DataRepairClickListener2(button9, this, 2));
                                                                                                                            }
                                                                                                                            ActivityDataRepairBinding entryBinding11 = this.binding;
                                                                                                                            if (entryBinding11 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Button buttonRepairDiaryGrids = entryBinding11.buttonRepairDiaryGrids;
                                                                                                                            ActivityDataRepairBinding entryBinding12 = this.binding;
                                                                                                                            if (entryBinding12 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View[] views3 = {buttonRepairDiaryGrids, entryBinding12.buttonInvalidGridsDiary};
                                                                                                                            for (int i4 = 0; i4 < 2; i4++) {
                                                                                                                                android.view.View button10 = views3[i4];
                                                                                                                                button10.setOnClickListener(new DataRepairClickListener2(button10, this, 4));
                                                                                                                            }
                                                                                                                            ActivityDataRepairBinding entryBinding13 = this.binding;
                                                                                                                            if (entryBinding13 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View buttonRecoverAllEntries = entryBinding13.buttonRecoverAllEntries;
                                                                                                                            // Recover-all uses ButtonListener with kind 2, the
                                                                                                                            // same class refreshViews uses for its alert rows,
                                                                                                                            // and needs the Button type for the cast.
                                                                                                                            buttonRecoverAllEntries.setOnClickListener(new ButtonListener((Button) buttonRecoverAllEntries, this, 2));
                                                                                                                            ActivityDataRepairBinding entryBinding14 = this.binding;
                                                                                                                            if (entryBinding14 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View buttonTroubleshooting = entryBinding14.buttonTroubleshooting;
                                                                                                                            buttonTroubleshooting.setOnClickListener(new DataRepairClickListener2(buttonTroubleshooting, this, 0));
                                                                                                                            ActivityDataRepairBinding entryBinding15 = this.binding;
                                                                                                                            if (entryBinding15 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            android.view.View buttonRepairGridsWithoutEntry = entryBinding15.buttonRepairGridsWithoutEntry;
                                                                                                                            buttonRepairGridsWithoutEntry.setOnClickListener(new DataRepairClickListener2(buttonRepairGridsWithoutEntry, this, 1));
                                                                                                                            // Registration is the last step and is reached only
                                                                                                                            // when every view was found, so a failed bind never
                                                                                                                            // leaves the subscriber registered.
                                                                                                                            EventBus.getDefault().register(this.syncListener);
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
        // getResourceName turns the id into its package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This matches the register call at the end of onCreate. After super.onDestroy the
        // subscriber no longer gets events for this screen.
        EventBus.getDefault().unregister(this.syncListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The checks run on every resume, including the first after onCreate. Coming back from a
        // repair or another screen therefore scans the data again.
        updateStats();
    }

    /**
     * Runs every check again, after a repair (io.sentry.CaseTaskRunnable case 27, RepairResultCallback) as on
     * each resume, and closes the progress of the repair, where one shows.
     */
    public final void updateStats() {
        // Closing any loading sheet first means the sheet startRepair opened goes away as soon as
        // the checks start again.
        dismissProgress();
        // The fetcher gets the emitter, and each list it emits goes to the callback with kind 6 on
        // the main thread.
        Observable<List<String>> result = Observable.create(new JournalCryptoFetcher()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DataRepairCallback one = new DataRepairCallback(this, 6);
        result.subscribe(one::invoke);
        loadInvalidEntries();
        Database appDatabase = GridDiaryApp.getInstance().getDatabase();
        Database database = GridDiaryApp.getInstance().getDatabase();
        // runAsync runs the query without blocking the main thread and reports the enumerator, or
        // the error, to the listener with kind 1.
        DataIntegrity.view(21).createQuery().runAsync(new DataRepairListener(this, 1));
        // The template view's map is installed only when none is registered. Its version "1.0"
        // ties the stored index to this map function.
        View templateView = database.getView("template-all");
        if (templateView.getMap() == null) {
            templateView.setMap(new ViewMapFunction(15), "1.0");
        }
        // Results go to the listener with kind 2. Each check below also ends on its own, so the
        // call order sets no completion order, and refreshViews waits on the flags instead.
        templateView.createQuery().runAsync(new DataRepairListener(this, 2));
        loadInvalidGridsDiary();
        loadInvalidAttachments();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause. The cast is erased at runtime, so the original checked exception propagates
        // unchanged. The declared return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
