/*
 * Builds a GDJson2 export of the diary. It reads quotes, prompts, the preference, tags, templates
 * and journals (with their entries, grids and attachments) from the Couchbase Lite database, gives
 * each exported object a fresh random UUID, and copies attachment and cover bytes into an
 * Attachments folder under a dated work directory in the cache. Tags and templates are exported
 * first because templates and journals look up their new UUIDs. Grid and entry ids gathered while
 * journals are exported feed a final pass that rewrites links inside grid content. The result is
 * serialized with Gson to GridDiary.json, the work directory is zipped to a .gdjson2 file, and
 * that file's path is returned.
 */
package io.sumi.griddiary;

import android.content.Context;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.View;
import com.couchbase.lite.support.FileDirUtils;
import com.couchbase.lite.util.IOUtils;
import com.google.gson.Gson;

import io.sumi.griddiary.couchbase.models.BaseModel;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Preference;
import io.sumi.griddiary.couchbase.models.Prompt;
import io.sumi.griddiary.couchbase.models.Quote;
import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary.util.data.gdjson2.type.Attachment;
import io.sumi.griddiary.util.data.gdjson2.type.GDJson2;
import io.sumi.griddiary.util.data.gdjson2.type.Slot;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

import org.joda.time.DateTime;

/**
 * Holds no database state between calls. Each exportArchive call re-reads everything and rebuilds
 * the cache folders, so one instance can be reused, but every call deletes the archive that the
 * previous call produced.
 */
public final class ArchiveExporter {

    /**
     * Supplies the cache directory that all export files go under. It is also passed to
     * Slot.formatted when an attachment error message is built.
     */
    public final Context context;

    /**
     * May be null; every use is guarded by a null check. The same object also receives progress
     * counts, because the code assigns it to a SizeChangeListener variable, which only compiles if
     * ErrorCallback is that type or a subtype of it.
     */
    public final ErrorCallback errorListener;

    /**
     * Evaluated once per instance, on the first getWorkDirPath call. The date is fixed at that
     * moment, so an export that runs past midnight still writes every file under one folder name.
     */
    public final Lazy workDirName;

    /**
     * A null context is rejected immediately by the Kotlin intrinsic check. errorListener is not
     * checked, so null is allowed and simply turns off error and progress reporting.
     */
    public ArchiveExporter(Context context, ErrorCallback errorListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.errorListener = errorListener;
        workDirName = LazyKt.lazy(() -> "GridDiary-" + DateTime.now().toString("yyyy-MM-dd"));
    }

