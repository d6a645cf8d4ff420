/*
 * Starts switching a journal between encrypted and plain form by creating a new journal document
 * and building a SlotSyncItem for each of the old journal's entry slots. subscribeActual first
 * copies the old journal's templates, categories, title and cover into the new document, marked
 * ENCRYPTING or DECRYPTING. It then queries entries filtered by the old journal id. With no items,
 * it removes the old journal, marks the new one ENCRYPTED or DEFAULT and completes. Otherwise the
 * items run concurrently on the IO dispatcher, and JournalSyncAction2 is given the subscriber, a
 * counter, the item count, the old journal and the new id.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Attachment;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.couchbase.models.EncryptionStatus;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class JournalCryptTask extends Publisher {
    /**
     * Document id of the journal to convert. It is also the entry-query filter and the first
     * argument of each SlotSyncItem.
     */
    public final String journal;
    /**
     * true selects the ENCRYPTING and ENCRYPTED statuses; false selects DECRYPTING and DEFAULT.
     */
    public final boolean encrypt;

    public JournalCryptTask(String journal, boolean encrypt) {
        Intrinsics.checkNotNullParameter(journal, "journal");
        this.journal = journal;
        this.encrypt = encrypt;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        Database database = AppDatabaseHolder.database;
        // A null database means AppDatabaseHolder was never set. The intrinsic throws
        // UninitializedPropertyAccessException, so the throw null after it is not reached. The
        // holder is read again before each later use.
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        String journal = this.journal;
        Document existingDocument = database.getExistingDocument(journal);
        // When no document has this id, nothing is written and the subscriber gets no call.
        if (existingDocument != null) {
            Journal.Companion companion = Journal.Companion_3;
            Map<String, Object> properties = existingDocument.getProperties();
            Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
            Journal journalModel = companion.fromRow(properties);
            Database database2 = AppDatabaseHolder.database;
            if (database2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            // createDocument supplies a fresh id for the new journal, and the old document keeps
            // its own id.
            String id = database2.createDocument().getId();
            Intrinsics.checkNotNull(id);
            FormatHolder formatHolder = new FormatHolder(id);
            formatHolder.fillOwnerInfo();
            boolean encrypt = this.encrypt;
            formatHolder.setEncryptionStatus(encrypt ? EncryptionStatus.ENCRYPTING : EncryptionStatus.DECRYPTING);
            formatHolder.setCategories(journalModel.getCategoriesRawValue());
            formatHolder.setDayTemplate(journalModel.getDayTemplate());
            formatHolder.setMonthTemplate(journalModel.getMonthTemplate());
            formatHolder.setYearTemplate(journalModel.getYearTemplate());
            formatHolder.setWeekTemplate(journalModel.getWeekTemplate());
            String title = journalModel.getTitle();
            // A null title is stored as an empty string.
            formatHolder.setTitle(title == null ? "" : title);
            Attachment cover = journalModel.getCover();
            // The cover is copied only when both the attachment and its content stream exist.
            if (cover != null) {
                InputStream content = cover.getContent();
                if (content != null) {
                    ((UnsavedRevision) formatHolder.primary).setAttachment("coverImage", "image/jpeg", content);
                }
            }
            // The new journal is saved before any entry is read, so its id already exists when the
            // items are built.
            formatHolder.createEncryptedCopy().save(null);
            ArrayList slotItems = new ArrayList<>();
            Database database3 = AppDatabaseHolder.database;
            if (database3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            CountQuery countQuery = new CountQuery(database3);
            String journalId = this.journal;
            Iterable rows = countQuery.createFilteredQuery(new ActivityState(null, null, null, journalId, null, null, null, null, null, null,
                    null, 2039)).run();
            Intrinsics.checkNotNullExpressionValue(rows, "run(...)");
            for (QueryRow row : (Iterable<QueryRow>) rows) {
                Database database4 = AppDatabaseHolder.database;
                if (database4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                Document existingDocument2 = database4.getExistingDocument(row.getSourceDocumentId());
                if (existingDocument2 != null) {
                    Entry.Companion companion2 = Entry.Companion;
                    Map<String, Object> properties2 = existingDocument2.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties2, "getProperties(...)");
                    Entry.Slot slot = companion2.fromRow(properties2).getSlot();
                    // Entries without a slot are skipped. Each item carries both the old journal
                    // id and the new one.
                    if (slot != null) {
                        slotItems.add(new SlotSyncItem(journal, id, slot, slot, null, null));
                    }
                }
            }
            AtomicCounter counter = new AtomicCounter();
            int size = slotItems.size();
            if (size == 0) {
                // Nothing to convert: finish the new journal right away.
                journalModel.destroy();
                FormatHolder formatHolder2 = new FormatHolder(id);
                formatHolder2.setEncryptionStatus(encrypt ? EncryptionStatus.ENCRYPTED : EncryptionStatus.DEFAULT);
                formatHolder2.createEncryptedCopy().save(null);
                // A null subscriber skips the completion call.
                if (subscriber != null) {
                    subscriber.onComplete();
                }
            } else {
                ArrayList arrayList = new ArrayList<>();
                // flatMap with Integer.MAX_VALUE puts no cap on how many items run at once, and
                // subscribeOn moves the work to the IO dispatcher.
                Publisher subscribeOn = new DiaryObservable(slotItems, 4).flatMap(BuildSettings.DEFAULT_MAPPER, Integer.MAX_VALUE).subscribeOn(Dispatchers.ioDispatcher);
                JournalSyncAction2 journalSyncAction2 = new JournalSyncAction2(arrayList, subscriber, counter, size, journalModel, id, this);
                SwitchDelegate switchDelegate = new SwitchDelegate(journalSyncAction2, 6);
                ObserverDispatcher observerDispatcher = new ObserverDispatcher(subscriber, 8);
                // Item results reach JournalSyncAction2 through one SwitchDelegate, and errors
                // reach the subscriber through ObserverDispatcher. Completion goes to
                // BuildSettings.ON_COMPLETE.
                subscribeOn.subscribe(switchDelegate, new SwitchDelegate(observerDispatcher, 7), BuildSettings.ON_COMPLETE);
            }
        }
    }
}
