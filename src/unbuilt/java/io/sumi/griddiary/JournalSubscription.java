/*
 * On subscribe, builds a new entry document from the journal. It copies owner info, categories,
 * encryption status, title and cover, and sets a template id for each category. It then saves the
 * object returned by createEncryptedCopy. Next it queries the entries that belong to this journal
 * and turns each one that has a slot into an EntryRow. The rows are emitted to the observer on the
 * io dispatcher through ObserverDispatcher wrappers of kinds 6 and 7. AppDatabaseHolder.database
 * must be set before subscribe is called; if it is null, the method throws instead of emitting.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Attachment;
import com.couchbase.lite.Database;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.gridkit.auth.types.Login;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class JournalSubscription extends EventStream {
    /**
     * Maps a journal's day, week, month or year template value to a template id; a missing key
     * falls back to a generated default id.
     */
    public final HashMap defaultTemplateIds;
    /**
     * Not read here; passed unchanged into every EntryRow.
     */
    public final HashMap entryIdMap;
    public final Journal journal;

    public JournalSubscription(Journal journal, HashMap hashMap, HashMap hashMap2) {
        Intrinsics.checkNotNullParameter(journal, "journal");
        this.journal = journal;
        this.entryIdMap = hashMap;
        this.defaultTemplateIds = hashMap2;
    }

    @Override
    public final void subscribe(StreamObserver subscriber) {
        InputStream content;
        Intrinsics.checkNotNullParameter(subscriber, "observer");
        Journal journal = this.journal;
        // The cover stream is read up front; with no cover it stays null and no attachment is
        // added.
        Attachment cover = journal.getCover();
        if (cover != null) {
            content = cover.getContent();
        } else {
            content = null;
        }
        // A null database skips everything and ends in the uninitialized-property exception at the
        // bottom of the method.
        Database database = AppDatabaseHolder.database;
        if (database != null) {
            // This new document's id is also passed as the second argument of every EntryRow built
            // below.
            String documentId = database.createDocument().getId();
            EntryModel entryModel = new EntryModel(documentId);
            entryModel.fillOwnerInfo();
            entryModel.setCategories(journal.getCategoriesRawValue());
            entryModel.setEncryptionStatus(journal.getEncryptionStatus());
            String title = journal.getTitle();
            if (title != null) {
                entryModel.setTitle(title);
            }
            // The cover stream is stored under the name coverImage with type image/jpeg on the
            // model's primary revision.
            if (content != null) {
                ((UnsavedRevision) entryModel.primary).setAttachment("coverImage", "image/jpeg", content);
            }
            // Only DAY, WEEK, MONTH and YEAR category ordinals set a template; any other value is
            // ignored, and a repeated category sets the same template again.
            for (Number number : journal.getCategoriesRawValue()) {
                int intValue = number.intValue();
                int ordinal = Entry.Slot.Category.DAY.ordinal();
                HashMap hashMap = this.defaultTemplateIds;
                if (intValue == ordinal) {
                    String templateId = (String) hashMap.get(journal.getDayTemplate());
                    if (templateId == null) {
                        Login.DataBasic user = SessionHolder2.currentUser;
                        // Fallback id is a per-category prefix plus the current user's id, or
                        // demo.owner when no user is logged in. For example, DAY with no user
                        // gives template-default-0-demo.owner.
                        templateId = IntrinsicMeasureUtils.concat("template-default-0-", user != null ? user.getId() : "demo.owner");
                    }
                    entryModel.setDayTemplate(templateId);
                } else if (intValue == Entry.Slot.Category.WEEK.ordinal()) {
                    String templateId = (String) hashMap.get(journal.getWeekTemplate());
                    if (templateId == null) {
                        Login.DataBasic user = SessionHolder2.currentUser;
                        templateId = IntrinsicMeasureUtils.concat("template-default-1-", user != null ? user.getId() : "demo.owner");
                    }
                    entryModel.setWeekTemplate(templateId);
                } else if (intValue == Entry.Slot.Category.MONTH.ordinal()) {
                    String templateId = (String) hashMap.get(journal.getMonthTemplate());
                    if (templateId == null) {
                        Login.DataBasic user = SessionHolder2.currentUser;
                        templateId = IntrinsicMeasureUtils.concat("template-default-2-", user != null ? user.getId() : "demo.owner");
                    }
                    entryModel.setMonthTemplate(templateId);
                } else if (intValue == Entry.Slot.Category.YEAR.ordinal()) {
                    String templateId = (String) hashMap.get(journal.getYearTemplate());
                    if (templateId == null) {
                        Login.DataBasic user = SessionHolder2.currentUser;
                        templateId = IntrinsicMeasureUtils.concat("template-default-3-", user != null ? user.getId() : "demo.owner");
                    }
                    entryModel.setYearTemplate(templateId);
                }
            }
            // Only the object returned by createEncryptedCopy is saved, and this happens before
            // the entry query runs.
            entryModel.createEncryptedCopy().save(null);
            ArrayList entryRows = new ArrayList();
            Database queryDatabase = AppDatabaseHolder.database;
            if (queryDatabase != null) {
                CountQuery countQuery = new CountQuery(queryDatabase);
                // The filter sets only the journal id; every other ActivityState field is passed
                // as null.
                Iterable<QueryRow> run = countQuery.createFilteredQuery(new ActivityState(null, null, null, journal.getId(), null, null, null, null, null, null, null, 2039)).run();
                Intrinsics.checkNotNullExpressionValue(run, "run(...)");
                // The list capacity comes from IterableUtils.sizeOrDefault, with 10 as the
                // default.
                ArrayList entries = new ArrayList(IterableUtils.sizeOrDefault(run, 10));
                for (QueryRow queryRow : run) {
                    Entry.Companion companion = Entry.Companion;
                    // The database is checked again for each row, and each entry is rebuilt from
                    // the full properties of its source document.
                    Database rowDatabase = AppDatabaseHolder.database;
                    if (rowDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("database");
                        throw null;
                    }
                    Map properties = rowDatabase.getExistingDocument(queryRow.getSourceDocumentId()).getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                    entries.add(companion.fromRow(properties));
                }
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    Entry entry = (Entry) it.next();
                    Entry.Slot slot = entry.getSlot();
                    // Entries without a slot produce no row, so there can be fewer rows than query
                    // results.
                    if (slot != null) {
                        // Each row gets the journal id, the new document id, the entry's slot in
                        // two arguments, entryIdMap and the entry's own id.
                        entryRows.add(new EntryRow(journal.getId(), documentId, slot, slot, this.entryIdMap, entry.getId()));
                    }
                }
                // The rows are collected before the stream starts; the stream then applies cache
                // and subscribes on SchedulerPool.ioDispatcher.
                Lazies stream = EventStream.fromIterable(entryRows).cache().subscribeOn(SchedulerPool.ioDispatcher);
                ObserverDispatcher observerDispatcher = new ObserverDispatcher(subscriber, 6);
                // The same subscriber is reached through two ObserverDispatcher wrappers, kinds 6
                // and 7, each wrapped in a SwitchDelegate.
                stream.subscribeWith(new ObserverAdapter(new SwitchDelegate(observerDispatcher, 1), new SwitchDelegate(new ObserverDispatcher(subscriber, 7), 2), 1));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        // throwUninitializedPropertyAccessException always throws, so the following throw null is
        // never reached; it only ends the path for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
    }
}
