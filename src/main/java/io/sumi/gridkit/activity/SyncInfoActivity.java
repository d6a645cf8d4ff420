/*
 * Drives a sync status screen: onCreate inflates the layout, looks up each view it requires in
 * turn and throws naming the first missing id, then wraps the views in a DialogBinding that the
 * rest of the class reads. Visibility and click handlers depend on shared state read at creation:
 * the SessionHolder2 user's membership, CryptoState's encryption key and SyncController.instance.
 * The screen starts from the last change event and timestamp kept by
 * ReplicationListeners.registry, then registers itself there and a SyncEventSubscriber on the
 * default EventBus; onDestroy removes both. Change events are posted to the UI thread and drawn by
 * updateSyncStatus.
 */
package io.sumi.gridkit.activity;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.couchbase.lite.replicator.Replication;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.sumi.griddiary.BooleanPreference;
import io.sumi.griddiary.ClickDispatcher6;
import io.sumi.griddiary.CryptoState;
import io.sumi.griddiary.DateFormats;
import io.sumi.griddiary.FontType;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary.Toasts;
import io.sumi.griddiary.IntrinsicMeasureUtils;
import io.sumi.griddiary.BaseActivity;
import io.sumi.griddiary.LongPreference;
import io.sumi.griddiary.SyncStatusLabels;
import io.sumi.griddiary.SyncActions;
import io.sumi.griddiary.SyncInfoClickListener;
import io.sumi.griddiary.SessionHolder2;
import io.sumi.griddiary.SyncEventSubscriber;
import io.sumi.griddiary.ReplicationListener;
import io.sumi.griddiary.ReplicationListeners;
import io.sumi.griddiary.TaskScheduler;
import io.sumi.griddiary.DialogBinding;
import io.sumi.griddiary.ToolbarBinding;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.gridkit.couchbase.SyncController;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

/**
 * As a ReplicationListener, this activity receives replication change events from
 * ReplicationListeners.registry through onReplicationChange for as long as it stays registered,
 * which is from the end of onCreate until onDestroy.
 */
public final class SyncInfoActivity extends BaseActivity implements ReplicationListener {

    /**
     * Assigned once in onCreate, after every required view has been found. Every method that later
     * reads it first checks for null and throws an uninitialized-property exception, so
     * updateSyncStatus and getSyncChoicesSpinner must not run before onCreate has built the
     * binding.
     */
    public DialogBinding binding;

    /** The screen's server actions (SyncActions), made on first use and kept across recreation. */
    public final kotlin.Lazy<ViewModel> syncActions = kotlin.LazyKt.lazy(() -> new ViewModelProvider(this).get(SyncActions.class));
    /**
     * Holds the sync on/off choice under the key "sync.switch". It stays null until onCreate
     * creates it, and the switch listener writes through it, so it must exist before that listener
     * can fire.
     */
    public BooleanPreference syncSwitchPref;

    /**
     * Holds the spinner's selected index, stored as a long under "sync.choice". onCreate reads it
     * to restore the selection, and the item-selected listener writes each new position back.
     */
    public LongPreference syncChoicePref;

    public static final int DEFAULT_STATE = 0;

    public static int initMarker;

