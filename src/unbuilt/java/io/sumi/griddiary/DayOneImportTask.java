package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.util.data.dayone.type.DayOneEntry;
import io.sumi.griddiary.util.data.dayone.type.DayOneJSON;
import io.sumi.griddiary.util.data.dayone.type.DayOneWeather;
import io.sumi.gridkit.auth.types.Login;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Imports Day One JSON exports into the database as Tag documents and per-day entries, then hands
 * the entries to an asynchronous pipeline.
 */
public final class DayOneImportTask extends Node3 {
    public DayOneImportTask(Object param1) {
        super(param1);
    }

    /**
     * Each item carries a parsed DayOneJSON and the folder it came from. The platformLogic check
     * fails before any analytics call or write happens.
     */
    public final void importDayOne(ArrayList jsons) {
        if (AppDatabaseHolder.platformLogic == null) {
            Checks.throwUninitializedPropertyAccessException("platformLogic");
            throw null;
        }
        Database appDatabase = GridDiaryApp.database;
        AppContext.get();
        try {
            Intercom.Companion.client().logEvent("DATA_IMPORT_START_DayOne");
            FirebaseAnalytics.getInstance(AppContext.get()).if__2(null, "DATA_IMPORT_START_DayOne");
            AnalyticsTracker.getInstance().logEvent("DATA_IMPORT_START_DayOne", null);
        } catch (Throwable e) {
            // analytics errors are ignored
        }

        ArrayList entriesToGo = new ArrayList();

        for (ViewState3 obj : (ArrayList<ViewState3>) jsons) {
            DayOneJSON json = (DayOneJSON) obj.json;
            String folder = (String) obj.path;

            Database database = AppDatabaseHolder.database;
            if (database == null) {
                Checks.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            // Checked for each file: an empty database gets the default templates and tags before
            // any imported data. Once a file has created a tag document, later files skip this
            // step.
            if (database.getDocumentCount() == 0) {
                if (AppDatabaseHolder.platformLogic == null) {
                    Checks.throwUninitializedPropertyAccessException("platformLogic");
                    throw null;
                }
                DefaultData.importDefaultTemplates();
                if (AppDatabaseHolder.platformLogic == null) {
                    Checks.throwUninitializedPropertyAccessException("platformLogic");
                    throw null;
                }
                DefaultData.createDefaultTags();
            }

            // Maps each tag title to its new document ID. The map is rebuilt per file, so a title
            // found in two files gets one Tag document per file.
            Map<String, String> tags = new HashMap<>();

                // The set drops repeated titles, so each title within a file yields one Tag
                // document, in first-seen order.
                Set<String> tagsSet = new LinkedHashSet<>();
                for (DayOneEntry entry : json.getEntries()) {
                    List<String> entryTags = entry.getTags();

                    if (entryTags != null) {
                        tagsSet.addAll(entryTags);
                    }
                }

                for (String tag : tagsSet) {
                    Database tagDatabase = AppDatabaseHolder.database;
                    if (tagDatabase == null) {
                        Checks.throwUninitializedPropertyAccessException("database");
                        throw null;
                    }
                    String documentID = tagDatabase.createDocument().getId();
                    Checks.checkNotNull(documentID);
                    Database revisionDatabase = AppDatabaseHolder.database;
                    if (revisionDatabase == null) {
                        Checks.throwUninitializedPropertyAccessException("database");
                        throw null;
                    }
                    UnsavedRevision tagRev = HashUtils.createRevision(revisionDatabase, documentID, "createRevision(...)");
                    Map<String, Object> revProperties = tagRev.getProperties();
                    Login.DataBasic user = SessionHolder2.user;
                    // Without a signed-in user, the tag is owned by "demo.owner".
                    String userId = (user != null) ? user.getId() : "demo.owner";

                    revProperties.put("owner", userId);
                    revProperties.put("type", "Tag");
                    Checks.checkNotNullParameter(tag, "title");
                    revProperties.put("title", tag);

                    RevisionSaver taggedCouchbaseModel = new RevisionSaver(tagRev, revProperties);
                    taggedCouchbaseModel.save(null);
                    tags.put(tag, documentID);
                }
                if (AppDatabaseHolder.platformLogic == null) {
                    Checks.throwUninitializedPropertyAccessException("platformLogic");
                    throw null;
                }

                // A null result skips every entry of this file, although its Tag documents were
                // already saved above.
                String file = new DrawableToJpeg(null, null).resolve(folder);
                ArrayList entries = new ArrayList();
                if (file != null) {
                    // Groups entries by creation day, and the linked map keeps the days in
                    // first-seen order. For example, entries at 09:00 and 18:00 on one day plus
                    // one entry on the next day give two groups, of sizes 2 and 1.
                    Map<String, List<DayOneEntry>> grouped = new LinkedHashMap<>();
                    List<DayOneEntry> rawEntries = json.getEntries();

                    if (rawEntries != null) {
                        for (DayOneEntry rawEntry : rawEntries) {
                            Length length = new Length(rawEntry.getCreationDate());
                            String timeID = length.format("yyyyMMdd");

                            List<DayOneEntry> cursorList = grouped.get(timeID);
                            if (cursorList == null) {
                                cursorList = new ArrayList();
                            }
                            cursorList.add(rawEntry);
                            grouped.put(timeID, cursorList);
                        }
                    }

                    for (String timeID : grouped.keySet()) {
                        List<DayOneEntry> cursorList = grouped.get(timeID);

                        if (cursorList == null) {
                            cursorList = new ArrayList<>();
                        }

                        // The day slot comes from the first entry of the group. All entries in the
                        // group share that day.
                        DayOneEntry firstEntry = (DayOneEntry) CollectionHelpers.firstOrNull(cursorList);
                        Length length = new Length((firstEntry != null) ? firstEntry.getCreationDate() : null);
                        Entry.DaySlot slot = new Entry.DaySlot(length.year(), length.month(), length.day());

                        // Only the first entry that has weather counts. If none has weather, the
                        // list holds a single null.
                        DayOneEntry cursor2 = null;
                        for (DayOneEntry e : cursorList) {
                            if (e.getWeather() != null) {
                                cursor2 = e;
                                break;
                            }
                        }

                        DayOneWeather weather = (cursor2 != null) ? cursor2.getWeather() : null;
                        ArrayList weathers = ListHelpers.arrayListOf(
                                new String[]{(weather != null) ? weather.toGDWeather() : null}
                        );
                        Set entryTags = new LinkedHashSet();

                        for (DayOneEntry j : cursorList) {
                            List<String> entryTags2 = j.getTags();
                            if (entryTags2 == null) {
                                continue;
                            }

                            List<String> tags2 = new ArrayList<>();
                            // Titles not created above are skipped, and the set merges duplicate
                            // IDs across the day's entries.
                            for (String tagTitle : entryTags2) {
                                String id = (String) tags.get(tagTitle);
                                if (id == null) {
                                    continue;
                                }

                                tags2.add(id);
                            }

                            entryTags.addAll(tags2);
                        }

                        Entry.DaySlot daySlot = slot;
                        entries.add(
                                new DiaryEntryImporter(
                                        cursorList.size(),
                                        new EntryList(cursorList),
                                        CollectionHelpers.toList(entryTags),
                                        weathers,
                                        file,
                                        daySlot,
                                        null,
                                        null,
                                        256
                                )
                        );
                    }
                }

            entriesToGo.addAll(entries);
        }

        ResultCollector job = new ResultCollector();
        // Counts input files, not day groups or entries.
        int totalEntries = jsons.size();
        new DiaryObservable(
                entriesToGo, 4)
                .transform(
                        BuildSettings.mapper, Integer.MAX_VALUE)
                .runOn(ImportSchedulers.io)
                .subscribe(
                        new ResultHandler2(
                                new TaskConsumer(
                                        new ImportStep(this,
                                                job,
                                                totalEntries,
                                                2),
                                        10),
                                new TaskConsumer(
                                        new Callback22(this, 9)
                        , 11),
                                new TaskConsumer(this, 12)));
    }
}
