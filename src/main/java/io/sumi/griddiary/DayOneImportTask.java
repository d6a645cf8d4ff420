/*
 * Imports Day One exports into the diary database. For each bundle it seeds the default templates
 * and tags when the database is empty, and saves one Tag document per distinct tag title. It then
 * creates a journal from the bundle's folder, groups the entries by calendar day and builds one
 * DiaryEntryImporter per day. Importers from every bundle are gathered first and only then merged
 * as Observable<String> sources into one stream on the IO scheduler. The stream's completion, or
 * its first error, is reported to listener.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.util.data.dayone.type.DayOneEntry;
import io.sumi.griddiary.util.data.dayone.type.DayOneJSON;
import io.sumi.griddiary.util.data.dayone.type.DayOneWeather;
import io.sumi.gridkit.auth.types.Login;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DayOneImportTask {
    /** Told when the import has finished or failed. */
    public final ErrorCallback listener;

    /**
     * The argument must be an ErrorCallback; any other type fails the cast here with
     * ClassCastException, while null passes the cast and is stored as is.
     */
    public DayOneImportTask(Object param1) {
        this.listener = (ErrorCallback) param1;
    }

    /**
     * Expects a list of DayOneBundle objects, reading each bundle's json and path fields directly.
     * It returns once the merged stream is subscribed, not when days are saved; the outcome
     * arrives only through listener.
     */
    public final void importDayOne(ArrayList jsons) {
        try {
            Analytics.logEvent("DATA_IMPORT_START_DayOne", null);
        } catch (Throwable e) {
            // analytics errors are ignored
        }

        ArrayList entriesToGo = new ArrayList();

        // Bundles are handled one after another, each with its own tag map, journal and day
        // groups, so a tag title used in two bundles gets a separate Tag document in each.
        for (DayOneBundle bundle : (ArrayList<DayOneBundle>) jsons) {
            DayOneJSON json = bundle.json;
            String folder = bundle.path;

            // Checked for each bundle; once any document exists, for example after the first tag
            // is saved, the defaults are skipped.
            if (GridDiaryApp.getInstance().getDatabase().getDocumentCount() == 0) {
                JournalDefaults.importDefaultTemplates();
                JournalDefaults.createDefaultTags();
            }

            Map<String, String> tags = new HashMap<>();

                // The set keeps each tag title once, in first-seen order, across all entries of
                // the bundle; entries with null tags add nothing.
                Set<String> tagsSet = new LinkedHashSet<>();
                for (DayOneEntry entry : json.getEntries()) {
                    List<String> entryTags = entry.getTags();

                    if (entryTags != null) {
                        tagsSet.addAll(entryTags);
                    }
                }

                // Each distinct title becomes a new Tag document; no existing tag with the same
                // title is looked up first.
                for (String tag : tagsSet) {
                    Database tagDatabase = GridDiaryApp.getInstance().getDatabase();
                    if (tagDatabase == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("database");
                        throw null;
                    }
                    // A fresh document is created only to obtain its ID; its properties are
                    // written below through a new revision of that same document.
                    String documentID = tagDatabase.createDocument().getId();
                    Intrinsics.checkNotNull(documentID);
                    Database revisionDatabase = GridDiaryApp.getInstance().getDatabase();
                    if (revisionDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("database");
                        throw null;
                    }
                    UnsavedRevision tagRev = revisionDatabase.getDocument(documentID).createRevision();
                    Map<String, Object> revProperties = tagRev.getProperties();
                    Login.DataBasic user = SessionHolder2.currentUser;
                    // Without a signed-in user the tag is owned by the fixed demo owner ID.
                    String userId = (user != null) ? user.getId() : "demo.owner";

                    revProperties.put("owner", userId);
                    revProperties.put("type", "Tag");
                    Intrinsics.checkNotNullParameter(tag, "title");
                    revProperties.put("title", tag);

                    tagRev.save();
                    // This title-to-ID map is what later turns each entry's tag titles into Tag
                    // document IDs.
                    tags.put(tag, documentID);
                }
                // A null result skips the whole bundle: no days are grouped and entries stays
                // empty, though the bundle's Tag documents are already saved.
                String file = new DrawableToJpeg(null, null).createJournal(folder);
                ArrayList entries = new ArrayList();
                if (file != null) {
                    Map<String, List<DayOneEntry>> grouped = new LinkedHashMap<>();
                    List<DayOneEntry> rawEntries = json.getEntries();

                    if (rawEntries != null) {
                        for (DayOneEntry rawEntry : rawEntries) {
                            // Joda's DateTime uses the default time zone, so the yyyyMMdd key
                            // follows the local calendar day. Example: three entries, two on one
                            // local day and one on the next, give two keys holding two and one
                            // entries.
                            DateTime length = new DateTime(rawEntry.getCreationDate());
                            String timeID = length.toString("yyyyMMdd");

                            List<DayOneEntry> cursorList = grouped.get(timeID);
                            if (cursorList == null) {
                                cursorList = new ArrayList();
                            }
                            cursorList.add(rawEntry);
                            grouped.put(timeID, cursorList);
                        }
                    }

                    // LinkedHashMap keeps the days in the order their first entry appeared in the
                    // export.
                    for (String timeID : grouped.keySet()) {
                        List<DayOneEntry> cursorList = grouped.get(timeID);

                        if (cursorList == null) {
                            cursorList = new ArrayList<>();
                        }

                        // A key is only added together with an entry, so each list here has at
                        // least one entry and the day slot comes from the first entry's creation
                        // date.
                        DayOneEntry firstEntry = cursorList.isEmpty() ? null : cursorList.get(0);
                        DateTime length = new DateTime((firstEntry != null) ? firstEntry.getCreationDate() : null);
                        Entry.DaySlot slot = new Entry.DaySlot(length.getDayOfMonth(), length.getMonthOfYear(), length.getYear());

                        // Only the first entry that has weather counts. If none has weather, or
                        // its weather shows no sticker, the list is empty.
                        DayOneEntry cursor2 = null;
                        for (DayOneEntry e : cursorList) {
                            if (e.getWeather() != null) {
                                cursor2 = e;
                                break;
                            }
                        }

                        DayOneWeather weather = (cursor2 != null) ? cursor2.getWeather() : null;
                        String sticker = (weather != null) ? weather.toGDWeather() : null;
                        // The list holds at most one sticker.
                        ArrayList weathers = new ArrayList(sticker != null ? Arrays.asList(sticker) : Arrays.asList());
                        // Tag IDs are unioned across the day's entries; the set drops an ID
                        // repeated by several entries and keeps first-seen order.
                        Set entryTags = new LinkedHashSet();

                        for (DayOneEntry j : cursorList) {
                            List<String> entryTags2 = j.getTags();
                            if (entryTags2 == null) {
                                continue;
                            }

                            List<String> tags2 = new ArrayList<>();
                            for (String tagTitle : entryTags2) {
                                // A title with no mapped ID is skipped rather than failing the
                                // day.
                                String id = tags.get(tagTitle);
                                if (id == null) {
                                    continue;
                                }

                                tags2.add(id);
                            }

                            entryTags.addAll(tags2);
                        }

                        Entry.DaySlot daySlot = slot;
                        // One importer per day receives the day's entry count, a fetcher over
                        // those entries, the tag IDs, the weather, the journal file and the day
                        // slot.
                        entries.add(
                                new DiaryEntryImporter(
                                        cursorList.size(),
                                        new DayOneFetcher(cursorList),
                                        new ArrayList(entryTags),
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

            // Importers are only collected here; the merge below starts after every bundle is
            // processed. With no bundles, or none that produced a journal, toList emits an empty
            // list and onComplete is still called.
            entriesToGo.addAll(entries);
        }

        // All days import at once; the listener hears when every one is saved, or of the first
        // failure.
        Observable.fromIterable((List<Observable<String>>) entriesToGo).flatMap(o -> o, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .toList()
                .subscribe(ids -> listener.onComplete(), listener::onError);
    }
}
