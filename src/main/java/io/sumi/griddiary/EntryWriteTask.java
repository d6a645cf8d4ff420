/*
 * Builds the imported entry or template document once its grids exist and reports its id to an
 * observer. accept puts timestamps, type, journal or title, slot, grids, tags and stickers on a
 * new revision and saves it, then completes the observer. A failed save goes to onError instead.
 */
package io.sumi.griddiary;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Document;
import com.couchbase.lite.UnsavedRevision;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

import org.joda.time.DateTime;

import java.util.List;
import java.util.Map;

/**
 * Writes an imported entry once its grids are saved: an entry of the importer's journal and slot
 * ("type" Entry), or a template when the importer has a template title, with its grids in order,
 * tags and stickers; the observer gets the document's id.
 */
public final class EntryWriteTask implements Consumer<List<String>> {
    public final DiaryEntryImporter importer;
    public final Document document;
    public final BooleanFlag state;
    public final List subIds;
    public final Observer observer;

    public EntryWriteTask(DiaryEntryImporter importer, Document document, BooleanFlag state, List subIds, Observer observer) {
        this.importer = importer;
        this.document = document;
        this.state = state;
        this.subIds = subIds;
        this.observer = observer;
    }

    @Override
    public void accept(List<String> saved) {
        UnsavedRevision revision = document.createRevision();
        Map<String, Object> props = revision.getProperties();
        String now = DateTime.now().toString();
        // putIfAbsent keeps an existing createdAt; a new document gets the same timestamp as
        // updatedAt.
        props.putIfAbsent("createdAt", now);
        props.put("updatedAt", now);
        if (importer.templateId != null) {
            props.put("type", "Template");
            props.put("title", importer.templateId);
        } else {
            props.put("type", "Entry");
            props.put("journal", importer.date);
        }
        // With no slot, no slot key is written.
        if (importer.slot != null) {
            props.put("slot", importer.slot.toMap());
        }
        // The grids are the subIds given at construction, in their order.
        props.put("grids", subIds);
        props.put("tags", importer.tagIds);
        props.put("stickers", importer.stickerIds);
        try {
            revision.save();
        } catch (CouchbaseLiteException e) {
            observer.onError(e);
            return;
        }
        observer.onNext(document.getId());
        observer.onComplete();
    }
}