    /** The screen brings its own toolbar (activity_sync_info.xml). */
    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * The deep nesting checks one view at a time: a successful lookup opens the next level, and a
     * null result drops into that level's else branch, which records the missing id. The return
     * inside the innermost block is the only normal exit. Any path that falls out of the nest
     * reaches the throw at the end, so the screen is never shown with a missing view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates without attaching to a parent, so no view is added anywhere yet. The same root
        // becomes the content view only after every lookup has succeeded.
        View rootView = getLayoutInflater().inflate(R.layout.activity_sync_info, null, false);
        // Starts as the first id checked because the outermost if has no else branch. If the alert
        // icon is missing, control skips straight to the throw, and this value names that view.
        int i = R.id.buttonAlertMaxDevices;
        // Each findViewByIdRecursive result is cast to the type its later use needs. A view with
        // the right id but the wrong class fails here with a ClassCastException, not with the
        // missing-view message.
        ImageView imageView = (ImageView) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonAlertMaxDevices);
        if (imageView != null) {
            TextView textView = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonDeleteEncryptionKey);
            if (textView != null) {
                TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonDeleteServerData);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonManageDevices);
                    if (textView3 != null) {
                        Button button = (Button) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonMigrateNow);
                        if (button != null) {
                            TextView textView4 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonReportError);
                            if (textView4 != null) {
                                TextView textView5 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonServerStatus);
                                if (textView5 != null) {
                                    TextView textView6 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonShowEncryptionKey);
                                    if (textView6 != null) {
                                        TextView textView7 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonTroubleshooting);
                                        if (textView7 != null) {
                                            TextView textView8 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.labelLastSync);
                                            if (textView8 != null) {
                                                LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.networkEndArea);
                                                if (linearLayout != null) {
                                                    FrameLayout frameLayout = (FrameLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.notificationArea);
                                                    if (frameLayout != null) {
                                                        TextView textView9 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.notificationMessage);
                                                        if (textView9 != null) {
                                                            TextView textView10 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.notificationTitle);
                                                            if (textView10 != null) {
                                                                TextView textView11 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.pending);
                                                                if (textView11 != null) {
                                                                    TextView textView12 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.serverInfo);
                                                                    if (textView12 != null) {
                                                                        TextView textView13 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.serverTitle);
                                                                        if (textView13 != null) {
                                                                            TextView textView14 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.serverV2);
                                                                            if (textView14 != null) {
                                                                                Spinner spinnerSyncChoices = (Spinner) ViewUtils.findViewByIdRecursive(rootView, R.id.spinnerSyncChoices);
                                                                                if (spinnerSyncChoices != null) {
                                                                                    TextView textView18 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.statusInfo);
                                                                                    if (textView18 != null) {
                                                                                        SwitchMaterial switchMaterial = (SwitchMaterial) ViewUtils.findViewByIdRecursive(rootView, R.id.switchSyncEnabled);
                                                                                        if (switchMaterial != null) {
                                                                                            TextView textView19 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.time);
                                                                                            if (textView19 != null) {
                                                                                                TextView textView20 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.titleNetwork);
                                                                                                if (textView20 != null) {
                                                                                                    TextView textView21 = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.titleStatus);
                                                                                                    if (textView21 != null) {
                                                                                                        View findViewByIdRecursive = ViewUtils.findViewByIdRecursive(rootView, R.id.toolbar);
                                                                                                        if (findViewByIdRecursive != null) {
                                                                                                            // The toolbar is wrapped on its own and then passed
                                                                                                            // to DialogBinding as its last argument, which is
                                                                                                            // why binding.extraBinding carries the toolbar used
                                                                                                            // by setupToolbar below.
                                                                                                            ToolbarBinding toolbarBinding = new ToolbarBinding((Toolbar) findViewByIdRecursive, 22);

                                                                                                            // The argument order must match DialogBinding's
                                                                                                            // constructor exactly. From here on, the class
                                                                                                            // reaches these views only through the binding's
                                                                                                            // fields, such as container, toggleSwitch, spinner
                                                                                                            // and footerText, and never through the local
                                                                                                            // variables.
                                                                                                            binding = new DialogBinding((ConstraintLayout) rootView, imageView, textView, textView2, textView3, button, textView4, textView5, textView6, textView7, frameLayout, textView9, textView10, textView11, textView12, textView14, spinnerSyncChoices, textView18, switchMaterial, textView19, toolbarBinding);
                                                                                                            // Runs only after the binding is complete. A missing
                                                                                                            // view therefore throws before anything is
                                                                                                            // displayed.
                                                                                                            setContentView(rootView);

                                                                                                            // Hands over the toolbar held by the binding. This
                                                                                                            // fits hasToolbar returning false, since the
                                                                                                            // screen's toolbar comes from its own layout.
                                                                                                            setupToolbar((Toolbar) binding.extraBinding.toolbar);
                                                                                                            DialogBinding dialogBinding = binding;

                                                                                                            final boolean canMigrateNow;
                                                                                                            // Reads the shared session user once into a local
                                                                                                            // variable, so the status check and the expiry check
                                                                                                            // both look at the same object.
                                                                                                            Login.DataBasic currentUser = SessionHolder2.currentUser;
                                                                                                            if (currentUser != null) {
                                                                                                                // True only for a user whose membership status
                                                                                                                // equals "premium" and whose expiry is non-null and
                                                                                                                // passes IntrinsicMeasureUtils.isSet with
                                                                                                                // DateFormats.iso. Any other status, a null
                                                                                                                // expiry or no user yields false.
                                                                                                                canMigrateNow = Intrinsics.areEqual(currentUser.getMembership_status(), "premium")
                                                                                                                        ?
                                                                                                                        (currentUser.getExpires_at() != null ?
                                                                                                                                IntrinsicMeasureUtils.isSet(DateFormats.iso, currentUser.getExpires_at())
                                                                                                                                :
                                                                                                                                false)
                                                                                                                        : false
                                                                                                                ;
                                                                                                            } else {
                                                                                                                canMigrateNow = false;
                                                                                                            }
                                                                                                            // not on couchdb
                                                                                                            final boolean showMigrationNow = canMigrateNow

                                                                                                                    ? !(SessionHolder2.currentUser != null && SessionHolder2.currentUser.isCouchDB()) : false;

                                                                                                            // The migration notice appears only when
                                                                                                            // canMigrateNow is true and the current user is not
                                                                                                            // on CouchDB. For example, a premium user with a
                                                                                                            // valid expiry and isCouchDB() false sees the
                                                                                                            // notice. The same user with isCouchDB() true gets
                                                                                                            // no notice, and the caption below is shown instead.
                                                                                                            // The CouchDB test reads SessionHolder2.currentUser
                                                                                                            // again rather than using the local copy.
                                                                                                            if (showMigrationNow) {
                                                                                                                Toasts.show(dialogBinding.container);
                                                                                                                final String migrateTitle = getString(R.string.alert_migrate_couchdb_title);
                                                                                                                // Each Intrinsics check throws at once if getString
                                                                                                                // returned null. This keeps a null from reaching
                                                                                                                // setText without notice.
                                                                                                                Intrinsics.checkNotNullExpressionValue(migrateTitle, "getString(...)");
                                                                                                                dialogBinding.valueText.setText(migrateTitle);
                                                                                                                final String migrateDescription = getString(R.string.alert_migrate_couchdb_desc);
                                                                                                                Intrinsics.checkNotNullExpressionValue(migrateDescription, "getString(...)");
                                                                                                                dialogBinding.hintText.setText(migrateDescription);
                                                                                                                final String migrateNow = getString(R.string.alert_migrate_couchdb_migrate_now);
                                                                                                                Intrinsics.checkNotNullExpressionValue(migrateNow, "getString(...)");
                                                                                                                dialogBinding.actionButton.setText(migrateNow);
                                                                                                                // Each SyncInfoClickListener gets this activity
                                                                                                                // twice plus its own index, 0 through 6, one per
                                                                                                                // widget. The listener tells the buttons apart only
                                                                                                                // by that index, so two widgets must never share
                                                                                                                // one.
                                                                                                                dialogBinding.actionButton.setOnClickListener(new SyncInfoClickListener(this, this, 0));
                                                                                                            } else {
                                                                                                                Toasts.hide(dialogBinding.container);
                                                                                                            }
                                                                                                            // The caption's visibility depends only on the
                                                                                                            // CouchDB flag, which makes it the opposite case to
                                                                                                            // the migration notice. A null user hides it.
                                                                                                            if (SessionHolder2.currentUser != null && SessionHolder2.currentUser.isCouchDB()) {
                                                                                                                Toasts.show(dialogBinding.captionText);
                                                                                                            } else {
                                                                                                                Toasts.hide(dialogBinding.captionText);
                                                                                                            }

                                                                                                            // The two encryption-key widgets are shown only
                                                                                                            // while the encryption key is known. Their
                                                                                                            // click listeners are attached below in either case.
                                                                                                            if (CryptoState.encryptionKey == null) {
                                                                                                                Toasts.hide(dialogBinding.labelThree);
                                                                                                                Toasts.hide(dialogBinding.titleText);
                                                                                                            } else {

                                                                                                                Toasts.show(dialogBinding.labelThree);
                                                                                                                Toasts.show(dialogBinding.titleText);
                                                                                                            }

                                                                                                            dialogBinding.labelThree.setOnClickListener(new SyncInfoClickListener(this, this, 1));

                                                                                                            // Unlike its neighbours, titleText gets a
                                                                                                            // ClickDispatcher6 built from the binding rather
                                                                                                            // than from the activity, so its handler works from
                                                                                                            // the views instead of from the activity.
                                                                                                            dialogBinding.titleText.setOnClickListener(new ClickDispatcher6(dialogBinding, 26));
                                                                                                            dialogBinding.subtitleText.setOnClickListener(new SyncInfoClickListener(this, this, 2));
                                                                                                            dialogBinding.descriptionText.setOnClickListener(new SyncInfoClickListener(this, this, 3));
                                                                                                            dialogBinding.labelTwo.setOnClickListener(new SyncInfoClickListener(this, this, 4));
                                                                                                            dialogBinding.labelOne.setOnClickListener(new SyncInfoClickListener(this, this, 5));
                                                                                                            dialogBinding.labelFour.setOnClickListener(new SyncInfoClickListener(this, this, 6));

                                                                                                            // SyncController.instance may be null. In that case,
                                                                                                            // or when its description is null, statusText keeps
                                                                                                            // the text from the layout until updateSyncStatus
                                                                                                            // overwrites it.
                                                                                                            SyncController syncController = SyncController.instance;
                                                                                                            String statusDescription = syncController != null ? syncController.description : null;
                                                                                                            if (statusDescription != null) {
                                                                                                                dialogBinding.statusText.setText(statusDescription);
                                                                                                            }


                                                                                                            // Pending: the sync server's max-device error (SyncController.errorResponse, ErrorResponse.isMaxDevice, its message and the manage
                                                                                                            // devices dialog) is not in the tree: no sync error reaches the screen yet, so the icon stays hidden.
                                                                                                            // SyncController syncController2 = SyncController.instance;
                                                                                                            // final ErrorResponse errorResponse = syncController2 != null ? syncController2.errorResponse : null;
                                                                                                            // // Only a max-device error shows the alert icon. Both
                                                                                                            // // counterText and iconImage open the same handler
                                                                                                            // // with that error. The dialog opens as soon as the
                                                                                                            // // activity is created, so it appears again each time
                                                                                                            // // onCreate runs, including after a configuration
                                                                                                            // // change.
                                                                                                            // if (errorResponse != null && errorResponse.isMaxDevice()) {
                                                                                                            //     Toasts.show(dialogBinding.iconImage);
                                                                                                            //     for (View widget : new View[]{dialogBinding.counterText, dialogBinding.iconImage}) {
                                                                                                            //         widget.setOnClickListener(new ClickActionHandler(1, this, errorResponse, this));
                                                                                                            //     }
                                                                                                            //     int dialogId = JsonFileWriter.PENDING_INTENT_FLAGS;
                                                                                                            //     JsonSerializer converter = ConverterHolder.converter;
                                                                                                            //     String errorMsg = ErrorMessages.errorMessage(errorResponse);
                                                                                                            //     // ErrorMessages.errorMessage can return null.
                                                                                                            //     // "UNKNOWN" keeps the dialog from showing an empty
                                                                                                            //     // message.
                                                                                                            //     if (errorMsg == null) {
                                                                                                            //         errorMsg = "UNKNOWN";
                                                                                                            //     }
                                                                                                            //     new AlertDialogBuilder(this)
                                                                                                            //             .setTitle(R.string.title_error)
                                                                                                            //             .setMessage(errorMsg)
                                                                                                            //             .setPositiveButton(R.string.sync_manage_devices, new SyncInfoDialogClickListener(this, this, 0))
                                                                                                            //             .setNegativeButton(android.R.string.cancel, DismissListener.INSTANCE)
                                                                                                            //             .show();
                                                                                                            {
                                                                                                                Toasts.hide(dialogBinding.iconImage);
                                                                                                            }

                                                                                                            // Set last event
                                                                                                            Replication.ChangeEvent lastEvent = ReplicationListeners.registry.getListenerSet().lastEvent;
                                                                                                            // The registry keeps the most recent change event,
                                                                                                            // so a newly created screen can show the current
                                                                                                            // status before any new event arrives. Replaying it
                                                                                                            // here also means updateSyncStatus runs with the
                                                                                                            // binding already set.
                                                                                                            if (null != lastEvent) {
                                                                                                                updateSyncStatus(lastEvent);
                                                                                                            }

                                                                                                            // Set last Sync Time
                                                                                                            org.joda.time.DateTime length = ReplicationListeners.registry.getListenerSet().lastTimestamp;
                                                                                                            // Written only here and never refreshed. For a last
                                                                                                            // sync five minutes before creation,
                                                                                                            // getRelativeTimeSpanString gives a phrase such as
                                                                                                            // "5 minutes ago", and that text stays as it is
                                                                                                            // while the screen is open.
                                                                                                            if (null != length) {
                                                                                                                binding.footnoteText.setText(DateUtils.getRelativeTimeSpanString(length.getMillis()));
                                                                                                            }

                                                                                                            // Register listener
                                                                                                            ReplicationListeners.registry.addListener(this);

                                                                                                            // Both preferences are created before the switch and
                                                                                                            // spinner listeners are attached, because those
                                                                                                            // listeners read and write through these fields.
                                                                                                            this.syncSwitchPref = new BooleanPreference("sync.switch", 0);
                                                                                                            this.syncChoicePref = new LongPreference("sync.choice", 0);
                                                                                                            DialogBinding viewBinding = binding;
                                                                                                            // The switch is taken from the binding once. The
                                                                                                            // listener below is attached through
                                                                                                            // binding.toggleSwitch, which refers to the same
                                                                                                            // view.
                                                                                                            final SwitchCompat switchView = viewBinding.toggleSwitch;
                                                                                                            final boolean premiumSyncActive;
                                                                                                            final Login.DataBasic subscription2 = SessionHolder2.currentUser;
                                                                                                            if (subscription2 != null) {
                                                                                                                // The same premium test as canMigrateNow, worked out
                                                                                                                // again from a second read of the session user. A
                                                                                                                // user whose status is not "premium", whose expiry
                                                                                                                // is null or whose expiry fails isSet gives false.
                                                                                                                premiumSyncActive = Intrinsics.areEqual(subscription2.getMembership_status(), "premium")
                                                                                                                        ?
                                                                                                                        (subscription2.getExpires_at() != null ?
                                                                                                                                IntrinsicMeasureUtils.isSet(DateFormats.iso, subscription2.getExpires_at())
                                                                                                                                :
                                                                                                                                false)
                                                                                                                        : false
                                                                                                                ;
                                                                                                            } else {
                                                                                                                premiumSyncActive = false;
                                                                                                            }

                                                                                                            // Without active premium the switch always shows
                                                                                                            // off, whatever is stored. With it, the stored value
                                                                                                            // is used, defaulting to true. The switch is set
                                                                                                            // before its listener is attached on the next line,
                                                                                                            // so this initial setChecked does not reach
                                                                                                            // the listener.
                                                                                                            switchView.setChecked(premiumSyncActive ?
                                                                                                                    ((Boolean) syncSwitchPref.getOrDefault(true))
                                                                                                                    : false);

                                                                                                            // Every change of state runs this handler, and each
                                                                                                            // call opens the premium lock offer. With active
                                                                                                            // premium, the new state is saved asynchronously.
                                                                                                            // Without it, turning the switch on is undone, while
                                                                                                            // turning it off is neither saved nor undone.
                                                                                                            binding.toggleSwitch.setOnCheckedChangeListener((compoundButton, z) -> {
                                                                                                                // Sync between devices is premium: the lock offers it, and only a member with
                                                                                                                // premium keeps the new state; for others the switch goes back off.
                                                                                                                new TaskScheduler(compoundButton.getContext(), FontType.SYNC_BETWEEN_DEVICES, null).showPremiumLock(() -> kotlin.Unit.INSTANCE);
                                                                                                                // Reads the session user at the moment of the click,
                                                                                                                // not at creation. A membership that has started or
                                                                                                                // expired since onCreate therefore decides the
                                                                                                                // outcome.
                                                                                                                Login.DataBasic member3 = SessionHolder2.currentUser;
                                                                                                                // Non-null only for a premium member with an expiry
                                                                                                                // date, so one null check below covers both a
                                                                                                                // missing user and a non-premium status.
                                                                                                                String expires_at2 = member3 != null && Intrinsics.areEqual(member3.getMembership_status(), "premium") ? member3.getExpires_at() : null;
                                                                                                                if (expires_at2 != null && IntrinsicMeasureUtils.isSet(DateFormats.iso, expires_at2)) {
                                                                                                                    // The write is asynchronous, so a read of
                                                                                                                    // "sync.switch" made straight after may not yet see
                                                                                                                    // the new value.
                                                                                                                    syncSwitchPref.setValueAsync(z);
                                                                                                                } else if (z) {
                                                                                                                    // Calling setChecked(false) enters this handler
                                                                                                                    // again with z false. That call does not meet the
                                                                                                                    // else-if condition, so the revert stops there.
                                                                                                                    compoundButton.setChecked(false);
                                                                                                                }
                                                                                                            });

                                                                                                            // The spinner's entries come from
                                                                                                            // R.array.sync_choices. A stored index refers to a
                                                                                                            // position in this array, so changing the array's
                                                                                                            // order changes what saved indexes mean.
                                                                                                            final ArrayAdapter<String> syncChoiceAdapter = new ArrayAdapter<>(this,
                                                                                                                    android.R.layout.simple_spinner_item,
                                                                                                                    getResources().getStringArray(R.array.sync_choices));
                                                                                                            syncChoiceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                                                            getSyncChoicesSpinner().setAdapter(syncChoiceAdapter);
                                                                                                            // The stored long is narrowed to int for
                                                                                                            // setSelection. With nothing stored, the default 0L
                                                                                                            // selects the first entry. The selection is set
                                                                                                            // before the listener is attached.
                                                                                                            getSyncChoicesSpinner().setSelection((int) ((Number) syncChoicePref.getOrDefault(0L)).longValue());
                                                                                                            getSyncChoicesSpinner().setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                                                                                                                @Override
                                                                                                                public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                                                                                                                    // Stores the zero-based position as a long. For
                                                                                                                    // example, picking the third entry stores 2L.
                                                                                                                    syncChoicePref.setValueAsync((long) position);
                                                                                                                }

                                                                                                                // Nothing is written here, so the last stored index
                                                                                                                // stays in place.
                                                                                                                @Override
                                                                                                                public void onNothingSelected(android.widget.AdapterView<?> parent) {
                                                                                                                }
                                                                                                            });


                                                                                                            DialogBinding dialogBinding2 = binding;
                                                                                                            // A TextView scrolls a marquee only while it is
                                                                                                            // selected. This call matters if the layout gives
                                                                                                            // footnoteText marquee ellipsizing.
                                                                                                            dialogBinding2.footnoteText.setSelected(true);

                                                                                                            // syncListener is declared further down, but field
                                                                                                            // initializers run during construction, so it is
                                                                                                            // already non-null here. onDestroy unregisters this
                                                                                                            // same instance.
                                                                                                            EventBus.getDefault().register(this.syncListener);

                                                                                                            // The only normal way out of onCreate. Every other
                                                                                                            // path ends at the throw below.
                                                                                                            return;
                                                                                                        }
                                                                                                        // Each else branch from here outward records the id
                                                                                                        // whose lookup returned null. The exception then
                                                                                                        // names exactly the first view that was not found.
                                                                                                        i = R.id.toolbar;
                                                                                                    } else {
                                                                                                        i = R.id.titleStatus;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.titleNetwork;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.time;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.switchSyncEnabled;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.statusInfo;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.spinnerSyncChoices;
                                                                                }
                                                                            } else {
                                                                                i = R.id.serverV2;
                                                                            }
                                                                        } else {
                                                                            i = R.id.serverTitle;
                                                                        }
                                                                    } else {
                                                                        i = R.id.serverInfo;
                                                                    }
                                                                } else {
                                                                    i = R.id.pending;
                                                                }
                                                            } else {
                                                                i = R.id.notificationTitle;
                                                            }
                                                        } else {
                                                            i = R.id.notificationMessage;
                                                        }
                                                    } else {
                                                        i = R.id.notificationArea;
                                                    }
                                                } else {
                                                    i = R.id.networkEndArea;
                                                }
                                            } else {
                                                i = R.id.labelLastSync;
                                            }
                                        } else {
                                            i = R.id.buttonTroubleshooting;
                                        }
                                    } else {
                                        i = R.id.buttonShowEncryptionKey;
                                    }
                                } else {
                                    i = R.id.buttonServerStatus;
                                }
                            } else {
                                i = R.id.buttonReportError;
                            }
                        } else {
                            i = R.id.buttonMigrateNow;
                        }
                    } else {
                        i = R.id.buttonManageDevices;
                    }
                } else {
                    i = R.id.buttonDeleteServerData;
                }
            } else {
                i = R.id.buttonDeleteEncryptionKey;
            }
        }
        // getResourceName returns a full name of the form package:id/entry. A missing time view,
        // for example, gives a message ending in ":id/time".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }


    /**
     * Undoes both registrations made at the end of onCreate, so that neither the registry nor
     * EventBus keeps holding this activity or calling into it after it is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ReplicationListeners.registry.removeListener(this);
        EventBus.getDefault().unregister(this.syncListener);
    }

    /**
     * Built while the activity is constructed, holding a reference to it. The same instance is
     * registered with EventBus in onCreate and unregistered in onDestroy.
     */
    public final SyncEventSubscriber syncListener = new SyncEventSubscriber(this);

    /**
     * Called by the registry, which may do so from a thread other than the main one. A null event
     * throws at once. Otherwise the update is posted with runOnUiThread, because views may only be
     * changed on the UI thread.
     */
    @Override
    public final void onReplicationChange(final Replication.ChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        runOnUiThread(() -> updateSyncStatus(event));
    }

    /**
     * Sets counterText from the event, then sets statusText to connected. Offline and stopped
     * events overwrite that with disconnected and leave footerText as it was. An active event puts
     * the pending document count in footerText, and any other status resets footerText to "0".
     * Callers must run on the UI thread after onCreate has set the binding.
     */
    public final void updateSyncStatus(Replication.ChangeEvent event) {

        DialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // SyncStatusLabels maps the event to a string resource id, which getString turns into
        // text. The event itself is not inspected here.
        binding.counterText.setText(getString(SyncStatusLabels.getStatusLabel(event)));

        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is the default for every status. Only the offline and stopped branch below replaces
        // it.
        dialogBinding.statusText.setText(getString(R.string.sync_server_connected));

        if (event.getStatus() == Replication.ReplicationStatus.REPLICATION_ACTIVE) {
            DialogBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView footerText = binding2.footerText;
            SyncController syncController = SyncController.instance;
            // Any missing step, whether no controller, no pusher or no pending-ID collection,
            // gives null, which the next check turns into "0". For example, three pending document
            // IDs show "3".
            String valueString = (syncController == null || syncController.pusher == null || syncController.pusher.getPendingDocumentIDs() == null)
                    ? null
                    : String.valueOf(syncController.pusher.getPendingDocumentIDs().size());
            if (valueString == null) {
                valueString = "0";
            }
            footerText.setText(valueString);
        } else if (event.getStatus() == Replication.ReplicationStatus.REPLICATION_OFFLINE
                || event.getStatus() == Replication.ReplicationStatus.REPLICATION_STOPPED) {

            DialogBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Replaces the connected text set earlier in this call. As a result, only offline and
            // stopped events show disconnected.
            binding3.statusText.setText(getString(R.string.sync_server_disconnected));
        } else {
            DialogBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Any status that is neither active, offline nor stopped clears the pending count to
            // "0" and keeps the connected text.
            binding4.footerText.setText("0");
        }
    }

    /**
     * Returns the spinner from the binding. It throws if onCreate has not yet built the binding,
     * so it can only be used from the point in onCreate where the adapter is attached.
     */
    public final Spinner getSyncChoicesSpinner() {
        DialogBinding dialogBinding = binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner = dialogBinding.spinner;
        Intrinsics.checkNotNullExpressionValue(spinner, "spinnerSyncChoices");
        return spinner;
    }
}
