/*
 * Builds a diary entry as one main document plus count page sub-documents named after it, then
 * gathers every page's data before writing. On subscription it picks the main id, turns each
 * page's label, text, properties and attachments into a FetchRequest, and merges the requests. The
 * collected results, the main document, the page ids and the shared BooleanFlag go to
 * EntryWriteTask, which reports to the same subscriber. The page source's runtime type decides
 * what each page carries.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.util.data.dayone.type.DayOneEntry;
import io.sumi.griddiary.util.data.dayone.type.DayOnePhoto;
import io.sumi.griddiary.util.data.gdjson2.type.Template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one main diary document plus count sub-documents, fetches each sub-page's text and
 * attachments concurrently, then writes everything in EntryWriteTask once the fetches finish, all
 * in one transaction.
 */
public final class DiaryEntryImporter extends Observable<String> {

    /**
     * Number of pages; page index i also indexes the source's grids, entries or properties, so
     * count must not exceed what the source holds or get(i) throws.
     */
    public final int count;
    public final PageTextSource fetcher;
    public final List tagIds;
    public final List stickerIds;
    public final String date;
    public final Entry.Slot slot;
    public final String templateId;
    public final String documentId;
    public final Map properties;

    // defaultsMask 每一個 bit 表示對應嘅參數用預設值
    public DiaryEntryImporter(int count, PageTextSource fetcher, List tagIdList, List stickerIdList, String date, Entry.Slot slot, String templateId, String documentId, int defaultsMask) {
        // Bit mapping: 4 tags, 8 stickers, 16 date, 32 slot, 64 templateId, 128 documentId; count
        // and fetcher are always kept and properties is always null. For example mask 36 (4|32)
        // gives an empty tag list and a null slot.
        this(count, fetcher, (defaultsMask & 4) != 0 ? Collections.EMPTY_LIST : tagIdList,
                (defaultsMask & 8) != 0 ? Collections.EMPTY_LIST : stickerIdList,
                (defaultsMask & 16) != 0 ? null : date, (defaultsMask & 32) != 0 ? null : slot,
                (defaultsMask & 64) != 0 ? null : templateId, (defaultsMask & 128) != 0 ? null : documentId, null);
    }

    public DiaryEntryImporter(int count, PageTextSource fetcher, List tagIdList, List stickerIdList, String date, Entry.Slot slot, String templateId, String documentId, Map properties) {
        // Only the tag and sticker lists are required here; fetcher is checked later, once per
        // page, so a null fetcher with count 0 passes.
        Intrinsics.checkNotNullParameter(tagIdList, "tagIdList");
        Intrinsics.checkNotNullParameter(stickerIdList, "stickerIdList");
        this.count = count;
        this.fetcher = fetcher;
        this.tagIds = tagIdList;
        this.stickerIds = stickerIdList;
        this.date = date;
        this.slot = slot;
        this.templateId = templateId;
        this.documentId = documentId;
        this.properties = properties;
    }