    /**
     * Produces a random type-4 UUID string. Old database ids are never reused as export ids, so
     * exporting the same data twice gives entirely different UUIDs.
     */
    public static String generateUuid() {
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Returns a path relative to the cache directory, for example "zips/GridDiary-2020-01-31".
     * Callers join it with context.getCacheDir() themselves.
     */
    public final String getWorkDirPath() {
        return "zips/" + (String) workDirName.getValue();
    }

    /**
     * Runs the whole export synchronously and returns the absolute path of the .gdjson2 archive.
     * It returns null when an entry attachment cannot be copied or when zipping fails. Any other
     * failure, including checked exceptions from I/O, propagates unwrapped through rethrow.
     */
    public final String exportArchive() {
        try {
            Context context = this.context;
            File cacheDir = context.getCacheDir();
            File file = new File(cacheDir, "zips");
            // Wiping the whole zips folder removes leftovers from earlier runs, including previous
            // .gdjson2 archives, so a stale Attachments file can never be zipped into this export.
            FileDirUtils.deleteRecursive(file);
            file.mkdirs();
            File cacheDir1 = context.getCacheDir();
            String workDirPath = getWorkDirPath();
            new File(cacheDir1, workDirPath).mkdirs();
            File cacheDir2 = context.getCacheDir();
            String attachmentsPath = getWorkDirPath() + "/Attachments";
            File attachmentsDir = new File(cacheDir2, attachmentsPath);
            // attachmentsDir is captured once here and reused for every grid attachment and
            // journal cover written below.
            attachmentsDir.mkdirs();

            Database database = GridDiaryApp.getInstance().getDatabase();
            // GridDiaryApp's database is null until the app has set it. The Kotlin helper always
            // throws UninitializedPropertyAccessException, so the following throw null is never
            // reached. The same guard repeats before every later database access.
            if (database == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            View quoteView = database.getView("custom-quote");
            Intrinsics.checkNotNullExpressionValue(quoteView, "getView(...)");
            // The map function is registered only when the view has none yet. The version string
            // passed with it identifies that map function to Couchbase Lite's view index.
            if (quoteView.getMap() == null) {
                quoteView.setMap(new ViewMapFunction(1), "1.0");
            }
            // The raw Iterable is cast to Iterable<QueryRow> in the loop below. Each row supplies
            // only a source document id; the document itself is loaded again by id.
            Iterable run = quoteView.createQuery().run();
            Intrinsics.checkNotNullExpressionValue(run, "run(...)");
            ArrayList<Quote> arrayList = new ArrayList<>();
            for (QueryRow quoteQueryRow : (Iterable<QueryRow>) run) {
                Database quoteDatabase = GridDiaryApp.getInstance().getDatabase();
                if (quoteDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                // getExistingDocument returns null for a document that has gone since the view was
                // indexed. Such rows produce no quote and are skipped instead of failing the
                // export.
                Document existingDocument = quoteDatabase.getExistingDocument(quoteQueryRow.getSourceDocumentId());
                Quote quote;
                if (existingDocument != null) {
                    Quote.Companion companion = Quote.Companion;
                    Map<String, Object> properties = existingDocument.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                    quote = companion.fromRow(properties);
                } else {
                    quote = null;
                }
                if (quote != null) {
                    arrayList.add(quote);
                }
            }
            // Stored quotes keep their author, content, devices and timestamps, but their ids are
            // dropped in favour of new UUIDs. Nothing later refers to a quote id, so no mapping is
            // kept.
            ArrayList arrayList2 = new ArrayList<>(arrayList.size());
            for (Quote quote : arrayList) {
                String author = quote.getAuthor();
                String content = quote.getContent();
                String uuid = generateUuid();
                String creationDevice = quote.getCreationDevice();
                String updateDevice = quote.getUpdateDevice();
                String createdAt = quote.getCreatedAt();
                String updatedAt = quote.getUpdatedAt();
                arrayList2.add(new io.sumi.griddiary.util.data.gdjson2.type.Quote(author, content, uuid, creationDevice,
                        updateDevice, createdAt, updatedAt));
            }

            Database database2 = GridDiaryApp.getInstance().getDatabase();
            if (database2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            // Prompts follow the same read-then-convert pattern as quotes, using their own view
            // name, map function and version.
            View promptView = database2.getView("custom-prompt");
            Intrinsics.checkNotNullExpressionValue(promptView, "getView(...)");
            if (promptView.getMap() == null) {
                promptView.setMap(new ViewMapFunction(0), "1.1");
            }
            Iterable run2 = promptView.createQuery().run();
            Intrinsics.checkNotNullExpressionValue(run2, "run(...)");
            ArrayList<Prompt> arrayList3 = new ArrayList<>();
            for (QueryRow promptQueryRow : (Iterable<QueryRow>) run2) {
                Database promptDatabase = GridDiaryApp.getInstance().getDatabase();
                if (promptDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                Document existingDocument2 = promptDatabase.getExistingDocument(promptQueryRow.getSourceDocumentId());
                Prompt prompt;
                if (existingDocument2 != null) {
                    Prompt.Companion companion = Prompt.Companion;
                    Map<String, Object> properties = existingDocument2.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                    prompt = companion.fromRow(properties);
                } else {
                    prompt = null;
                }
                if (prompt != null) {
                    arrayList3.add(prompt);
                }
            }
            ArrayList arrayList4 = new ArrayList<>(arrayList3.size());
            for (Prompt prompt : arrayList3) {
                // The category is exported as an enum ordinal, not a name. Its string form is
                // upper-cased and looked up with valueOf, so a stored "mood" becomes MOOD's
                // ordinal. A name with no matching constant makes valueOf throw
                // IllegalArgumentException, which ends the export.
                int ordinal = Entry.Slot.Category.valueOf(String.valueOf(prompt.getCategory()).toUpperCase()).ordinal();
                String title = prompt.getTitle();
                String uuid = generateUuid();
                String creationDevice = prompt.getCreationDevice();
                String updateDevice = prompt.getUpdateDevice();
                String createdAt = prompt.getCreatedAt();
                String updatedAt = prompt.getUpdatedAt();
                arrayList4.add(new io.sumi.griddiary.util.data.gdjson2.type.Prompt(ordinal, title, uuid, creationDevice,
                        updateDevice, createdAt, updatedAt));
            }

            // A stored preference keeps its obscured prompt and quote lists. Without one, a
            // default is exported with null lists and devices, and createdAt and updatedAt set to
            // the current time. Those come from two separate DateTime instances, so they can
            // differ by a few milliseconds.
            Preference storedPreference = PreferenceStore.getPreference();
            io.sumi.griddiary.util.data.gdjson2.type.Preference preference;
            if (storedPreference != null) {
                List<String> obscuredPrompts = storedPreference.getObscuredPrompts();
                List<String> obscuredQuotes = storedPreference.getObscuredQuotes();
                String uuid = generateUuid();
                String creationDevice = storedPreference.getCreationDevice();
                String updateDevice = storedPreference.getUpdateDevice();
                String createdAt = storedPreference.getCreatedAt();
                String updatedAt = storedPreference.getUpdatedAt();
                preference = new io.sumi.griddiary.util.data.gdjson2.type.Preference(obscuredPrompts, obscuredQuotes,
                        uuid, creationDevice, updateDevice, createdAt, updatedAt);
            } else {
                String uuid = generateUuid();
                DateTime now = new DateTime();
                String createdAt = now.toString();
                Intrinsics.checkNotNullExpressionValue(createdAt, "toString(...)");
                String updatedAt = new DateTime().toString();
                Intrinsics.checkNotNullExpressionValue(updatedAt, "toString(...)");
                preference = new io.sumi.griddiary.util.data.gdjson2.type.Preference(null, null, uuid, null, null,
                        createdAt, updatedAt);
            }

            // old tag id -> exported uuid
            HashMap<String, String> hashMap = new HashMap<>();
            Database database3 = GridDiaryApp.getInstance().getDatabase();
            if (database3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            // Tags must be exported before templates and journals, because both of those translate
            // their tag ids through hashMap while they are being built.
            View tagView = database3.getView("tag");
            Intrinsics.checkNotNullExpressionValue(tagView, "getView(...)");
            if (tagView.getMap() == null) {
                tagView.setMap(new ViewMapFunction(13), "1.1");
            }
            Iterable run3 = tagView.createQuery().run();
            Intrinsics.checkNotNullExpressionValue(run3, "run(...)");
            ArrayList<Tag> arrayList5 = new ArrayList<>();
            for (QueryRow tagQueryRow : (Iterable<QueryRow>) run3) {
                Database tagDatabase = GridDiaryApp.getInstance().getDatabase();
                if (tagDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                Document existingDocument3 = tagDatabase.getExistingDocument(tagQueryRow.getSourceDocumentId());
                Tag tag;
                if (existingDocument3 != null) {
                    Tag.Companion companion = Tag.Companion;
                    Map<String, Object> properties = existingDocument3.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                    tag = companion.fromRow(properties);
                } else {
                    tag = null;
                }
                if (tag != null) {
                    arrayList5.add(tag);
                }
            }
            ArrayList arrayList6 = new ArrayList<>(arrayList5.size());
            // Each tag's old id is recorded against its new UUID. If two stored tags share an id,
            // the later one overwrites the mapping while both tags are still exported.
            for (Tag tag : arrayList5) {
                String uuid = generateUuid();
                hashMap.put(tag.getId(), uuid);
                String title = tag.getTitle();
                String creationDevice = tag.getCreationDevice();
                String updateDevice = tag.getUpdateDevice();
                String createdAt = tag.getCreatedAt();
                String updatedAt = tag.getUpdatedAt();
                arrayList6.add(new io.sumi.griddiary.util.data.gdjson2.type.Tag(title, uuid, creationDevice, updateDevice,
                        createdAt, updatedAt));
            }

            // old template id -> exported uuid
            HashMap<String, String> hashMap2 = new HashMap<>();
            Database database4 = GridDiaryApp.getInstance().getDatabase();
            if (database4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            // Template ids are mapped in hashMap2 so that journals, exported later, can point
            // their day, week, month and year templates at the new UUIDs.
            View templateView = database4.getView("template");
            Intrinsics.checkNotNullExpressionValue(templateView, "getView(...)");
            if (templateView.getMap() == null) {
                templateView.setMap(new ViewMapFunction(15), "1.1");
            }
            Iterable run4 = templateView.createQuery().run();
            Intrinsics.checkNotNullExpressionValue(run4, "run(...)");
            ArrayList arrayList7 = new ArrayList<>();
            for (QueryRow templateQueryRow : (Iterable<QueryRow>) run4) {
                Database templateDatabase = GridDiaryApp.getInstance().getDatabase();
                if (templateDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                Document existingDocument4 = templateDatabase.getExistingDocument(templateQueryRow.getSourceDocumentId());
                io.sumi.griddiary.util.data.gdjson2.type.Template template;
                if (existingDocument4 != null) {
                    io.sumi.griddiary.couchbase.models.Template.Companion companion = io.sumi.griddiary.couchbase.models.Template.Companion;
                    Map<String, Object> properties = existingDocument4.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                    // The same properties map is read twice. The Template model supplies the id
                    // and title, while the Entry model supplies tags, grids, stickers, devices and
                    // timestamps.
                    io.sumi.griddiary.couchbase.models.Template storedTemplate = companion.fromRow(properties);
                    Entry templateEntry = Entry.fromRow(existingDocument4.getProperties());
                    ArrayList<io.sumi.griddiary.util.data.gdjson2.type.Grid> arrayList8 = new ArrayList<>();
                    Iterable<String> iterable = (Iterable) templateEntry.getTags();
                    ArrayList<String> arrayList9 = new ArrayList<>();
                    // Tag ids with no exported tag are dropped silently, so a template that refers
                    // to a deleted tag exports only its surviving tags.
                    for (String tagId : iterable) {
                        String tagUuid = hashMap.get(tagId);
                        if (tagUuid != null) {
                            arrayList9.add(tagUuid);
                        }
                    }
                    // Template grids are not added to hashMap3. Links inside entry grids that
                    // point at template grids are therefore left unchanged by the final rewrite
                    // pass.
                    for (String gridId : templateEntry.getGrids()) {
                        Database gridDatabase = GridDiaryApp.getInstance().getDatabase();
                        if (gridDatabase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                        // A grid id whose document no longer exists adds nothing to the template's
                        // grid list.
                        Document existingDocument5 = gridDatabase.getExistingDocument(gridId);
                        if (existingDocument5 != null) {
                            io.sumi.griddiary.couchbase.models.Grid storedGrid = io.sumi.griddiary.couchbase.models.Grid.fromRow(existingDocument5.getProperties());
                            String content = storedGrid.getContent();
                            List<String> attachments = storedGrid.getAttachments();
                            ArrayList<Attachment> arrayList10;
                            // A null attachment list is exported as null rather than as an empty
                            // list. Gson omits null fields by default, so such a grid has no
                            // attachments key in the JSON.
                            if (attachments != null) {
                                Iterable<String> attachmentIds = (Iterable) attachments;
                                arrayList10 = new ArrayList<>();
                                for (String storedAttachmentId : attachmentIds) {
                                    Database attachmentDatabase = GridDiaryApp.getInstance().getDatabase();
                                    if (attachmentDatabase == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("database");
                                        throw null;
                                    }
                                    Document existingDocument6 = attachmentDatabase.getExistingDocument(storedAttachmentId);
                                    Attachment attachment;
                                    if (existingDocument6 != null) {
                                        // Two separate UUIDs are used: fileName names the copied
                                        // file under Attachments, and attachmentUuid is the
                                        // attachment's export id. The Attachment record carries
                                        // both, which is how the file is linked back to it.
                                        String attachmentUuid = generateUuid();
                                        String fileName = generateUuid();
                                        InputStream rawContent = existingDocument6.getCurrentRevision()
                                                .getAttachment("raw").getContent();
                                        Intrinsics.checkNotNullExpressionValue(rawContent, "getContent(...)");
                                        // The "raw" attachment's stream passes through
                                        // AttachmentStreams.decodeStream before being written.
                                        // Unlike the entry branch below, this copy has no
                                        // try/catch, so any failure here propagates out of
                                        // exportArchive instead of returning null.
                                        InputStream stream = AttachmentStreams.decodeStream(rawContent);
                                        String filePath = attachmentsDir.getAbsolutePath() + "/" + fileName;
                                        IOUtils.copy(stream, new FileOutputStream(filePath));
                                        String id = existingDocument6.getId();
                                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                                        // The grid content refers to its attachment by the
                                        // attachment document's id. Every occurrence of that id is
                                        // replaced with the new UUID, so the exported content
                                        // points at the exported attachment.
                                        content = content.replace(id, attachmentUuid);
                                        BaseModel.Companion baseCompanion = BaseModel.Companion;
                                        Map<String, Object> userProperties = existingDocument6.getUserProperties();
                                        Intrinsics.checkNotNullExpressionValue(userProperties, "getUserProperties(...)");
                                        // contentType and the devices may be null. createdAt and
                                        // updatedAt use stringOrEmpty, so they are never null.
                                        String contentType = baseCompanion.stringOrNull(userProperties, "contentType");
                                        Map<String, Object> userProperties1 = existingDocument6.getUserProperties();
                                        Intrinsics.checkNotNull(userProperties1);
                                        String creationDevice = baseCompanion.stringOrNull(userProperties1, "creationDevice");
                                        String updateDevice = baseCompanion.stringOrNull(userProperties1, "updateDevice");
                                        String createdAt = baseCompanion.stringOrEmpty(userProperties1, "createdAt");
                                        String updatedAt = baseCompanion.stringOrEmpty(userProperties1, "updatedAt");
                                        attachment = new Attachment(fileName, contentType, attachmentUuid, creationDevice,
                                                updateDevice, createdAt, updatedAt);
                                    } else {
                                        attachment = null;
                                    }
                                    if (attachment != null) {
                                        arrayList10.add(attachment);
                                    }
                                }
                            } else {
                                arrayList10 = null;
                            }
                            // templateContentMD5 is copied as stored; it is not recomputed from
                            // the content that was just rewritten.
                            String title = storedGrid.getTitle();
                            String templateContentMD5 = storedGrid.getTemplateContentMD5();
                            String gridUuid = generateUuid();
                            String creationDevice = storedGrid.getCreationDevice();
                            String updateDevice = storedGrid.getUpdateDevice();
                            String createdAt = storedGrid.getCreatedAt();
                            String updatedAt = storedGrid.getUpdatedAt();
                            arrayList8.add(new io.sumi.griddiary.util.data.gdjson2.type.Grid(title, content, arrayList10, templateContentMD5, gridUuid,
                                    creationDevice, updateDevice, createdAt, updatedAt));
                        }
                    }
                    // The template mapping is recorded only after its grids have been exported,
                    // but that still happens before any journal is read, which is what the journal
                    // lookups need.
                    String uuid2 = generateUuid();
                    hashMap2.put(storedTemplate.getId(), uuid2);
                    String title = storedTemplate.getTitle();
                    // Unlike tags, stickers are passed through as stored, without any id
                    // translation.
                    List<String> stickers = (List) templateEntry.getStickers();
                    String creationDevice = templateEntry.getCreationDevice();
                    String updateDevice = templateEntry.getUpdateDevice();
                    String createdAt = templateEntry.getCreatedAt();
                    String updatedAt = templateEntry.getUpdatedAt();
                    template = new io.sumi.griddiary.util.data.gdjson2.type.Template(title, arrayList8, stickers, arrayList9, uuid2, creationDevice,
                            updateDevice, createdAt, updatedAt);
                } else {
                    template = null;
                }
                if (template != null) {
                    arrayList7.add(template);
                }
            }

            // old entry id -> exported uuid, old grid id -> exported uuid
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            LinkedHashMap<String, String> hashMap3 = new LinkedHashMap<>();
            Database database5 = GridDiaryApp.getInstance().getDatabase();
            if (database5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            View journalView = database5.getView("journal");
            Intrinsics.checkNotNullExpressionValue(journalView, "getView(...)");
            if (journalView.getMap() == null) {
                journalView.setMap(new ViewMapFunction(7), "1.6");
            }
            // Journals drive the export of entries: each journal's entries are queried separately
            // through EntryQueryBuilder, not read from a global view.
            Iterable run5 = journalView.createQuery().run();
            Intrinsics.checkNotNullExpressionValue(run5, "run(...)");
            ArrayList arrayList15 = new ArrayList<>();
            // totalEntries grows as each journal's query runs, so the progress denominator covers
            // only the journals reached so far, not the whole database.
            int totalEntries = 0;
            int exportedEntries = 0;
            for (QueryRow journalQueryRow : (Iterable<QueryRow>) run5) {
                Database journalDatabase = GridDiaryApp.getInstance().getDatabase();
                if (journalDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                Document existingDocument7 = journalDatabase.getExistingDocument(journalQueryRow.getSourceDocumentId());
                io.sumi.griddiary.util.data.gdjson2.type.Journal journal;
                if (existingDocument7 != null) {
                    io.sumi.griddiary.couchbase.models.Journal.Companion companion = io.sumi.griddiary.couchbase.models.Journal.Companion;
                    Map<String, Object> properties = existingDocument7.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                    io.sumi.griddiary.couchbase.models.Journal storedJournal = companion.fromRow(properties);
                    String uuid3 = generateUuid();
                    // The cover is copied straight from the Couchbase attachment stream, without
                    // the decodeStream step used for grid attachments.
                    com.couchbase.lite.Attachment cover = storedJournal.getCover();
                    if (cover != null) {
                        InputStream coverContent = cover.getContent();
                        // The cover file is named with uuid3, and uuid3 is the value passed to
                        // Journal as its cover reference, so the two match. uuid3 is generated
                        // even when there is no cover, in which case no file is written and
                        // no cover reference is passed.
                        String coverPath = attachmentsDir.getAbsolutePath() + "/" + uuid3;
                        IOUtils.copy(coverContent, new FileOutputStream(coverPath));
                    }
                    Database entryDatabase = GridDiaryApp.getInstance().getDatabase();
                    if (entryDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("database");
                        throw null;
                    }
                    EntryQueryBuilder entryQuery = new EntryQueryBuilder(entryDatabase);
                    String journalId = storedJournal.getId();
                    // EntryParams is given only the journal id; the two nulls leave its other
                    // parameters unset. The enumerator is read for its count before iteration,
                    // which is what feeds totalEntries.
                    QueryEnumerator enumerator = entryQuery.build(new EntryParams(journalId, null, null)).run();
                    totalEntries += enumerator.getCount();
                    ArrayList arrayList16 = new ArrayList<>();
                    for (QueryRow entryQueryRow : enumerator) {
                        Database entryRowDatabase = GridDiaryApp.getInstance().getDatabase();
                        if (entryRowDatabase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                        Document existingDocument8 = entryRowDatabase.getExistingDocument(entryQueryRow.getSourceDocumentId());
                        io.sumi.griddiary.util.data.gdjson2.type.BaseModel entryModel;
                        // An entry row whose document is gone counts toward totalEntries but not
                        // toward exportedEntries, and it produces no entry.
                        if (existingDocument8 != null) {
                            Entry entry = Entry.fromRow(existingDocument8.getProperties());
                            ArrayList arrayList20 = new ArrayList<>();
                            Iterable<String> iterable2 = (Iterable) entry.getTags();
                            ArrayList<String> arrayList18 = new ArrayList<>();
                            // Entry tags are translated through hashMap exactly as template tags
                            // are, and ids with no exported tag are dropped.
                            for (String tagId : iterable2) {
                                String tagUuid = hashMap.get(tagId);
                                if (tagUuid != null) {
                                    arrayList18.add(tagUuid);
                                }
                            }
                            // A hand-written indexed loop is used so the grid index i is available
                            // for the error message. i counts every grid id, including ones whose
                            // document is missing, so it matches the position in entry.getGrids().
                            Iterator gridIterator = ((Iterable) entry.getGrids()).iterator();
                            int i = 0;
                            ErrorCallback listener;
                            while (true) {
                                boolean hasNext = gridIterator.hasNext();
                                // listener is re-read on every pass and is still set after the
                                // loop breaks, so it also serves as the progress listener below.
                                listener = this.errorListener;
                                if (!hasNext) {
                                    break;
                                }
                                Object nextGrid = gridIterator.next();
                                int nextIndex = i + 1;
                                // i only goes negative after an int overflow, and in that case the
                                // Kotlin helper throws instead of reporting a wrong index.
                                if (i < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                String gridId = (String) nextGrid;
                                Database gridDatabase = GridDiaryApp.getInstance().getDatabase();
                                if (gridDatabase == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("database");
                                    throw null;
                                }
                                Document existingDocument9 = gridDatabase.getExistingDocument(gridId);
                                // Each exported entry grid is recorded in hashMap3 below. That map
                                // is what the final pass uses to rewrite links to grids.
                                if (existingDocument9 != null) {
                                    io.sumi.griddiary.couchbase.models.Grid storedGrid = io.sumi.griddiary.couchbase.models.Grid.fromRow(existingDocument9.getProperties());
                                    String content2 = storedGrid.getContent();
                                    List<String> attachments2 = storedGrid.getAttachments();
                                    ArrayList<Attachment> arrayList21;
                                    if (attachments2 != null) {
                                        Iterable<String> attachmentIds = (Iterable) attachments2;
                                        arrayList21 = new ArrayList<>();
                                        for (String storedAttachmentId : attachmentIds) {
                                            Database attachmentDatabase = GridDiaryApp.getInstance().getDatabase();
                                            if (attachmentDatabase == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("database");
                                                throw null;
                                            }
                                            Document existingDocument10 = attachmentDatabase.getExistingDocument(storedAttachmentId);
                                            Attachment attachment2 = null;
                                            if (existingDocument10 != null) {
                                                // Only entry grid attachments are wrapped in
                                                // try/catch. A failure reports the attachment id,
                                                // the grid index and the entry's formatted slot (or
                                                // "null" when the slot is missing), then makes
                                                // exportArchive return null.
                                                try {
                                                    String attachmentUuid = generateUuid();
                                                    String fileName = generateUuid();
                                                    InputStream rawContent = existingDocument10.getCurrentRevision()
                                                            .getAttachment("raw").getContent();
                                                    Intrinsics.checkNotNullExpressionValue(rawContent, "getContent(...)");
                                                    InputStream stream = AttachmentStreams.decodeStream(rawContent);
                                                    String filePath = attachmentsDir.getAbsolutePath() + "/" + fileName;
                                                    // The target file is named by fileName, not
                                                    // attachmentUuid. The Attachment record keeps both
                                                    // so an importer can match the two.
                                                    IOUtils.copy(stream, new FileOutputStream(filePath));
                                                    String id = existingDocument10.getId();
                                                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                                                    // content2 accumulates one replacement per copied
                                                    // attachment. An entry grid that references three
                                                    // attachments ends up with all three document ids
                                                    // swapped for their new UUIDs.
                                                    content2 = content2.replace(id, attachmentUuid);
                                                    BaseModel.Companion baseCompanion = BaseModel.Companion;
                                                    Map<String, Object> userProperties = existingDocument10.getUserProperties();
                                                    Intrinsics.checkNotNullExpressionValue(userProperties, "getUserProperties(...)");
                                                    String contentType = baseCompanion.stringOrNull(userProperties,
                                                            "contentType");
                                                    Map<String, Object> userProperties1 = existingDocument10.getUserProperties();
                                                    Intrinsics.checkNotNull(userProperties1);
                                                    String creationDevice = baseCompanion.stringOrNull(userProperties1,
                                                            "creationDevice");
                                                    String updateDevice = baseCompanion.stringOrNull(userProperties1,
                                                            "updateDevice");
                                                    String createdAt = baseCompanion.stringOrEmpty(userProperties1,
                                                            "createdAt");
                                                    String updatedAt = baseCompanion.stringOrEmpty(userProperties1,
                                                            "updatedAt");
                                                    attachment2 = new Attachment(fileName, contentType, attachmentUuid, creationDevice,
                                                            updateDevice, createdAt, updatedAt);
                                                } catch (Throwable th) {
                                                    // a failed attachment copy aborts the whole export
                                                    if (listener != null) {
                                                        String attachmentId = existingDocument10.getId();
                                                        Entry.Slot slot = entry.getSlot();
                                                        String message = "Failed to copy attachment: " + attachmentId
                                                                + " at grid " + i + " of entry "
                                                                + (slot != null ? slot.formatted(context) : null);
                                                        listener.onError(new RuntimeException(message));
                                                    }
                                                    // Returning here skips zipping and leaves the
                                                    // half-built work directory in the cache; it is
                                                    // removed by the next export's deleteRecursive.
                                                    return null;
                                                }
                                            }
                                            if (attachment2 != null) {
                                                arrayList21.add(attachment2);
                                            }
                                        }
                                    } else {
                                        arrayList21 = null;
                                    }
                                    String title = storedGrid.getTitle();
                                    String templateContentMD5 = storedGrid.getTemplateContentMD5();
                                    String gridUuid = generateUuid();
                                    String creationDevice = storedGrid.getCreationDevice();
                                    String updateDevice = storedGrid.getUpdateDevice();
                                    String createdAt = storedGrid.getCreatedAt();
                                    String updatedAt = storedGrid.getUpdatedAt();
                                    io.sumi.griddiary.util.data.gdjson2.type.BaseModel gridModel = new io.sumi.griddiary.util.data.gdjson2.type.Grid(title, content2,
                                            arrayList21, templateContentMD5, gridUuid, creationDevice, updateDevice,
                                            createdAt, updatedAt);
                                    // The old grid id is mapped to the UUID the Grid model was
                                    // built with. Because hashMap3 is a LinkedHashMap, later
                                    // rewriting iterates in insertion order before the length
                                    // sort.
                                    hashMap3.put(storedGrid.getId(), gridModel.getUuid());
                                    arrayList20.add(gridModel);
                                }
                                i = nextIndex;
                            }
                            SizeChangeListener progressListener = listener;
                            exportedEntries++;
                            // Progress is sent only while exportedEntries is below totalEntries
                            // minus one. With a first journal of 3 entries, only entry 1 is
                            // reported (1 < 2). After a second journal of 5 more (total 8),
                            // entries 4 to 6 are reported and 7 and 8 are not.
                            if (exportedEntries < totalEntries - 1 && progressListener != null) {
                                progressListener.onSizeChanged(exportedEntries, totalEntries);
                            }
                            
                            Entry.Slot slot = entry.getSlot();
                            // An entry without a slot makes this check throw, which aborts the
                            // export through the outer catch rather than skipping the entry.
                            Intrinsics.checkNotNull(slot);
                            Slot exportedSlot = Slot.fromCBSlot(slot);
                            List<String> stickers = (List) entry.getStickers();
                            String entryUuid = generateUuid();
                            String creationDevice = entry.getCreationDevice();
                            String updateDevice = entry.getUpdateDevice();
                            String createdAt = entry.getCreatedAt();
                            String updatedAt = entry.getUpdatedAt();
                            entryModel = new io.sumi.griddiary.util.data.gdjson2.type.Entry(exportedSlot, arrayList20,
                                    stickers, arrayList18, entryUuid, creationDevice, updateDevice, createdAt, updatedAt);
                            // Entry ids are recorded only for exported entries. A link to an entry
                            // whose document was missing keeps its old id after the rewrite pass.
                            linkedHashMap.put(entry.getId(), entryModel.getUuid());
                        } else {
                            entryModel = null;
                        }
                        if (entryModel != null) {
                            arrayList16.add(entryModel);
                        }
                    }
                    String title = storedJournal.getTitle();
                    // A null journal title is exported as an empty string, while other missing
                    // fields stay null.
                    if (title == null) {
                        title = "";
                    }
                    List<Integer> categoriesRawValue = storedJournal.getCategoriesRawValue();
                    String dayTemplate = storedJournal.getDayTemplate();
                    // A template id that was never exported, or a null id, yields a null UUID. The
                    // journal then simply has no template for that period.
                    String dayTemplateUuid = dayTemplate != null ? hashMap2.get(dayTemplate) : null;
                    String weekTemplate = storedJournal.getWeekTemplate();
                    String weekTemplateUuid = weekTemplate != null ? hashMap2.get(weekTemplate) : null;
                    String monthTemplate = storedJournal.getMonthTemplate();
                    String monthTemplateUuid = monthTemplate != null ? hashMap2.get(monthTemplate) : null;
                    String yearTemplate = storedJournal.getYearTemplate();
                    String yearTemplateUuid = yearTemplate != null ? hashMap2.get(yearTemplate) : null;
                    String journalUuid = generateUuid();
                    String creationDevice = storedJournal.getCreationDevice();
                    String updateDevice = storedJournal.getUpdateDevice();
                    String createdAt = storedJournal.getCreatedAt();
                    String updatedAt = storedJournal.getUpdatedAt();
                    // The cover reference is uuid3 only when a cover was written. Entries are
                    // exported in the order the entry query returned them.
                    journal = new io.sumi.griddiary.util.data.gdjson2.type.Journal(title, categoriesRawValue, cover != null ? uuid3 : null, arrayList16, dayTemplateUuid,
                            weekTemplateUuid, monthTemplateUuid, yearTemplateUuid, journalUuid, creationDevice,
                            updateDevice, createdAt, updatedAt);
                } else {
                    journal = null;
                }
                if (journal != null) {
                    arrayList15.add(journal);
                }
            }

            // rewrite links in grid contents from old grid/entry ids to the exported uuids
            for (io.sumi.griddiary.util.data.gdjson2.type.Journal exportedJournal : (ArrayList<io.sumi.griddiary.util.data.gdjson2.type.Journal>) arrayList15) {
                // This pass runs only after every journal is built, so a link can point at a grid
                // or entry in a journal exported later. It changes the grids' content in place
                // before serialization.
                Iterator it2 = ((Iterable) exportedJournal.getEntries()).iterator();
                while (it2.hasNext()) {
                    for (io.sumi.griddiary.util.data.gdjson2.type.Grid grid2 : ((io.sumi.griddiary.util.data.gdjson2.type.Entry) it2.next()).getGrids()) {
                        String content3 = grid2.getContent();
                        if (content3 != null) {
                            // Each regex match is treated as one link; its text is checked against
                            // every old grid id, then, if none matched, against every old entry
                            // id.
                            Iterator<MatchResult> matchIterator = PatternHolder.pattern.findAll(content3, 0).iterator();
                            while (matchIterator.hasNext()) {
                                String variable = matchIterator.next().getValue();
                                Intrinsics.checkNotNullExpressionValue(variable, "group(...)");
                                ArrayList<String> arrayList23 = new ArrayList<>();
                                // Ids are matched by substring containment, so one link can
                                // contain several candidate ids; the sort below decides which
                                // replacement is applied first.
                                for (String gridKey : hashMap3.keySet()) {
                                    if (variable.contains(gridKey)) {
                                        arrayList23.add(gridKey);
                                    }
                                }
                                // The longest id goes first: a shorter one found in the link is a part of
                                // the linked id (an entry's id begins with its year's and month's), and its
                                // replace then finds the link already changed.
                                arrayList23.sort((a, b) -> b.length() - a.length());
                                // Grid ids take priority: entry ids are tried only when no grid
                                // mapping rewrote this link.
                                boolean rewritten = false;
                                for (String gridId : arrayList23) {
                                    Intrinsics.checkNotNullParameter("found grid: ".concat(variable), "text");
                                    String gridUuid = hashMap3.get(gridId);
                                    if (gridUuid != null) {
                                        // Only the id inside the link text is swapped, and then
                                        // the whole old link text in the content is replaced, so
                                        // other text that merely contains the same id is not
                                        // touched.
                                        String tag2 = variable.replace(gridId, gridUuid);
                                        String content4 = grid2.getContent();
                                        grid2.setContent(content4 != null ? content4.replace(variable, tag2) : null);
                                        rewritten = true;
                                    }
                                }
                                // With no grid match, the same longest-first replacement is tried
                                // with entry ids. For keys of length 20 and 12 both found in a
                                // link, the 20-character key is replaced first.
                                if (!rewritten) {
                                    ArrayList<String> arrayList24 = new ArrayList<>();
                                    for (String entryKey : linkedHashMap.keySet()) {
                                        if (variable.contains(entryKey)) {
                                            arrayList24.add(entryKey);
                                        }
                                    }
                                    arrayList24.sort((a, b) -> b.length() - a.length());
                                    for (String entryId : arrayList24) {
                                        Intrinsics.checkNotNullParameter("found entry: ".concat(variable), "text");
                                        String entryUuid = linkedHashMap.get(entryId);
                                        if (entryUuid != null) {
                                            String replace = variable.replace(entryId, entryUuid);
                                            String content5 = grid2.getContent();
                                            grid2.setContent(content5 != null ? content5.replace(variable, replace) : null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String exportUuid = generateUuid();
            // The constructor order is prompts, quotes, templates, tags, journals, preference,
            // then the export's own UUID.
            GDJson2 gDJson2 = new GDJson2(arrayList4, arrayList2, arrayList7, arrayList6, arrayList15, preference,
                    exportUuid);
            String json = new Gson().toJson(gDJson2);
            File cacheDir3 = context.getCacheDir();
            String jsonPath = getWorkDirPath() + "/GridDiary.json";
            File file4 = new File(cacheDir3, jsonPath);
            Intrinsics.checkNotNull(json);
            // GridDiary.json is written inside the work directory next to Attachments, so both end
            // up in the archive.
            JsonFileWriter.writeTextFile(context, json, file4);
            File cacheDir4 = context.getCacheDir();
            String workDir = getWorkDirPath();
            File file6 = new File(cacheDir4, workDir);
            // The archive sits beside the work directory, for example
            // cache/zips/GridDiary-2020-01-31.gdjson2, and so survives the deletion of the work
            // directory.
            String concat = file6.getAbsolutePath() + ".gdjson2";
            String jsonFilePath = file6.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(jsonFilePath, "getAbsolutePath(...)");
            Intrinsics.checkNotNullParameter(concat, "dest");
            // Only after a successful zip is the work directory deleted. On failure it is kept and
            // null is returned.
            if (new ZipArchiver(jsonFilePath, concat).zip()) {
                FileDirUtils.deleteRecursive(file6);
            } else {
                concat = null;
            }
            return concat;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception be thrown from a method that declares none.
        // T is inferred as RuntimeException at the call site, so exportArchive needs no throws
        // clause. The RuntimeException return type exists only so callers can write throw
        // rethrow(...), which marks the end of the method for the compiler.
        throw (T) thrown;
    }
}
