/*
 * One class stands in for many unrelated callbacks: each constructor records a numeric `kind` and
 * stores in `target` the object that role acts on, and each interface method casts `target` to the
 * type its role expects. Only `performAction` branches on `kind`; every other method assumes the
 * instance was built for it, so calling it on a handler built another way fails with a
 * ClassCastException. The roles cover profile install reporting, network call results, frame
 * callbacks, paging, selection handles and file descriptor rewinding. None of the methods share
 * state beyond `target`.
 */
package io.sumi.griddiary;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.Log;
import android.view.Surface;
import android.widget.ImageButton;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.couchbase.lite.Database;
import com.couchbase.lite.View;

import io.sumi.griddiary.activity.JournalEditActivity;
import io.sumi.griddiary.activity.LoginActivity;
import io.sumi.griddiary.activity.QuoteListActivity;
import io.sumi.griddiary.activity.WizardActivity;
import io.sumi.griddiary.activity.pref.PreferencesActivity;
import io.sumi.griddiary.couchbase.models.EncryptionStatus;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.gridkit.activity.PasscodePrefActivity;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActionHandler implements DriverFactory, ApiCallback, InstallCallback, FrameCallback, ActionCallback, LockHolder, LoginCallback, LoaderFactory, DescriptorRewinder, PageCommand, RangeCallback, SpecProvider {
    /**
     * Role selector fixed at construction; read only by performAction to pick which screen action
     * to run.
     */
    public final int kind;
    /**
     * Role-specific object; its runtime type must match the interface method later called, since
     * each method casts it without checking.
     */
    public Object target;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ActionHandler(OpenHelper openHelper) {
        // The OpenHelper role, served by openFile.
        kind = 23;
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        this.target = openHelper;
    }

    @Override
    public DbConnection openFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The file name is only null-checked; every call wraps the same helper database in a new
        // connection.
        return new HelperConnection(((OpenHelper) target).getDatabase());
    }

    public ActionHandler(Context context) {
        kind = 1;
        ApkSource apkSource = new ApkSource();
        apkSource.context = context;
        target = apkSource;
    }

    @Override
    public void reportInstallResult(Serializable diagnostics, int resultCode) {
        String resultErrorString;

        switch (resultCode) {
            case 1:
                resultErrorString = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultErrorString = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultErrorString = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 6:
                resultErrorString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultErrorString = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultErrorString = "RESULT_PARSE_EXCEPTION";
                break;
            case 4:
                resultErrorString = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultErrorString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 10:
                resultErrorString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultErrorString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                // Codes outside the listed set log with an empty message but are still forwarded
                // below.
                resultErrorString = "";
        }

        // Only a missing profile, I/O and parse failures are logged as errors
        if (resultCode == 6 ||
                resultCode == 7 ||
                resultCode == 8) {
            // Diagnostics is cast to Throwable here, so for these three codes the caller must pass
            // a Throwable or null.
            Log.e(
                    "ProfileInstaller",
                    resultErrorString,
                    (Throwable) diagnostics);
        } else {
            Log.d("ProfileInstaller", resultErrorString);
        }

        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Builds a default target for the listed kinds: a LinkedHashSet for 20 (used by
     * unregisterListener), an ArrayList for 22, nothing for 27, and for any other kind an
     * implementation chosen by SDK level.
     */
    public ActionHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.target = new LinkedHashSet();
                break;
            case 22:
                this.target = new ArrayList();
                break;
            case 27:
                break;
            default:
                // API 28 and later get Api28Impl; older releases get BaseImpl.
                if (Build.VERSION.SDK_INT >= 28) {
                    this.target = new Api28Impl(21);
                } else {
                    this.target = new BaseImpl(21);
                }
        }
    }

    @Override
    public void cleanup() {
    }

    public ActionHandler(ParcelFileDescriptor fileDescriptor) {
        kind = 12;
        // Wraps the descriptor so rewindDescriptor can later seek it back to the start.
        this.target = new MultiTargetWrapper(fileDescriptor, 10);
    }

    @Override
    public UriLoader createLoader(LoaderRegistry multiFactory) {
        UriLoader multiModelLoader = multiFactory.build(Uri.class, ParcelFileDescriptor.class);
        Resources res = (Resources) this.target;
        return new ResourceDescriptorLoader(res, multiModelLoader);
    }

    public void noop() {
    }

    /**
     * Picks ContentInfoApi25 on API 25 and later and LegacyContentInfo below that, giving the same
     * three inputs to both.
     */
    public ActionHandler(Uri uri, ClipDescription description, Uri androidGIF) {
        kind = 0;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentInfoApi25(uri, description, androidGIF);
        } else {
            this.target = new LegacyContentInfo(16, uri, description, androidGIF);
        }
    }

    /**
     * Synchronized so removal does not race other synchronized access to the listener set built
     * for kind 20.
     */
    public synchronized void unregisterListener(DownloadListener onReadyForDownloadEvent) {
        ((LinkedHashSet) this.target).remove(onReadyForDownloadEvent);
    }

    /**
     * Only settings version 3 gets the versioned transform; any other value, for example 2, logs
     * an error and falls back to the default helper. Both paths build the result with the
     * timestamp provider held in target.
     */
    public SettingsData parseSettings(JSONObject settingsJson) throws JSONException {
        int version = settingsJson.getInt("settings_version");

        SettingsTransform t;
        if (version != 3) {
            Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.",
                    null);
            t = new SharedHelper(3);
        } else {
            t = new VersionedTransform(25);
        }

        final TimestampProvider currentTimestampProvider = (TimestampProvider) this.target;
        return t.buildFromJson(currentTimestampProvider, settingsJson);
    }

    @Override
    public void notifyFrameAvailable() {
        // The surface must already be set or the check fails; the metadata event is posted only
        // when a handler exists, but the first-frame flag is set either way.
        FrameRenderer textureOutput = (FrameRenderer) this.target;
        Surface surface = textureOutput.surface;
        Checks.requireValue(surface);
        RendererEvents videoFrameMetadataListener = textureOutput.eventDispatcher;
        final Handler handler = (Handler) videoFrameMetadataListener.handler;
        if (handler != null) {
            // Captured on this thread before posting, so the event carries the time the frame
            // became available, not when the handler runs it.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new io.sentry.android.core.package_(videoFrameMetadataListener, surface, elapsedRealtime));
        }
        textureOutput.firstFrameRendered = true;
    }

    @Override
    public AnimSpec get(int index) {
        // The index is ignored; every position returns the same spring spec built by the two-float
        // constructor.
        return (SpringAnimSpec) this.target;
    }

    /**
     * Returns true only for a position inside the list whose entry holds a node.
     */
    public boolean isPositionValid(int position) {
        if (position >= 0) {
            PathList paths = (PathList) this.target;
            if (position < paths.count) {
                PathNode node = (PathNode) paths.entryAt(position).value;
                return node != null;
            }
        }
        return false;
    }

    public ActionHandler(float surfaceWidth, float surfaceHeight) {
        kind = 28;
        // Kind 28 keeps the surface size with a fixed 0.01f third argument for every position
        // served by get.
        this.target = new SpringAnimSpec(surfaceWidth, surfaceHeight, 0.01f);
    }

    /**
     * Builds a snapshot from the store's map with a fresh owner; the map must be empty, otherwise
     * IllegalArgumentException is thrown before anything is assigned.
     */
    public Snapshot createSnapshot() {
        Map map = ((ValueStore) this.target).toMap();
        SnapshotOwner owner = new SnapshotOwner();
        Snapshot snapshot = new Snapshot();
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        snapshot.values = map;
        snapshot.owner = owner;
        return snapshot;
    }

    @Override
    public void performAction() {
        switch (kind) {
            case 2:
                JournalEditActivity activity = (JournalEditActivity) target;
                if (activity.originalJournal != null) {
                    Database database = GridDiaryApp.database;
                    View view = DatabaseProvider.getDatabase().getView("journal-crypto");
                    NullChecks.checkExpression(view, "getView(...)");
                    // Registers the map function on first use so the row count below reflects
                    // encrypted journals.
                    if (view.getMap() == null) {
                        view.setMap(new JournalMapper(6), "1.0");
                    }
                    // Toggling proceeds when no encrypted journals exist yet or a key is loaded;
                    // with encrypted rows but no key the user must restore the key first.
                    if (view.getTotalRows() <= 0 || CryptoKeys.current != null) {
                        Journal journal = activity.originalJournal;
                        if (journal != null) {
                            EncryptionStatus encryptionStatus = journal.getEncryptionStatus();
                            switch (encryptionStatus) {
                                case DEFAULT:
                                    // An unencrypted journal with no key first needs a password to
                                    // be created, so the toggle is reverted instead of encrypting.
                                    if (CryptoKeys.current == null) {
                                        PasswordCreationSheet passwordCreationSheet = new PasswordCreationSheet();
                                        passwordCreationSheet.setArguments(new Bundle());
                                        passwordCreationSheet.present(activity.getSupportFragmentManager(), passwordCreationSheet.getTag());
                                        activity.cancelToggle();
                                    } else activity.applyEncryption(true);
                                    break;
                                case ENCRYPTED:
                                    // An encrypted journal is decrypted, which needs the key
                                    // confirmed above; any other status does nothing.
                                    activity.applyEncryption(false);
                                    break;
                            }
                        } else Intrinsics.throwUninitializedPropertyAccessException("originalJournal");
                    } else {
                        RestoreKeySheet restoreFragment = new RestoreKeySheet();
                        restoreFragment.setArguments(new Bundle());
                        restoreFragment.present(activity.getSupportFragmentManager(), restoreFragment.getTag());
                        // Reverts the switch so it does not show a state that was never applied.
                        activity.cancelToggle();
                    }
                }
                break;
            case 3:
                ImageButton button = (ImageButton) target;
                Context context = button.getContext();
                int launchCount = WizardActivity.launchCount;
                Context buttonContext = button.getContext();
                NullChecks.checkExpression(buttonContext, "getContext(...)");
                // The intent is built from the button's own context and the helper is told
                // afterwards that the wizard was launched.
                context.startActivity(WizardStarter.createIntent(buttonContext));
                WizardStarter.onLaunched(button);
                break;
            case 16:
                SearchSheet showSearchFragment = new SearchSheet();
                showSearchFragment.setArguments(new Bundle());
                showSearchFragment.present(((QuoteListActivity) target).getSupportFragmentManager(), showSearchFragment.getTag());
                break;
            case 14:
                PreferencesActivity context2 = (PreferencesActivity) target;
                context2.startActivity(new Intent(context2, PasscodePrefActivity.class));
                break;
            default:
                InfoSheet dialog = new InfoSheet();
                dialog.setArguments(new Bundle());
                // Uses the child fragment manager, so the sheet belongs to the fragment rather
                // than its activity.
                dialog.present(((HostFragment) target).getChildFragmentManager(), dialog.getTag());
        }
    }

    @Override
    public void invalidateRange() {
        ((FrameRenderer) this.target).updateDroppedCounts(0, 1);
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        FailureResult networkResponse = ResultFactory.failure(t);

        ((Resumable) target).resumeWith(networkResponse);
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        Intrinsics.checkNotNullParameter(call, "call");

        boolean networkSuccess = response.raw.isSuccessful();
        Resumable continuation = (Resumable) target;

        Object body;

        if (networkSuccess) {
            body = response.body;
            if (body == null) {
                // The service and method names come from the invocation tag on the request, which
                // must be present or the null check throws.
                Object invocation = CallInvocation.class.cast(call.request().tags.get(CallInvocation.class));
                Intrinsics.checkNotNull(invocation);
                CallInvocation retrofitInvocation = (CallInvocation) invocation;
                continuation.resumeWith(ResultFactory.failure(new NullBodyException("Response from " + retrofitInvocation.service.getName() + '.' + retrofitInvocation.method.getName() + " was null but response body type was declared as non-null")));
            } else continuation.resumeWith(body);
        } else {
            continuation.resumeWith(ResultFactory.failure(new HttpStatusException(response)));
        }
    }

    @Override
    public ParcelFileDescriptor rewindDescriptor() throws IOException {
        // Seeks back to offset 0 so the next reader starts at the beginning of the same
        // descriptor; a failed seek surfaces as IOException.
        ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) ((MultiTargetWrapper) this.target).target;

        try {
            android.system.Os.lseek(fileDescriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }

        return fileDescriptor;
    }

    @Override
    public void onLoginResult(LoginResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        LoginActivity activityReference = (LoginActivity) target;
        activityReference.runOnUiThread(new LoginResultTask(result, activityReference));
    }

    public void applySelection(EditSnapshot snapshotMetrics, long currentTextual, boolean internalTextual, DbTaskDispatcher textualToBeginningsOfParagraphs) {


        // Computes the range for the new offsets; a collapsed range (start equals end) shows a
        // cursor handle, anything else shows selection handles.
        HandleMode affinity = (RangeChecks.isCollapsed(SelectionController.computeRange((SelectionController) this.target, snapshotMetrics, currentTextual, internalTextual, false, textualToBeginningsOfParagraphs, false))) ? HandleMode.Cursor : HandleMode.Selection;
        ((SelectionController) this.target).setHandleMode(affinity);
    }

    @Override
    public boolean onNextPage(android.view.View page) {
        int nextItem = ((ViewPager2) page).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) ((PagerAccessibility) this.target).pager;
        if (viewPager2.mUserInputEnabled) {
            viewPager2.setCurrentItemInternal(nextItem, true);
        }
        return true;
    }
}