    @Override
    protected final void subscribeActual(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Shared with EntryWriteTask; it is set only when the id is derived from the slot and
        // date.
        BooleanFlag state = new BooleanFlag();
        String date = this.date;
        String name;
        // A given documentId wins over both the template and the slot rules.
        if ((name = this.documentId) == null) {
            if (templateId != null) {
                // 若果有 templateId 就用名為 template-<UUID> 的 id
                name = "template-" + UUID.randomUUID();
            } else {
                Entry.Slot slot = this.slot;
                if (slot == null) {
                    // 若果無 slot 就用 template-<UUID> 嘅 id
                    name = "template-" + UUID.randomUUID();
                } else {
                    state.slotUsed = true;
                    // The slot path needs a date; a null date throws here before any document is
                    // touched.
                    Intrinsics.checkNotNull(date);
                    // 用 slot 同日期砌出嚟嘅 id
                    name = slot.toEntryID(date);
                }
            }
        }
        // A null database means the app has not set it up yet, and the call throws instead of
        // continuing.
        Database database = GridDiaryApp.getInstance().getDatabase();
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        Document mainDocument = database.getDocument(name);

        ArrayList subIds = new ArrayList();
        ArrayList observables = new ArrayList();
        // Page i gets the id name-i, so name template-abc with count 3 yields template-abc-0,
        // template-abc-1 and template-abc-2, stored in subIds in page order.
        for (int i = 0; i < this.count; i++) {
            Database currentDatabase = GridDiaryApp.getInstance().getDatabase();
            if (currentDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            Document subDoc = currentDatabase.getDocument(name + '-' + i);
            String id = subDoc.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            subIds.add(id);
            String subId = subDoc.getId();
            Intrinsics.checkNotNullExpressionValue(subId, "getId(...)");
            PageTextSource fetcher = this.fetcher;
            Intrinsics.checkNotNullParameter(fetcher, "fetcher");
            Fetch fetch;
            if (fetcher instanceof SlotCallback) {
                SlotCallback callback = (SlotCallback) fetcher;
                Map properties;
                // Kind 0 means the wrapped object is a Template; any other kind is read as a
                // gdjson2 Entry, and grid i supplies the page properties.
                switch (callback.kind) {
                    case 0:
                        properties = ((Template) callback.obj).getGrids().get(i).toProperties();
                        break;
                    default:
                        properties = ((io.sumi.griddiary.util.data.gdjson2.type.Entry) callback.obj).getGrids().get(i)
                                .toProperties();
                        break;
                }
                String plainText = fetcher.getLabel(i);
                String text = fetcher.getStringByIndex(i);
                List attachments;
                switch (callback.kind) {
                    case 0:
                        attachments = ((Template) callback.obj).getGrids().get(i).getAttachments();
                        // A grid with no attachments gets an empty list, so the fetch never sees
                        // null.
                        if (attachments == null) {
                            attachments = Collections.EMPTY_LIST;
                        }
                        break;
                    default:
                        attachments = ((io.sumi.griddiary.util.data.gdjson2.type.Entry) callback.obj).getGrids()
                                .get(i).getAttachments();
                        if (attachments == null) {
                            attachments = Collections.EMPTY_LIST;
                        }
                        break;
                }
                fetch = new ListFetch(plainText, text, subId, properties, attachments);
            } else if (fetcher instanceof GridFetcher) {
                // 格子
                String plainText2 = fetcher.getLabel(i);
                String text2 = fetcher.getStringByIndex(i);
                GridFetcher gridFetcher = (GridFetcher) fetcher;
                List attachments2 = gridFetcher.gridSource.getGrids().get(i).getAttachments();
                // Grid i's attachments are passed without a null check, with the int 2 where the
                // DayOne branch uses 0 and the five-minute branch 1.
                fetch = new ListFetch(plainText2, text2, subId, 2, attachments2);
            } else if (fetcher instanceof DayOneFetcher) {
                String plainText3 = fetcher.getLabel(i);
                String text3 = fetcher.getStringByIndex(i);
                DayOneFetcher dayOneFetcher = (DayOneFetcher) fetcher;
                List<DayOnePhoto> photos = ((DayOneEntry) dayOneFetcher.entries.get(i)).getPhotos();
                // A DayOne entry with no photos gets an empty list.
                List items = (photos == null ? Collections.EMPTY_LIST : photos);
                fetch = new ListFetch(plainText3, text3, subId, 0, items);
            } else if (fetcher instanceof FiveMinEntryText) {
                String plainText4 = fetcher.getLabel(i);
                String text4 = fetcher.getStringByIndex(i);
                FiveMinEntryText gd = (FiveMinEntryText) fetcher;
                // Only page 0 receives the record's images, so they are attached once rather than
                // to every page.
                List photos2 = (i == 0 ? gd.record.images() : Collections.EMPTY_LIST);
                fetch = new ListFetch(plainText4, text4, subId, 1, photos2);
            } else if (fetcher instanceof PropertiesFetcher) {
                String plainText5 = fetcher.getLabel(i);
                String text5 = fetcher.getStringByIndex(i);
                Map properties = ((PropertiesFetcher) fetcher).getProperties(i);
                fetch = new MapFetch(plainText5, text5, subId, properties);
            } else {
                String plainText6 = fetcher.getLabel(i);
                String text6 = fetcher.getStringByIndex(i);
                // Sources of no known type still produce a page, with label and text but no
                // properties.
                fetch = new MapFetch(plainText6, text6, subId, null);
            }
            observables.add(new FetchRequest(fetch, date, 0));
        }
        // A maxConcurrency of Integer.MAX_VALUE subscribes to every request at once instead of
        // queueing them; merged strings arrive in emission order, which can differ from page
        // order.
        Observable<String> flow = Observable.fromIterable((List<Observable<String>>) observables).flatMap(o -> o, Integer.MAX_VALUE);
        EntryWriteTask task = new EntryWriteTask(this, mainDocument, state, subIds, observer);
        // The grids and the entry are stored as one change, so no view maps a grid before its entry.
        database.runInTransaction(() -> {
            // toList hands task one list only after every request completes; the first error skips
            // task and goes to the subscriber's onError. Returning true reports the block as
            // successful to runInTransaction.
            flow.toList().subscribe(task, observer::onError);
            return true;
        });
    }
}
