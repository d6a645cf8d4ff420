/*
 * Bundles many small, unrelated behaviours into one holder whose meaning is chosen by the integer
 * tag and by what the constructor placed in the two untyped slots, primary and secondary. Each
 * method casts those slots to the types it expects, so a method only works on an instance built by
 * the matching constructor. Examples are a cross-process file lock (channel plus lock),
 * polynomials over a field (field plus coefficient array), a diary document being edited (revision
 * plus its property map), two item sets, HTTP upload callbacks and action-mode or inset delegates.
 * No state is shared between instances other than the static globals some methods read.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase_Impl;

import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;
import com.couchbase.lite.replicator.ReplicationState;
import com.evernote.client.android.login.EvernoteLoginActivity;

import io.sumi.griddiary.activity.DiaryGalleryActivity;
import io.sumi.griddiary.activity.GridEditActivity;
import io.sumi.griddiary.couchbase.models.EncryptionStatus;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class FormatHolder implements ItemBinding, ScrollChangeHandler, ActionModeCallback, HttpCallback, StateCallback, Closeable2, WindowInsetsListener {
    /**
     * Selects the behaviour of tag-dependent methods; only toString switches on it directly, where
     * tag 19 means polynomial.
     */
    public final int tag;

    /**
     * Second payload slot; its runtime type depends on the constructor used, e.g. the coefficient
     * array for polynomials, the property map for documents, or the FileLock for the file lock.
     */
    public Object secondary;

    /**
     * First payload slot; e.g. the field for polynomials, the UnsavedRevision for documents, or
     * the FileChannel for the file lock.
     */
    public Object primary;

    public FormatHolder(int i, View view, Object obj, Object obj2) {
        this.tag = i;
        this.primary = view;
        this.secondary = obj2;
    }

    /**
     * Opens (creating if needed) a lock file in the app's files directory and blocks on
     * FileChannel.lock() until the exclusive lock is held. On success it returns a tag-8 holder
     * with the channel in primary and the lock in secondary, which releaseLock expects. On any
     * IOException, Error or overlapping-lock failure it logs, releases whatever was obtained and
     * returns null, so callers must handle a missing lock.
     */
    public static FormatHolder acquireFileLock(Context context) {
        FileChannel fileChannel;
        FileLock fileLock;
        Throwable th;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            try {
                fileLock = fileChannel.lock();
                try {
                    return new FormatHolder(8, fileChannel, fileLock);
                } catch (Error | OverlappingFileLockException e) {
                    th = e;
                }
            } catch (IOException | Error | OverlappingFileLockException e2) {
                th = e2;
                // The lock call itself failed, so only the channel may need closing below.
                fileLock = null;
            }
        } catch (IOException | Error | OverlappingFileLockException e3) {
            th = e3;
            // Opening the file failed before a channel existed.
            fileChannel = null;
            fileLock = null;
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", th);
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException unused) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException unused2) {
            }
        }
        return null;
    }

    /**
     * Stores the enum's ordinal, not its name, so isEncrypted can read it back as an Integer; call
     * this before setTitle, because setTitle decides whether to encode by reading this value.
     */
    public void setEncryptionStatus(EncryptionStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        Integer key = Integer.valueOf(status.ordinal());
        ((Map) this.secondary).put("encryptionStatus", key);
    }

    /**
     * Multiplies two polynomials by convolving their coefficient arrays with the field's add and
     * multiply; e.g. lengths 3 and 2 (degrees 2 and 1) give a product array of 3+2-1 = 4 entries
     * (degree 3). Both operands must share an equal field, and a zero operand returns the field's
     * shared zero polynomial instead of a new array.
     */
    public FormatHolder multiply(FormatHolder qb) {
        GaloisField929 field = (GaloisField929) qb.primary;
        GaloisField929 field2 = (GaloisField929) this.primary;

        if (field2.equals(field)) {
            if (!isZero() && !qb.isZero()) {
                int[] aCoefficients = (int[]) this.secondary;
                int aLength = aCoefficients.length;
                int[] bCoefficients = (int[]) qb.secondary;
                int bLength = bCoefficients.length;

                int[] product = new int[aLength + bLength - 1];
                for (int i = 0; i < aLength; i++) {
                    int aCoeff = aCoefficients[i];
                    for (int j = 0; j < bLength; j++) {
                        // Term i of one operand times term j of the other lands at index i+j
                        // because both arrays run from highest degree down.
                        product[i + j] = field2.add(product[i + j], field2.multiply(aCoeff, bCoefficients[j]));
                    }
                }
                return new FormatHolder(field2, product);
            }
            return field2.zero;
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    /**
     * A null template is ignored, so the previously stored value stays in the map.
     */
    public void setMonthTemplate(String str) {
        if (str != null) {
            ((Map) this.secondary).put("monthTemplate", str);
        }
    }

    @Override
    public void attachScrollView(NestedScrollView nestedScrollView) {
        // Hands the two stored views to the scroll-indicator update so they track the scroll
        // view's position.
        ButtonMessageHolder.updateScrollIndicators(nestedScrollView, (View) this.primary, (View) this.secondary);
    }

    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Encoding depends on the status already in the map; with status ordinal 1 or 2 the stored
        // title is the encoded form.
        if (isEncrypted()) {
            title = SharedUtils.encodeStringOrKeep(title, Lazies.key);
        }
        ((Map) this.secondary).put("title", title);
    }

    @Override
    public void shareImage(String str) {
        Intrinsics.checkNotNullParameter(str, "which");
        int i = DiaryGalleryActivity.initMarker;
        ArrayList l = CollectionUtils2.arrayListOf(new String[]{str});
        Integer num = R.menu.share_image;
        // This holder's secondary slot must be the editing activity, which also serves as the
        // context for the gallery intent.
        GridEditActivity context = (GridEditActivity) this.secondary;
        // Opens the gallery on a single-image list with the share menu resource.
        context.startActivity(CoroutineSupport.buildGalleryIntent(context, l, null, null, num));
    }

    /**
     * Adds two polynomials stored highest degree first by aligning their low-order ends. Zero
     * operands short-circuit and return the other operand itself, not a copy.
     */
    public FormatHolder add(FormatHolder qb) {
        GaloisField929 field = (GaloisField929) qb.primary;
        GaloisField929 field2 = (GaloisField929) this.primary;

        if (field2.equals(field)) {
            if (isZero()) {
                return qb;
            }
            if (qb.isZero()) {
                return this;
            }
            int[] smallerCoefficients = (int[]) this.secondary;
            int[] largerCoefficients = (int[]) qb.secondary;
            // After this swap smallerCoefficients holds the longer (or equal-length) array and
            // largerCoefficients the shorter one, despite the names.
            if (smallerCoefficients.length <= largerCoefficients.length) {
                int[] swap = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = swap;
            }

            // Example: [1,2,3] plus [4,5] gives lengthDiff 1, so index 0 copies 1 unchanged, then
            // index 1 is add(4,2) and index 2 is add(5,3).
            int[] sumDiff = new int[smallerCoefficients.length];
            int lengthDiff = smallerCoefficients.length - largerCoefficients.length;
            System.arraycopy(smallerCoefficients, 0, sumDiff, 0, lengthDiff);

            for (int i = lengthDiff; i < smallerCoefficients.length; i++) {
                sumDiff[i] = field2.add(largerCoefficients[i - lengthDiff], smallerCoefficients[i]);
            }
            // The constructor trims any leading zeros the addition produced, e.g. when the top
            // terms cancel.
            return new FormatHolder(field2, sumDiff);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    /**
     * With z true the item is dropped from both sets; with z false it is dropped from the
     * secondary set only when the primary set does not contain it.
     */
    public void updateMembership(BreakableItem pd, boolean z) {
        ViewHolderSet secondarySet = (ViewHolderSet) this.secondary;
        ViewHolderSet primarySet = (ViewHolderSet) this.primary;
        if (z) {
            primarySet.removeItem(pd);
            secondarySet.removeItem(pd);
        } else if (!((ItemSet) primarySet.secondary).contains(pd)) {
            secondarySet.removeItem(pd);
        }
    }

    @Override
    public void onTextEdited(Editable editable, int i, int i2) {
        ((ActionModeBaseHolder) this.primary).editor.onTextEdited(editable, i, i2);
    }

    /**
     * Only step 4 shows the completion dialog; any failure while building or showing it is
     * swallowed so the tour still ends.
     */
    public void onTourStep(int i) {
        if (i == 4) {
            try {
                Context context = ((View) this.primary).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Integer num = R.string.tour_done_title;
                Integer num2 = R.string.tour_end;
                Integer num3 = R.string.button_done;

                AlertSpec alertSpec = new AlertSpec(context, "tour.done", num, num2, num3);

                ImportDialog importDialog = SharedPrefs.create(alertSpec);

                // The dialog is shown through the adapter's child fragment manager, using the
                // dialog's own tag.
                importDialog.show(((RecyclerAdapter) this.secondary).getChildFragmentManager(), importDialog.getTag());
            } catch (Throwable th) {
            }
        }

        // The done flag is written on every call, whatever the step number.
        BooleanPreference booleanPreference = new BooleanPreference("diary.guide.tour.done", 0);
        booleanPreference.set(Boolean.TRUE);
    }

    public void setWeekTemplate(String str) {
        if (str != null) {
            ((Map) this.secondary).put("weekTemplate", str);
        }
    }

    /**
     * Wraps the raw trigger so the state machine can process it as an update.
     */
    public void fireEvent(Object obj) {
        ObservableHolder value = new ObservableHolder(obj);
        ((StateMachine) this.primary).update(value);
    }

    public void setYearTemplate(String str) {
        if (str != null) {
            ((Map) this.secondary).put("yearTemplate", str);
        }
    }

    /**
     * Requests a fresh window-insets pass on the sub-decor before delegating, so the layout
     * reflects the action mode being created.
     */
    @Override // io.sumi.griddiary.ActionModeCallback
    public boolean onCreateActionMode(ActionModeBase actionModeBase, ActionMenu menu) {
        ViewGroup viewGroup = ((AppHost) this.secondary).subDecor;
        WeakHashMap weakHashMap = ViewSupport.animatorMap;
        WindowInsetsHelper.requestInsets(viewGroup);
        return ((ActionModeCallback) this.primary).onCreateActionMode(actionModeBase, menu);
    }

    /**
     * Treats ordinals 1 and 2 as encrypted; e.g. 0 gives false, 2 gives true, 3 gives false. A
     * missing key, or a value that is not an Integer (such as a Long), also gives false.
     */
    public boolean isEncrypted() {
        Object obj = ((Map) this.secondary).get("encryptionStatus");
        Number number2 = obj instanceof Integer ? (Integer) obj : null;
        if (number2 != null) {
            int intValue = number2.intValue();
            if (1 <= intValue && intValue < 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the document is encrypted, the revision's document id is encoded and stored as
     * encryptedID before the revision and its property map are wrapped. The map itself is passed
     * on, so later writes through this holder touch the same map.
     */
    public ViewHolderSet createEncryptedCopy() {
        boolean isEncrypted = isEncrypted();
        Object obj = this.primary;
        Map obj2 = (Map) this.secondary;
        if (isEncrypted) {
            String id = ((UnsavedRevision) obj).getDocument().getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            obj2.put("encryptedID", SharedUtils.encodeStringOrKeep(id, Lazies.key));
        }
        return new ViewHolderSet((UnsavedRevision) obj, obj2);
    }

    /**
     * True unless both item sets are empty; the non-short-circuit & checks both sets and XOR with
     * true negates the result.
     */
    public boolean hasAnyItems() {
        ViewHolderSet secondarySet = (ViewHolderSet) this.secondary;
        return (((ItemSet) secondarySet.secondary).isEmpty() & ((ItemSet) ((ViewHolderSet) this.primary).secondary).isEmpty()) ^ true;
    }

    @Override
    public void onDismissed() {
        ((ActionModeBaseHolder) this.primary).editor.onDismissed();
    }

    @Override // io.sumi.griddiary.ActionModeCallback
    public boolean onPrepareActionMode(ActionModeBase actionModeBase, ActionMenu menu) {
        return ((ActionModeCallback) this.primary).onPrepareActionMode(actionModeBase, menu);
    }

    /**
     * Records the logged-in user's id as owner, or the placeholder owner when nobody is logged in,
     * and always sets type to Journal.
     */
    public void fillOwnerInfo() {
        String str;
        Login.DataBasic loginResult = BooleanHolder.loggedInUser;
        if (loginResult != null) {
            Intrinsics.checkNotNull(loginResult);
            str = loginResult.getId();
        } else {
            str = "demo.owner";
        }
        Map properties = (Map) this.secondary;
        properties.put("owner", str);
        properties.put("type", "Journal");
    }

    /**
     * Fills the array created by the tag-23 constructor, one output per format in the list, in the
     * same order. Each format must have a CEA-608 or CEA-708 MIME type, else checkArgument fails
     * for that entry. The output's format copies id, selection flags, language, accessibility
     * channel and initialization data, with the MIME type normalized.
     */
    public void buildCaptionTracks(TrackOutputFactory outputFactory, TrackIdGenerator idGenerator) {
        int i = 0;
        while (true) {
            WindowHolder[] trackOutputArr = (WindowHolder[]) this.secondary;
            if (i < trackOutputArr.length) {
                // A new id is generated for every track before the initialization check, so each
                // output gets its own track id.
                idGenerator.generateNewId();
                idGenerator.checkInitialized();

                // Creates the output for this id with track type 3.
                WindowHolder trackOutput = outputFactory.createTrack(idGenerator.trackId, 3);
                TrackFormat captionFormat = (TrackFormat) ((List) this.primary).get(i);

                String str = captionFormat.sampleMimeType;

                boolean isCaptionMime = "application/cea-608".equals(str) || "application/cea-708".equals(str);
                StreamUtils.checkArgument("Invalid closed caption MIME type provided: " + str, isCaptionMime);
                String str2 = captionFormat.id;

                // A format without its own id takes the generator's current format id.
                if (str2 == null) {
                    idGenerator.checkInitialized();
                    str2 = idGenerator.formatId;
                }
                TrackFormatBuilder builder = new TrackFormatBuilder();

                builder.id = str2;
                builder.sampleMimeType = MimeTypeUtils.normalize(str);
                builder.selectionFlags = captionFormat.selectionFlags;
                builder.language = captionFormat.language;
                builder.accessibilityChannel = captionFormat.accessibilityChannel;
                builder.initializationData = captionFormat.initializationData;

                TrackFormat format = new TrackFormat(builder);
                trackOutput.setFormat(format);
                trackOutputArr[i] = trackOutput;
                i++;
            } else {
                return;
            }
        }
    }

    public void setCategories(List list) {
        Intrinsics.checkNotNullParameter(list, "categories");
        ((Map) this.secondary).put("categoriesRawValue", list);
    }

    /**
     * Undoes acquireFileLock: releases the lock, then closes the channel; an IOException is logged
     * and otherwise ignored.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Without Evernote authorization it starts the login screen for a result, carrying the
     * linked-notebook flag and locale. When already authorized it launches the export of the entry
     * held in secondary on a coroutine scope built from the shared dispatcher.
     */
    @Override
    public void startLoginOrSave() {
        Database database = GridDiaryApp.database;
        ServiceAuth creds = DataHelper2.getInstance().getAuthConfig();
        boolean isAuthorized = creds.isAuthorized();
        FragmentActivity activity = (FragmentActivity) this.primary;
        Object obj2 = this.secondary;
        if (!isAuthorized) {
            boolean supportAppLinkedNotebooks = creds.supportAppLinkedNotebooks;
            Locale locale = creds.locale;
            int i = EvernoteLoginActivity.extends__2;
            Intent intent = new Intent(activity, EvernoteLoginActivity.class);
            intent.putExtra("EXTRA_SUPPORT_APP_LINKED_NOTEBOOKS", supportAppLinkedNotebooks);
            intent.putExtra("EXTRA_LOCALE", locale);
            activity.startActivityForResult(intent, 14390);
        } else {
            CoroutineBuilders.launch(ScopeFactory.create(DispatcherHolder.dispatcher), null, null, new EvernoteExportTask(activity, (Entry) obj2, null), 3);
        }
    }

    @Override // io.sumi.griddiary.ActionModeCallback
    public boolean onActionItemClicked(ActionModeBase actionModeBase, MenuItem menuItem) {
        return ((ActionModeCallback) this.primary).onActionItemClicked(actionModeBase, menuItem);
    }

    /**
     * Turns a transport failure into a response info with a negative status code and empty server
     * fields, then passes it straight to the callback on the calling thread; onResponse instead
     * enqueues its result.
     */
    @Override // io.sumi.griddiary.HttpCallback
    public void onFailure(HttpCall httpCall, IOException iOException) {
        iOException.printStackTrace();
        String message = iOException.getMessage();
        // The checks run in order, so the first match wins: a cancelled upload gives -2 and an
        // unknown host -1003, any exception whose message starts with Broken pipe gives -1005
        // before the timeout and connect tests, a socket timeout -1001, a connect failure -1004,
        // anything else -1.
        int i = iOException instanceof UploadCancelledException ? -2
                : iOException instanceof UnknownHostException ? -1003
                : message != null && message.indexOf("Broken pipe") == 0 ? -1005
                : iOException instanceof SocketTimeoutException ? -1001
                : iOException instanceof ConnectException ? -1004 : -1;
        RequestUrl request = ((RealHttpCall) httpCall).originalRequest.url;
        String host = request.host;
        String path = request.path();
        String errorMessage = iOException.getMessage();
        int port = request.port;
        UploadResponseInfo uploadResponseInfo = new UploadResponseInfo(null, i, "", "", "", host, path, "", port, 0.0d, errorMessage);
        JsonFiller callback = (JsonFiller) this.primary;

        callback.fillFromJson(uploadResponseInfo, null);
    }

    /**
     * Builds an upload response info from the HTTP response and queues it for the callback. The
     * request must carry a tag object holding the target address and duration, or the cast and
     * field reads fail.
     */
    @Override // io.sumi.griddiary.HttpCallback
    public void onResponse(HttpCall httpCall, HttpResponse io1) {
        Class<Object> tagClass = Object.class;
        HttpRequest requestInfo = io1.request;
        RequestTag reqInfo = (RequestTag) tagClass.cast(requestInfo.tags.get(Object.class));
        String address = reqInfo.address;
        long duration = reqInfo.duration;
        ((DragEventWrapper) this.secondary).getClass();

        ResponsePayload body = io1.body;

        ResponseHeaders headers = io1.headers;

        String reqid = headers.get("X-Reqid");
        String logid = null;
        if (reqid == null) {
            reqid = null;
        }
        // The request id is trimmed; a missing X-Reqid header leaves it null.
        String reqidOut = reqid == null ? null : reqid.trim();
        byte[] responseBytes;
        String error;
        // A body read failure is kept as the error text rather than thrown, leaving the body bytes
        // null.
        try {
            responseBytes = body.bytes();
            error = null;
        } catch (IOException iOException) {
            error = iOException.getMessage();
            responseBytes = null;
        }
        MediaTypeInfo contentType = body.contentType();
        // Only the bare type/subtype is compared, so parameters such as a charset do not stop a
        // JSON body being recognised.
        boolean isJsonResult = (contentType == null ? "" : contentType.type + "/" + contentType.subtype).equals("application/json");
        int statusCode = io1.code;
        JSONObject response;
        if (isJsonResult && responseBytes != null) {
            response = null;
            try {
                String string = new String(responseBytes, "utf-8");
                // An empty JSON body is treated as an empty object rather than a parse error.
                if ("".equals(string)) {
                    response = new JSONObject();
                } else {
                    response = new JSONObject(string);
                }
                // Any status other than 200 takes its error text from the JSON error field, or
                // from the whole body when that field is absent.
                if (statusCode != 200) {
                    error = response.optString("error", new String(responseBytes, "utf-8"));
                }
            } catch (Exception e) {
                // A parse failure becomes the error only for statuses below 300; for higher
                // statuses any error text already set is kept.
                if (statusCode < 300) {
                    error = e.getMessage();
                }
            }
        } else {
            // Non-JSON or unreadable bodies leave response null and always set an error, even with
            // a 200 status: the body text, or null body when no bytes were read.
            error = responseBytes == null ? "null body" : new String(responseBytes);
            response = null;
        }
        RequestUrl url = requestInfo.url;

        String xLog = headers.get("X-Log");
        if (xLog != null) {
            logid = xLog;
        }
        String via = headers.get("X-Via");
        if (via == null) {
            via = "";
        }

        // Fall back to the other proxy headers when X-Via is absent
        if (via.equals("")) {
            via = headers.get("X-Px");
            if (via == null) {
                via = "";
            }

            if (via.equals("")) {
                via = headers.get("Fw-Via");
                if (via == null) {
                    via = "";
                }
                via.equals("");
            }
        }

        String host = url.host;
        String path = url.path();
        int port = url.port;

        UploadResponseInfo info = new UploadResponseInfo(response, statusCode, reqidOut, logid, via, host, path, address, port, duration, error);
        JsonFiller callback = (JsonFiller) this.primary;
        // Delivery goes through the event queue rather than a direct call, unlike onFailure.
        EventQueueEntry queueEntry = new EventQueueEntry(1, callback, info, response);
        BoxLayout.enqueue(queueEntry);
    }

    /**
     * Valid only because the constructor trims leading zeros, so a zero polynomial is always
     * stored as the single entry 0.
     */
    public boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * Multiplies every coefficient by i in the field; 0 returns the shared zero polynomial and 1
     * returns this same instance without copying.
     */
    public FormatHolder scale(int i) {
        GaloisField929 field = (GaloisField929) this.primary;
        if (i == 0) {
            return field.zero;
        }
        if (i == 1) {
            return this;
        }
        int[] originalCoefficients = (int[]) this.secondary;

        int length = originalCoefficients.length;
        int[] newCoefficients = new int[length];
        for (int x = 0; x < length; x++) {
            newCoefficients[x] = field.multiply(originalCoefficients[x], i);
        }
        return new FormatHolder(field, newCoefficients);
    }

    /**
     * Wraps the work id and reason i in a stop task for the stored processor, with its boolean
     * flag false, and runs it on the stored executor.
     */
    public void enqueueWork(WorkSpecId workSpecId, int i) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        StopWorkTask stopWorkTask = new StopWorkTask((WorkProcessor) this.primary, workSpecId, false, i);
        ((TaskExecutorImpl) (WorkTaskExecutor) this.secondary).execute(stopWorkTask);
    }

    /**
     * Evaluates the polynomial at i in the field. At 0 it returns the constant term, at 1 the
     * field sum of all coefficients, and otherwise uses Horner's scheme from the highest-degree
     * term. Example with [2,3,4] (2x^2+3x+4) at 5: result starts at 2, becomes
     * add(multiply(5,2),3), then add(multiply(5,that),4).
     */
    public int evaluate(int i) {
        if (i == 0) {
            return coefficient(0);
        }
        GaloisField929 field = (GaloisField929) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (i == 1) {
            int sum = 0;
            int length = coefficients.length;
            for (int j2 = 0; j2 < length; j2++) {
                sum = field.add(sum, coefficients[j2]);
            }
            return sum;
        }
        int result = coefficients[0];

        int length2 = coefficients.length;
        for (int k2 = 1; k2 < length2; k2++) {
            result = field.add(field.multiply(i, result), coefficients[k2]);
        }
        return result;
    }

    /**
     * Coefficient of x^i; the array is stored highest degree first, so degree i sits i places from
     * the end. E.g. for [2,3,4], coefficient(0) is 4 and coefficient(2) is 2.
     */
    public int coefficient(int i) {
        return ((int[]) this.secondary)[(((int[]) this.secondary).length - 1) - i];
    }

    /**
     * Relies on the trimmed array, so the first entry is nonzero except for the zero polynomial,
     * whose degree is 0.
     */
    public int degree() {
        return ((int[]) this.secondary).length - 1;
    }

    public void addListener(ConsumerFunction consumer) {
        // Adapts the consumer to the state machine's listener type before registering it.
        final ConsumerAdapter adapter = new ConsumerAdapter(consumer);
        ((StateMachine) this.primary).listeners.add(adapter);
    }

    @Override
    public boolean canHandleBack() {
        ((ActionModeBaseHolder) this.primary).editor.getClass();
        return true;
    }

    public ValueSource getCachedValue() {
        // Reads the value held in the lazy wrapper created by the tag-16 constructor from its
        // value source.
        return (ValueSource) ((MutableState2) this.secondary).getValue();
    }

    public void setDayTemplate(String str) {
        if (str != null) {
            ((Map) this.secondary).put("dayTemplate", str);
        }
    }

    /**
     * Copies the stored start, top, end and bottom padding into a new snapshot on every call, so
     * changes the applier makes to that snapshot do not alter the stored values seen by later
     * inset passes.
     */
    @Override
    public WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 sa) {
        final WindowInsetsSnapshot windowInsetsSnapshot = new WindowInsetsSnapshot();

        WindowInsetsSnapshot initialPadding = (WindowInsetsSnapshot) this.secondary;
        windowInsetsSnapshot.start = initialPadding.start;
        windowInsetsSnapshot.top = initialPadding.top;

        windowInsetsSnapshot.end = initialPadding.end;
        windowInsetsSnapshot.bottom = initialPadding.bottom;
        return ((InsetsApplier) this.primary).apply(view, sa, windowInsetsSnapshot);
    }

    /**
     * Drops both payload references; methods that cast primary or secondary will fail on this
     * holder afterwards.
     */
    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Looks up a string resource by name in the package stored by the tag-25 constructor;
     * identifier 0 means no such resource, so null is returned instead of throwing.
     */
    public String getStringResource(String str) {
        Resources resources = (Resources) this.primary;
        String str2 = (String) this.secondary;
        int identifier = resources.getIdentifier(str, "string", str2);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 19:
                // Renders from the highest degree down, skipping zero terms and omitting a
                // coefficient of 1 except on the constant term. Example: [3,0,1,7] gives 3x^3 + x
                // + 7.
                StringBuilder result = new StringBuilder(degree() * 8);
                for (int degree = degree(); degree >= 0; degree--) {
                    int coefficient = coefficient(degree);
                    if (coefficient != 0) {
                        // A negative coefficient is written as a minus sign followed by its
                        // absolute value.
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }
                }
                return result.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Subtracts by adding the coefficient-wise additive inverse of the other polynomial;
     * subtracting zero returns this same instance.
     */
    public FormatHolder subtract(FormatHolder qb) {
        GaloisField929 field = (GaloisField929) qb.primary;
        if (!((GaloisField929) this.primary).equals(field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (qb.isZero()) {
            return this;
        }
        int[] otherCoefficients = (int[]) qb.secondary;

        int length = otherCoefficients.length;
        int[] negativeCoefficients = new int[length];
        for (int i = 0; i < length; i++) {
            GaloisField929 negField = (GaloisField929) qb.primary;
            negField.getClass();
            // Additive inverse modulo 929
            negativeCoefficients[i] = (929 - otherCoefficients[i]) % 929;
        }
        return add(new FormatHolder((GaloisField929) qb.primary, negativeCoefficients));
    }

    /**
     * Delegates first, then tears down the action mode UI: a pending popup show is cancelled, and
     * any running fade is cancelled before a new fade to transparent starts, so two animations
     * never act on the same view. The app callback is told the mode finished before the mode
     * reference is cleared, and insets and the back callback are refreshed last.
     */
    @Override // io.sumi.griddiary.ActionModeCallback
    public void onDestroyActionMode(ActionModeBase actionModeBase) {
        ((ActionModeCallback) this.primary).onDestroyActionMode(actionModeBase);
        AppHost holder = (AppHost) this.secondary;
        if (holder.actionModePopup != null) {
            holder.window.getDecorView().removeCallbacks(holder.showActionModePopup);
        }
        if (holder.actionModeView != null) {
            AnimatorHolder previousAnimator = holder.fadeAnimator;
            if (previousAnimator != null) {
                previousAnimator.cancel();
            }
            AnimatorHolder fadeOut = ViewSupport.animate(holder.actionModeView);
            fadeOut.alpha(0.0f);
            holder.fadeAnimator = fadeOut;
            fadeOut.setListener(new ActionModeAnimListener(this, 2));
        }
        ((ActionModeFinisher) holder.appCompatCallback).onSupportActionModeFinished(holder.actionMode);

        holder.actionMode = null;
        ViewGroup viewGroup = holder.subDecor;
        WeakHashMap weakHashMap = ViewSupport.animatorMap;
        WindowInsetsHelper.requestInsets(viewGroup);
        holder.updateBackCallback();
    }

    /**
     * Requests a transition to another state; targeting the current state throws, because reentry
     * and ignore are separate operations in this state machine.
     */
    public void fire(Object obj, ReplicationState replicationState) {
        StateMachine stateMachine = (StateMachine) this.primary;
        if (replicationState.equals(stateMachine.state)) {
            throw new IllegalStateException("Permit() (and PermitIf()) require that the destination state is not equal to the source state. To accept a trigger without changing state, use either Ignore() or PermitReentry().");
        }
        stateMachine.update(new TransitionBehaviour(obj, replicationState));
    }

    /**
     * With z true only the primary set is consulted; with z false membership in either set counts.
     */
    public boolean isMember(BreakableItem pd, boolean z) {
        boolean contains = ((ItemSet) ((ViewHolderSet) this.primary).secondary).contains(pd);

        if (!z) {
            ItemSet otherSet = (ItemSet) ((ViewHolderSet) this.secondary).secondary;

            return contains || otherSet.contains(pd);
        }
        return contains;
    }

    /**
     * Generic constructor: the first object goes to primary and the second to secondary.
     */
    public FormatHolder(int i, Object obj, Object obj2) {
        this.tag = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Takes its two objects in reverse order: the first goes to secondary and the second to
     * primary.
     */
    public FormatHolder(Object obj, Object obj2, boolean z, int i) {
        this.tag = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Keeps the app's resources with the package name of one of its known resources, for
     * getStringResource.
     */
    public FormatHolder(GridDiaryApp app) {
        this.tag = 25;

        Resources res = app.getResources();
        this.primary = res;
        this.secondary = res.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Creates a new revision for the given document id in the shared database, which must already
     * be initialized or this throws. The revision's property map becomes secondary, which every
     * document setter in this holder writes into.
     */
    public FormatHolder(String id) {
        this.tag = 17;
        Intrinsics.checkNotNullParameter(id, "id");
        Database database = GatewayHolder.database;

        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }

        UnsavedRevision createRevision = DocumentHelper.createRevision(database, id, "createRevision(...)");
        this.primary = createRevision;
        this.secondary = createRevision.getProperties();
    }

    /**
     * Pairs the work database with a helper built on the same database.
     */
    public FormatHolder(WorkDatabase_Impl workDatabase_Impl) {
        this.tag = 0;
        this.primary = workDatabase_Impl;
        this.secondary = new WorkDatabaseHolder(workDatabase_Impl, 3);
    }

    /**
     * Builds a polynomial from coefficients given highest degree first, rejecting an empty array.
     * Leading zeros are trimmed so the first entry is nonzero; an all-zero array becomes the
     * single entry 0. E.g. [0,0,5,1] becomes [5,1], and [0,0] becomes [0].
     */
    public FormatHolder(GaloisField929 field, int[] coefficients) {
        this.tag = 19;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = field;
        int coeffLength = coefficients.length;
        int index = 1;
        // Arrays of length one or with a nonzero leading entry are kept as given.
        if (coeffLength <= 1 || coefficients[0] != 0) {
            this.secondary = coefficients;
            return;
        }
        while (index < coeffLength && coefficients[index] == 0) {
            index++;
        }
        if (index == coeffLength) {
            this.secondary = new int[]{0};
            return;
        }
        int[] trimmedCoefficients = new int[coeffLength - index];
        this.secondary = trimmedCoefficients;
        System.arraycopy(coefficients, index, trimmedCoefficients, 0, trimmedCoefficients.length);
    }

    /**
     * The value source is wrapped lazily, for getCachedValue to read.
     */
    public FormatHolder(BreakableItem item, ValueSource source) {
        this.tag = 16;
        this.primary = item;
        this.secondary = Lazies.lazy(source, LazyMode.DEFAULT);
    }

    /**
     * Starts the list with the constant polynomial 1 over the given field.
     */
    public FormatHolder(GaloisFieldHolder galoisFieldHolder) {
        this.tag = 22;
        this.primary = galoisFieldHolder;
        this.secondary = new ArrayList();
        int[] iArr = {1};
        ((ArrayList) this.secondary).add(new FiniteFieldPolynomial(galoisFieldHolder, iArr));
    }

    /**
     * The output array starts empty with one slot per format and is filled by buildCaptionTracks.
     */
    public FormatHolder(List list) {
        this.tag = 23;
        this.primary = list;

        int size = list.size();
        this.secondary = new WindowHolder[size];
    }

    public FormatHolder(WorkProcessor workProcessor, WorkTaskExecutor workTaskExecutor) {
        this.tag = 28;
        Intrinsics.checkNotNullParameter(workProcessor, "processor");
        Intrinsics.checkNotNullParameter(workTaskExecutor, "workTaskExecutor");
        this.primary = workProcessor;
        this.secondary = workTaskExecutor;
    }

    /**
     * Builds the holder for tags that need no arguments: 13 leaves both slots null, 20 holds two
     * counters, 26 builds the DNS-backed HTTP client, and any other tag holds two item sets of
     * initial size 10.
     */
    public FormatHolder(int i) {
        this.tag = i;
        switch (i) {
            case 13:
                return;
            case 20:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            case 26:
                DnsSettings udnsConfig = new DnsSettings();
                udnsConfig.resolvers = null;
                DnsDefaults defaults = DnsDefaults.instance;
                udnsConfig.primaryRegistry = defaults.primaryRegistry;
                udnsConfig.secondaryRegistry = defaults.secondaryRegistry;
                // The resolver group holds the system resolver plus a resolver for one fixed
                // server; if creating that server's address fails, its slot in the group is null.
                SystemDnsResolver udpDns = new SystemDnsResolver();

                ServerDnsResolver tcpDns;
                try {
                    tcpDns = new ServerDnsResolver(InetAddress.getByName("119.29.29.29"));
                } catch (IOException e) {
                    e.printStackTrace();
                    tcpDns = null;
                }
                udnsConfig.resolvers = new ResolverGroup(new DnsResolver[]{udpDns, tcpDns});

                DnsSettings udnsConfig2 = new DnsSettings();
                DnsRegistry primaryRegistry = udnsConfig.primaryRegistry;
                udnsConfig2.primaryRegistry = primaryRegistry;
                DnsRegistry secondaryRegistry = udnsConfig.secondaryRegistry;
                // Without a secondary registry the primary one is used in both roles, and the
                // resolvers are registered only once.
                udnsConfig2.secondaryRegistry = secondaryRegistry == null ? primaryRegistry : secondaryRegistry;
                ResolverGroup resolvers = udnsConfig.resolvers;
                primaryRegistry.register(resolvers);
                if (secondaryRegistry != null) {
                    secondaryRegistry.register(resolvers);
                }
                udnsConfig2.resolvers = resolvers;
                this.primary = udnsConfig2;

                DragEventWrapper dnsClientBuilder = new DragEventWrapper(11, false);
                ClientBuilder builder = new ClientBuilder();
                ResolverGroup configuredResolvers = udnsConfig2.resolvers;
                if (configuredResolvers != null) {
                    CanvasLayer dns = new CanvasLayer(configuredResolvers, 12);
                    // A changed DNS invalidates the cached routes
                    if (!dns.equals(builder.dns)) {
                        builder.routeCache = null;
                    }
                    builder.dns = dns;
                }
                // Connect timeout is 10 seconds and read timeout 60 seconds, while the write
                // timeout is set to 0.
                builder.interceptors.add(new ClientInterceptor(1));
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout(10, timeUnit);

                builder.readTimeout(60, timeUnit);

                builder.writeTimeout(0L, timeUnit);
                dnsClientBuilder.client = new HttpClient(builder);
                this.secondary = dnsClientBuilder;
                return;
            default:
                this.primary = new ViewHolderSet(10);
                this.secondary = new ViewHolderSet(10);
                return;
        }
    }
}
