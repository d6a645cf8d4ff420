/*
 * Imports one exported journal into the local database as an RxJava Observable whose work runs
 * when it is subscribed. Subscribing creates and saves a new journal document with the export's
 * title, categories, cover and one template per category. It then records a new id for each
 * exported entry and grid uuid in newIds and wraps each entry in a DiaryEntryImporter. Those
 * importers are merged, their output is collected into one list, and that list is delivered to the
 * observer on the computation scheduler. tagNames and templateIds turn the export's tag and
 * template keys into local ones.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.couchbase.lite.Database;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.sumi.griddiary.activity.data.DataBackupActivity;
import io.sumi.griddiary.couchbase.models.EncryptionStatus;
import io.sumi.griddiary.util.data.gdjson2.type.Entry;
import io.sumi.griddiary.util.data.gdjson2.type.Grid;
import io.sumi.griddiary.util.data.gdjson2.type.Journal;
import io.sumi.gridkit.auth.types.Login;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JournalImportTask extends Observable<Object> {
    public final DataBackupActivity context;
    public final Journal journal;
    /**
     * Export tag key to local tag name; tags with no key here are dropped from the imported entry.
     */
    public final HashMap tagNames;
    /**
     * Export template name to local template id; a missing name falls back to the default template
     * for that category.
     */
    public final HashMap templateIds;
    /** The export's uuid of each entry and grid, to the id of the document it is imported as. */
    public final HashMap<String, String> newIds = new HashMap<>();

    /**
     * The two maps are not null-checked here, but subscribing calls get on both, so both must be
     * non-null by then.
     */
    public JournalImportTask(DataBackupActivity context, Journal journal, HashMap hashMap, HashMap hashMap2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(journal, "journal");
        this.context = context;
        this.journal = journal;
        this.tagNames = hashMap;
        this.templateIds = hashMap2;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        File cacheDir = context.getCacheDir();
        // The cover is read from cache/imports/Attachments/ plus the journal's cover blob name, so
        // the exported attachments must already be unpacked there before subscribing.
        File file = new File(cacheDir, "imports").getAbsoluteFile();
        Intrinsics.checkNotNullExpressionValue(file, "getAbsoluteFile(...)");
        String absolutePath = file.getAbsolutePath();
        Journal journal = this.journal;
        File coverFile = new File(absolutePath + "/Attachments/" + journal.getCoverBlob());
        // Decoding runs before the isFile check; when there is no file, BitmapFactory returns null
        // and that null is never used.
        Bitmap bitmap = BitmapFactory.decodeFile(coverFile.getPath());
        Database database = GridDiaryApp.getInstance().getDatabase();
        // A fresh database document supplies the journal id, and every entry id below is derived
        // from it.
        String id = database.createDocument().getId();
        Intrinsics.checkNotNull(id);
        ActionModeCallbackHolder ActionModeCallbackHolder = new ActionModeCallbackHolder(id);
        ActionModeCallbackHolder.applyDefaults();
        // The journal is marked encrypted whenever a key is present in CryptoState at import time.
        if (CryptoState.encryptionKey != null) {
            ActionModeCallbackHolder.setEncryptionStatus(EncryptionStatus.ENCRYPTED);
        }
        ActionModeCallbackHolder.setTitle(journal.getTitle());
        ActionModeCallbackHolder.setCategories(journal.getCategories());
        // A journal exported without a cover has no cover file and gets none. A cover file that
        // can't be decoded leaves the bitmap null, and this check then fails the whole import.
        if (coverFile.isFile()) {
            Intrinsics.checkNotNull(bitmap);
            CoverHelper.setCover(ActionModeCallbackHolder, bitmap);
        }
        // Category numbers 0 to 3 choose the day, week, month or year template, and any other
        // number is skipped. For example, category 2 with a month template name missing from
        // templateIds and a signed-in user id of u9 gives template-default-2-u9. With no user
        // signed in it gives template-default-2-demo.owner.
        Iterator it = journal.getCategories().iterator();
        while (it.hasNext()) {
            int category = ((Number) it.next()).intValue();
            // This is reset on every pass, so one category's owner lookup never leaks into the
            // next.
            String ownerId = "demo.owner";
            if (category != 0) {
                if (category != 1) {
                    if (category != 2) {
                        if (category == 3) {
                            String yearTemplate = journal.getYearTemplate();
                            String yearTemplateId = (String) this.templateIds.get(yearTemplate);
                            if (yearTemplateId == null) {
                                Login.DataBasic dataBasic = SessionHolder2.currentUser;
                                if (dataBasic != null) {
                                    Intrinsics.checkNotNull(dataBasic);
                                    ownerId = dataBasic.getId();
                                }
                                yearTemplateId = "template-default-3-".concat(ownerId);
                            }
                            ActionModeCallbackHolder.setYearTemplate(yearTemplateId);
                        }
                    } else {
                        String monthTemplate = journal.getMonthTemplate();
                        String monthTemplateId = (String) this.templateIds.get(monthTemplate);
                        if (monthTemplateId == null) {
                            Login.DataBasic dataBasic2 = SessionHolder2.currentUser;
                            if (dataBasic2 != null) {
                                Intrinsics.checkNotNull(dataBasic2);
                                ownerId = dataBasic2.getId();
                            }
                            monthTemplateId = "template-default-2-".concat(ownerId);
                        }
                        ActionModeCallbackHolder.setMonthTemplate(monthTemplateId);
                    }
                } else {
                    String weekTemplate = journal.getWeekTemplate();
                    String weekTemplateId = (String) this.templateIds.get(weekTemplate);
                    if (weekTemplateId == null) {
                        Login.DataBasic dataBasic3 = SessionHolder2.currentUser;
                        if (dataBasic3 != null) {
                            Intrinsics.checkNotNull(dataBasic3);
                            ownerId = dataBasic3.getId();
                        }
                        weekTemplateId = "template-default-1-".concat(ownerId);
                    }
                    ActionModeCallbackHolder.setWeekTemplate(weekTemplateId);
                }
            } else {
                String dayTemplate = journal.getDayTemplate();
                String dayTemplateId = (String) this.templateIds.get(dayTemplate);
                if (dayTemplateId == null) {
                    Login.DataBasic dataBasic4 = SessionHolder2.currentUser;
                    if (dataBasic4 != null) {
                        Intrinsics.checkNotNull(dataBasic4);
                        ownerId = dataBasic4.getId();
                    }
                    dayTemplateId = "template-default-0-".concat(ownerId);
                }
                ActionModeCallbackHolder.setDayTemplate(dayTemplateId);
            }
        }
        // The journal is saved on the subscribing thread before any entry importer is built or
        // subscribed.
        ActionModeCallbackHolder.build().save(null);
        ArrayList arrayList = new ArrayList();
        Iterator it2 = journal.getEntries().iterator();
        while (it2.hasNext()) {
            Entry entry = (Entry) it2.next();
            String uuid = entry.getUuid();
            Iterable grids = entry.getGrids();
            ArrayList arrayList2 = new ArrayList(10);
            Iterator it3 = grids.iterator();
            while (it3.hasNext()) {
                arrayList2.add(((Grid) it3.next()).getUuid());
            }
            // The entry id comes from the entry's slot combined with the journal id. Its grids get
            // that id plus a dash and their index in export order: an entry id X with three grids
            // gives X-0, X-1 and X-2. A repeated uuid overwrites the earlier mapping.
            String entryId = entry.getSlot().toCBSlot().toEntryID(id);
            newIds.put(uuid, entryId);
            for (int i = 0; i < arrayList2.size(); i++) {
                newIds.put((String) arrayList2.get(i), entryId + "-" + i);
            }
            int size = entry.getGrids().size();
            SlotCallback entryCallback = new SlotCallback(entry, 1);
            List<String> tags = entry.getTags();
            // A null tag list becomes an empty list, and only tags found in tagNames are carried
            // over.
            List arrayList3 = tags != null ? new ArrayList() : Collections.emptyList();
            if (tags != null) {
                for (String tag : tags) {
                    String tagName = (String) this.tagNames.get(tag);
                    if (tagName != null) {
                        arrayList3.add(tagName);
                    }
                }
            }
            List<String> stickers = entry.getStickers();
            // A null sticker list becomes an empty list, and each importer is given the grid
            // count, the journal id and the entry's slot.
            arrayList.add(new DiaryEntryImporter(size, entryCallback, arrayList3, stickers == null ? Collections.emptyList() : stickers, id, entry.getSlot().toCBSlot(), null, null, 0));
        }
        // A concurrency limit of Integer.MAX_VALUE lets flatMap subscribe to every entry importer
        // at once instead of queueing them.
        Observable<String> importStream = Observable.fromIterable(arrayList).flatMap(entryImport -> (DiaryEntryImporter) entryImport, Integer.MAX_VALUE);
        // toList emits one list only after every importer completes, and any importer error
        // reaches the observer instead. observeOn makes the observer receive the result on a
        // computation thread.
        importStream.toList().observeOn(Schedulers.computation()).toObservable().subscribe(observer);
    }
}
