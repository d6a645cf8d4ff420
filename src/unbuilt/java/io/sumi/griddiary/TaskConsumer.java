/*
 * One class holds a kind code and a target object and implements several callback interfaces, each
 * method casting the target to the type that kind expects. accept forwards the value to the
 * target's invoke, and invoke either sets a delegate on a CounterState or adds deltas to it. run
 * works inside a Couchbase Lite transaction. create builds a ScheduledCacheCleanup from a
 * dependency container, and buildGroup wraps table rows as OrderedItem objects. Passing a target
 * that does not fit the kind fails with a ClassCastException when the method runs.
 */
package io.sumi.griddiary;

import android.content.Context;

import com.couchbase.lite.Database;
import com.couchbase.lite.TransactionalTask;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.activity.data.DataRepairActivity;
import io.sumi.griddiary.activity.data.DataSnapshotsActivity;
import io.sumi.griddiary.activity.pref.EditorFontsActivity;
import io.sumi.griddiary.couchbase.models.Entry;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class TaskConsumer implements Handler2, Sink, GroupBuilder, DependencyFactory, StateUpdater, TransactionalTask {
    public final int kind;
    public final Object target;

    public TaskConsumer(ComponentOwner owner, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                int i = DataRepairActivity.REPAIR_NONE;
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 1:
                int i2 = DataRepairActivity.REPAIR_NONE;
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 2:
                int i3 = DataRepairActivity.REPAIR_NONE;
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 3:
                int i4 = DataRepairActivity.REPAIR_NONE;
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 4:
                int i5 = DataRepairActivity.REPAIR_NONE;
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 5:
                int i6 = DataRepairActivity.REPAIR_NONE;
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 6:
                int i7 = DataRepairActivity.REPAIR_NONE;
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 7:
                int i8 = DataRepairActivity.REPAIR_NONE;
                ((ValueHandler) this.target).invoke(obj);
                return;
            case 8:
                int i9 = DataSnapshotsActivity.REQUEST_CODE;
                ((Callback22) this.target).invoke(obj);
                return;
            case 9:
                int i10 = DataSnapshotsActivity.REQUEST_CODE;
                ((ExecutorConfig) this.target).invoke(obj);
                return;
            case 10:
                ((ActionCallback) this.target).invoke(obj);
                return;
            case 11:
                ((Callback22) this.target).invoke(obj);
                return;
            case 20:
                ((EventCallback) this.target).invoke(obj);
                return;
            case 21:
                ((EventCallback) this.target).invoke(obj);
                return;
            case 22:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 24:
                int i23 = EditorFontsActivity.REQUEST_CODE;
                ((Callback22) this.target).invoke(obj);
                return;
            case 25:
                int i24 = EditorFontsActivity.REQUEST_CODE;
                ((ExecutorConfig) this.target).invoke(obj);
                return;
            case 27:
                ((ItemCallback) this.target).invoke(obj);
                return;
            case 28:
                ((ObserverDispatcher) this.target).invoke(obj);
                return;
            // The default branch takes every kind not listed above, namely 12 to 19, 23, 26, any
            // value above 28 and negatives, and expects a FallbackCallback.
            default:
                ((FallbackCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override // io.sumi.griddiary.DependencyFactory
    public Object create(DependencyContainer container) {
        // The Executor comes from the container under the ProviderKey held as the target, and
        // getOrNull lets the ArrangementKind be absent.
        return new ScheduledCacheCleanup((Context) container.get(Context.class), ((AppInstance) container.get(AppInstance.class)).getValue(), container.getOrNull(ArrangementKind.class), container.getAll(RegisteredService.class), (Executor) container.getNamed((ProviderKey) this.target));
    }

    @Override // io.sumi.griddiary.GroupBuilder
    public ItemList buildGroup(int i, Table table, int[] iArr) {
        Receiver newList = ListUtils.newList();
        // This makes one OrderedItem for each table row, so iArr needs at least table.size entries
        // or the loop throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < table.size; i2++) {
            newList.add(new OrderedItem(i, table, i2, (GroupParams) this.target, iArr[i2]));
        }
        return newList.build();
    }

    @Override // io.sumi.griddiary.StateUpdater
    public void invoke(Object obj) {
        int i = this.kind;
        CounterState state = (CounterState) obj;
        // Kind 13 swaps in the target as the delegate. Every other kind treats the target as a
        // CountChange: with count 3 and countDelta 2, count becomes 5, and total grows by
        // totalDelta in the same way.
        switch (i) {
            case 13:
                state.delegate = (StateDelegate) this.target;
                return;
            default:
                int i2 = state.count;
                CountChange change = (CountChange) this.target;
                state.count = i2 + change.countDelta;
                state.total += change.totalDelta;
                return;
        }
    }

    @Override // com.couchbase.lite.TransactionalTask
    public boolean run() {
        // Couchbase Lite commits the transaction when run returns true and rolls it back when it
        // returns false.
        switch (this.kind) {
            case 18:
                TimelineSelectState selectState = (TimelineSelectState) this.target;
                Intrinsics.checkNotNullParameter(selectState, "$timelineSelectState");
                // All entries are looked up before any is destroyed, and ids with no matching
                // entry are skipped.
                ArrayList list = new ArrayList<>();
                for (String id : (Iterable<String>) selectState) {
                    Entry entry = EntryRepository.findEntry(id);
                    if (entry != null) {
                        list.add(entry);
                    }
                }
                for (Entry entry : (ArrayList<Entry>) list) {
                    entry.destroy(false);
                }
                return true;
            default:
                // Every kind other than 18 treats the target as one Entry, and the transaction
                // commits only if Entry.isValid accepts it.
                Entry entry = (Entry) this.target;
                return Entry.isValid(entry);
        }
    }

    @Override
    public void onImportEnd() {
        // The target must be a DayOneImporter for this cast to succeed.
        DataImporter importer = (DayOneImporter) this.target;
        Intrinsics.checkNotNullParameter(importer, "this$0");
        // platformLogic must be set before an import ends, since the throwing call reports it as
        // uninitialized; the throw null after it is never reached.
        if (PlatformLogicHolder.platformLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
            throw null;
        }
        Database database = GridDiaryApp.database;
        AppContext.get();
        // Errors from the analytics calls are swallowed, so the import listener below is still
        // notified.
        try {
            Intercom.Companion.client().logEvent("DATA_IMPORT_END_DayOne");
            FirebaseAnalytics.getInstance(AppContext.get()).if__2(null, "DATA_IMPORT_END_DayOne");
            EventTracker.getInstance().logEvent("DATA_IMPORT_END_DayOne", null);
        } catch (Throwable ignored) {
        }
        ImportListener listener = importer.getListener();
        if (listener != null) {
            listener.onFinished();
        }
    }

    public TaskConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
