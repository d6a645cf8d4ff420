/*
 * Runs, as a coroutine body, the import of a file picked through an intent: it clears a cache
 * imports folder, unzips the stream at the intent's data URI into the activity's backup folder,
 * and then decides the format from which files landed there and from the URI text. Formats are
 * tried in a fixed order (Five Minute, GridDiary.json, gdquestions, snapshot, then Day One for
 * .zip URIs), and the first import that returns jumps to the end of the labeled block done. Each
 * format failure is caught and kept so later formats still run; when nothing succeeds a result
 * dialog with code 3 is shown, and errors outside those catches propagate unchanged.
 */
package io.sumi.griddiary;

import android.content.Intent;
import android.net.Uri;

import com.couchbase.lite.support.FileDirUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.sumi.griddiary.activity.data.DataBackupActivity;
import io.sumi.griddiary.util.backup.type.Metadata;
import io.sumi.griddiary.util.data.dayone.type.DayOneJSON;
import io.sumi.griddiary.util.data.fivemin.type.FiveMinJSON;
import io.sumi.griddiary.util.data.gdjson1.type.GDEntry;
import io.sumi.griddiary.util.data.gdjson1.type.GDQuestions;
import io.sumi.griddiary.util.data.gdjson1.type.GDTemplate;
import io.sumi.griddiary.util.data.gdjson2.type.GDJson2;
import io.sumi.griddiary.util.data.gdjson2.type.Slot;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.util.ArrayList;

