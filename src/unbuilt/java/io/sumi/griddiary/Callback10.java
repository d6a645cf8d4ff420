/*
 * A single callback type whose branch in invoke is chosen by caseIndex; all branches share one
 * emitter and return the Unit value. Case 0 loads entries for a list of IDs and builds one
 * EntryRow per distinct slot interval under the journal returned for the title "Recovered". It
 * then subscribes a parallel pipeline over those rows, with case 1 and case 2 instances of this
 * class as handlers. Every other case only completes the emitter or passes it an error.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class Callback10 implements ResultCallback {
    /**
     * Values other than 0 to 4 reach the default branch, which completes the emitter.
     */
    public final int caseIndex;
    /**
     * Stored as Object and cast back to ResultObserver at each use; the constructor only accepts
     * one.
     */
    public final Object emitter;

    public Callback10(ResultObserver emitter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object object) {
        UnitValue unit = UnitValue.INSTANCE;

        switch (caseIndex) {
            case 0: {

                List<? extends String> ids = (List<String>)object;
                // A null ID list fails here, before any lookup.
                Intrinsics.checkNotNull(ids);
                Iterable idIterable = (Iterable)ids;
                ArrayList entries = new ArrayList();
                Iterator iterator = idIterable.iterator();

                while(iterator.hasNext()) {
                    String entryId = (String)iterator.next();
                    Database db = GridDiaryApp.database;
                    // IDs without a stored document, or whose document yields no Entry, are
                    // skipped, so one bad ID does not stop the batch.
                    Document document = GridDiaryDatabase.getDatabase().getExistingDocument(entryId);
                    Entry entry = document != null ? HashUtil.fromDocument(document, "getProperties(...)", Entry.Companion) : null;
                    if(entry != null) {
                        entries.add(entry);
                    }
                }

                ArrayList items = new ArrayList();
                // Linked set of intervals already given a row; for each interval, the first entry
                // in list order wins.
                Set journalSlots = (Set)(new LinkedHashSet());
                DrawableToJpeg draw = new DrawableToJpeg(null, null);
                String recoveredJournalId = draw.createTitle("Recovered");
                String journal = recoveredJournalId;
                // If no journal comes back, no rows are built and the pipeline still runs over an
                // empty list.
                if(journal != null) {

                    for (Object element : (List) entries) {

                        Entry entry = (Entry) element;
                        Entry.Slot slot = entry.getSlot();

                        // One recovered row per distinct time interval
                        if ((slot != null) && !journalSlots.contains(slot.timeInterval())) {
                            journalSlots.add(slot.timeInterval());
                            items.add(new EntryRow(entry.getJournal(), journal, slot, slot, entry.getId(), 16));
                        }

                    }
                }

                Lazies pipeline = new DiaryObservable(items, 4).parallel(BuildSettings.parallelism, Integer.MAX_VALUE).observeOn(TaskSchedulers.ioDispatcher).build();

                // New instance over the same emitter; as case 1 it completes the emitter when
                // invoked.
                Callback10 callback = new Callback10((ResultObserver) emitter, 1);
                TaskDispatcher2 completeTask = new TaskDispatcher2(callback, 8);

                // Case 2 passes its Throwable argument to the emitter's onError.
                Callback10 errorCallback = new Callback10((ResultObserver) emitter, 2);
                TaskDispatcher2 errorTask = new TaskDispatcher2(errorCallback, 9);

                ObserverAdapter observer = new ObserverAdapter(completeTask,errorTask, 1);
                pipeline.subscribe(observer);

                return unit;
            }
            case 1:
                List<? extends EntryRow> rows = (List)object;
                ((ResultObserver)emitter).onComplete();
                return unit;
            case 2: {
                ((ResultObserver)emitter).onError((Throwable)object);

                return unit;
            }
            case 3: {
                ((ResultObserver)emitter).onError((Throwable)object);

                return unit;
            }
            case 4: {
                ((ResultObserver)emitter).onError((Throwable)object);

                return unit;
            }
            default: {
                Throwable error = (Throwable) object;
                ((ResultObserver)emitter).onComplete();
                return unit;
            }

        }

    }
}