public final class DataImportContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Intent intent;
    public final DataBackupActivity activity;
    /**
     * Only the Day One import uses contextActivity; every other step, including all dialogs, works
     * through activity.
     */
    public final DataBackupActivity contextActivity;

    /**
     * Arity 2 goes to SuspendLambda; completion is the continuation resumed when the body
     * finishes.
     */
    public DataImportContinuation(Intent intent, DataBackupActivity activity, DataBackupActivity contextActivity, Continuation completion) {
        super(2, completion);
        this.intent = intent;
        this.activity = activity;
        this.contextActivity = contextActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored: the new instance carries the same intent and activities, bound to the
        // given continuation, so each run gets its own state.
        return new DataImportContinuation(intent, activity, contextActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the continuation and runs it at once with Unit as the
        // resumed value.
        return ((DataImportContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if obj is a failed Result; the Unit passed by invoke lets it return
            // normally.
            ResultKt.throwOnFailure(obj);
            Intent sourceIntent = intent;
            Uri data = sourceIntent.getData();
            DataBackupActivity dataBackupActivity = activity;
            // Every successful import, snapshot restore or uid mismatch dialog ends with break
            // done, skipping the later format checks and the failure dialogs so control reaches
            // the return of Unit.
            done: {
                if (data != null) {
                    DataBackupActivity importContext = contextActivity;
                    Intrinsics.checkNotNullParameter(dataBackupActivity, "context");
                    File cacheDir = dataBackupActivity.getCacheDir();
                    // The cache imports folder is emptied and recreated with Attachments and files
                    // subfolders before each import; mkdirs returns false, ignored here, when a
                    // folder already exists.
                    File absoluteFile = new File(cacheDir, "imports").getAbsoluteFile();
                    Intrinsics.checkNotNullExpressionValue(absoluteFile, "getAbsoluteFile(...)");
                    FileDirUtils.cleanDirectory(absoluteFile);
                    absoluteFile.mkdirs();
                    new File(absoluteFile.getAbsolutePath() + "/Attachments").mkdirs();
                    new File(absoluteFile.getAbsolutePath() + "/files").mkdirs();
                    // backupDir is a Lazy, so the folder is computed on first getValue and the
                    // same File serves both the attachments path and the unzip location.
                    Lazy lazy = dataBackupActivity.backupDir;
                    File attachmentsDir = new File(((File) lazy.getValue()).getAbsolutePath() + "/Attachments");
                    // A null stream from the resolver leads to the failure dialog in the matching
                    // else.
                    InputStream openInputStream = dataBackupActivity.getContentResolver().openInputStream(data);
                    if (openInputStream != null) {
                        String dataString = sourceIntent.getDataString();
                        if (dataString != null) {
                            dataBackupActivity.getContentResolver().getType(Uri.parse(dataString));
                        }
                        // The trailing slash matters because later paths are built by plain
                        // concatenation, e.g. location + "GridDiary.json".
                        String location = ((File) lazy.getValue()).getAbsolutePath() + "/";
                        Intrinsics.checkNotNullParameter(location, "locationOrigin");
                        // When unzip returns false no format detection runs; the failure dialog is
                        // shown instead.
                        if (new FragmentPromptBinding(openInputStream, location).unzip()) {
                            File importDir = new File(location);
                            String snapshotName = sourceIntent.getDataString();
                            // Both tests read the URI text: the snapshot suffix is matched
                            // case-sensitively, while .gdcomp may appear anywhere in it.
                            boolean isSnapshot = snapshotName != null && StringsKt.endsWith(snapshotName, ".gdsnapshot", false);
                            String compName = sourceIntent.getDataString();
                            boolean isComp = compName != null && compName.contains(".gdcomp");
                            boolean compShareEnabled = dataBackupActivity.getResources().getBoolean(R.bool.enable_comp_share);
                            File gdJsonFile = new File(location.concat("GridDiary.json"));
                            // GridDiary.json counts only when the URI is not a .gdcomp or the
                            // enable_comp_share resource is true; e.g. a .gdcomp with the flag
                            // false skips the GD2 import even though the file exists.
                            boolean isGdJson2 = gdJsonFile.exists() && (!isComp || compShareEnabled);
                            File questionsFile = new File(location.concat("gdquestions"));
                            boolean exists = questionsFile.exists();
                            File indexJson = new File(location.concat("index.json"));
                            File indexPdf = new File(location.concat("index.pdf"));
                            File indexHtml = new File(location.concat("index.html"));
                            // All three index files must exist; any one missing rules the Five
                            // Minute format out.
                            boolean isFiveMin = indexJson.exists() && indexPdf.exists() && indexHtml.exists();
                            GsonBuilder serializerBuilder = new GsonBuilder();
                            // The Slot adapter serves GDJson2; this same Gson reads the Five
                            // Minute and GD1 files, while Day One uses a plain Gson.
                            serializerBuilder.registerTypeAdapter(Slot.class, new SlotDeserializer());
                            Gson jsonSerializer = serializerBuilder.create();
                            // Each matching format is tried in turn; the last failure is the one reported.
                            Throwable error;
                            // attempted records that at least one format branch ran, which decides
                            // between the logged failure dialog and the Day One fallback.
                            boolean attempted;
                            // Order is Five Minute, GD2, GD1; e.g. a folder holding both the index
                            // trio and GridDiary.json tries Five Minute first and moves to GD2
                            // only if that throws, leaving error as the GD2 exception when both
                            // fail.
                            if (isFiveMin) {
                                attempted = true;
                                try {
                                    FiveMinJSON fiveMinJson = jsonSerializer.fromJson(new FileReader(indexJson), FiveMinJSON.class);
                                    // Gson returns null for an empty file; this check then throws,
                                    // and the catch records it like any parse error.
                                    Intrinsics.checkNotNull(fiveMinJson);
                                    DataBackupActivity.importFiveMinute(dataBackupActivity, fiveMinJson);
                                    break done;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            } else {
                                error = null;
                                attempted = false;
                            }
                            if (isGdJson2) {
                                attempted = true;
                                try {
                                    GDJson2 gdJson2 = jsonSerializer.fromJson(new FileReader(gdJsonFile), GDJson2.class);
                                    Intrinsics.checkNotNull(gdJson2);
                                    DataBackupActivity.importGdJson2(dataBackupActivity, gdJson2);
                                    break done;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            }
                            if (exists) {
                                try {
                                    GDQuestions questions = jsonSerializer.fromJson(new FileReader(questionsFile), GDQuestions.class);
                                    ArrayList entries = new ArrayList<>();
                                    ArrayList templates = new ArrayList<>();
                                    // list() gives null when importDir is not a readable folder;
                                    // the check below then throws and, like any unreadable entry
                                    // or template, lands in the catch, so one bad file stops the
                                    // whole GD1 import.
                                    String[] names = importDir.list();
                                    Intrinsics.checkNotNullExpressionValue(names, "list(...)");
                                    for (String name : names) {
                                        Intrinsics.checkNotNull(name);
                                        // Only names ending exactly in .gdentry or .gdtemplate are
                                        // read and other files are skipped; the lists follow
                                        // list() order, which File does not guarantee.
                                        if (StringsKt.endsWith(name, ".gdentry", false)) {
                                            Object entry = jsonSerializer.fromJson(new FileReader(location + name), GDEntry.class);
                                            Intrinsics.checkNotNullExpressionValue(entry, "fromJson(...)");
                                            entries.add(entry);
                                        }
                                        if (StringsKt.endsWith(name, ".gdtemplate", false)) {
                                            Object template = jsonSerializer.fromJson(new FileReader(location + name), GDTemplate.class);
                                            Intrinsics.checkNotNullExpressionValue(template, "fromJson(...)");
                                            templates.add(template);
                                        }
                                    }
                                    GdJson1Importer importer = new GdJson1Importer(dataBackupActivity);
                                    Intrinsics.checkNotNull(questions);
                                    // All templates, entries and the questions go in one call,
                                    // only after every file has parsed.
                                    importer.importGridDiary(templates, entries, questions);
                                    break done;
                                } catch (Throwable e) {
                                    error = e;
                                }
                                // Set after the catch only, since a successful GD1 import has
                                // already left the block.
                                attempted = true;
                            }
                            // Existing attachments are deleted only after the uid check passes.
                            if (isSnapshot) {
                                // A null metadata falls through without setting attempted, so a
                                // snapshot with no metadata and no other format ends in the
                                // non-attempted branch below.
                                Metadata metadata = new BackupStore().readMetadata(importDir);
                                if (metadata != null) {
                                    String uid = metadata.getUid();
                                    Login.DataBasic dataBasic = SessionHolder2.currentUser;
                                    // areEqual treats two nulls as equal: with no signed-in user,
                                    // a snapshot matches only if its uid is null too.
                                    if (Intrinsics.areEqual(uid, dataBasic != null ? dataBasic.getId() : null)) {
                                        FilesKt.deleteRecursively(attachmentsDir);
                                        File restoreDir = DatabaseBackup.backupDir;
                                        // The restore outcome is reported through
                                        // SnapshotRestoreCallback; this method leaves the block as
                                        // soon as restoreDatabase returns.
                                        DatabaseBackup.restoreDatabase(new BackupStore(), importDir, new SnapshotRestoreCallback(dataBackupActivity), null, true);
                                        break done;
                                    }
                                    String string = dataBackupActivity.getString(R.string.data_backup_snapshot_restore_fail);
                                    String string2 = dataBackupActivity.getString(R.string.data_backup_snapshot_restore_fail_message);
                                    String string3 = dataBackupActivity.getString(android.R.string.ok);
                                    // A uid mismatch shows the restore-fail dialog and ends the
                                    // import with nothing deleted or restored.
                                    DataBackupActivity.showResultDialog(dataBackupActivity,
                                            new DialogAction("action.dismatch", 112, string, string2, string3, null), null, 2);
                                    break done;
                                }
                            }
                            Analytics analytics = Analytics.INSTANCE;
                            // Reached when a tried format failed; in each such branch the catch
                            // has set error, and the generic failure dialog follows.
                            if (attempted) {
                                if (error != null) {
                                    // The suffix follows the first true flag in the order FiveMin,
                                    // GD1, GD2, GDShare, GDSnapshot; e.g. GridDiary.json and
                                    // gdquestions both present and both failing logs
                                    // DATA_IMPORT_FAIL_GD1.
                                    analytics.logError("DATA_IMPORT_FAIL_"
                                            .concat(isFiveMin ? "FiveMin"
                                            : exists ? "GD1"
                                            : isGdJson2 ? "GD2" : isComp ? "GDShare" : isSnapshot ? "GDSnapshot" : "Unknown"),
                                            error);
                                }
                                DataBackupActivity.showResultDialog(dataBackupActivity, null, null, 3);
                            } else {
                                // No format matched: only a URI ending in .zip goes on to the Day
                                // One import, and anything else gets the failure dialog.
                                String zipName = sourceIntent.getDataString();
                                if (zipName != null && StringsKt.endsWith(zipName, ".zip", false)) {
                                    // listFiles returns null when importDir is not a folder, which
                                    // leaves jsonFiles null and leads to the failure dialog.
                                    File[] listFiles = importDir.listFiles();
                                    ArrayList<File> jsonFiles;
                                    if (listFiles != null) {
                                        jsonFiles = new ArrayList<>();
                                        for (File candidate : listFiles) {
                                            // Only plain files directly inside importDir whose
                                            // names end in .json are collected; subfolders are not
                                            // searched.
                                            if (!candidate.isDirectory()) {
                                                String name = candidate.getName();
                                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                                if (StringsKt.endsWith(name, ".json", false)) {
                                                    jsonFiles.add(candidate);
                                                }
                                            }
                                        }
                                    } else {
                                        jsonFiles = null;
                                    }
                                    if (jsonFiles != null) {
                                        ArrayList bundles = new ArrayList<>();
                                        for (File jsonFile : jsonFiles) {
                                            DayOneBundle bundle = null;
                                            try {
                                                // Each file is parsed on its own and a failure just
                                                // drops that file, so one bad JSON doesn't stop the
                                                // rest; the bundle is named after the file, e.g.
                                                // Journal.json gives Journal.
                                                DayOneJSON dayOneJSON = new Gson()
                                                        .fromJson(new FileReader(jsonFile), DayOneJSON.class);
                                                Intrinsics.checkNotNull(jsonFile);
                                                String baseName = FilesKt.getNameWithoutExtension(jsonFile);
                                                bundle = new DayOneBundle(dayOneJSON, baseName);
                                            } catch (Throwable ignored) {}
                                            if (bundle != null) {
                                                bundles.add(bundle);
                                            }
                                        }
                                        // With no file parsed, or when importDayOne throws (logged
                                        // as DATA_IMPORT_FAIL_DayOne), control falls to the
                                        // failure dialog.
                                        if (!bundles.isEmpty()) {
                                            try {
                                                Intrinsics.checkNotNullParameter(importContext, "context");
                                                new DayOneImportTask(importContext).importDayOne(bundles);
                                                break done;
                                            } catch (Throwable e) {
                                                analytics.logError("DATA_IMPORT_FAIL_DayOne", e);
                                            }
                                        }
                                    }
                                    DataBackupActivity.showResultDialog(dataBackupActivity, null, null, 3);
                                } else {
                                    DataBackupActivity.showResultDialog(dataBackupActivity, null, null, 3);
                                }
                            }
                        } else {
                            DataBackupActivity.showResultDialog(dataBackupActivity, null, null, 3);
                        }
                    } else {
                        DataBackupActivity.showResultDialog(dataBackupActivity, null, null, 3);
                    }
                } else {
                    DataBackupActivity.showResultDialog(dataBackupActivity, null, null, 3);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Anything not caught by a format branch, e.g. from openInputStream, unzip or the
            // snapshot restore, is rethrown unchanged to the coroutine.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
