/*
 * Publisher that, on each subscribe, runs a DiaryEntryImporter on the IO dispatcher with the
 * stored slot settings and relays its output to the subscriber. Values pass through a TaskCallback
 * that also holds this task, errors go to the subscriber, and completion uses a shared handler.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EntrySlotTask extends Publisher {
    public final ArrayList entries;
    public final SlotCallback handler;
    public final int index;
    public final String label;
    public final String originalID;
    public final List options;
    public final Object payload;
    public final Entry.Slot slot;

    /**
     * Only originalID is null-checked; the list argument is stored as payload and cast back to
     * List when subscribing.
     */
    public EntrySlotTask(String originalID, ArrayList arrayList, int i, SlotCallback slotCallback, List list, List options, String str, Entry.Slot slot) {
        Intrinsics.checkNotNullParameter(originalID, "originalID");
        this.originalID = originalID;
        this.entries = arrayList;
        this.index = i;
        this.handler = slotCallback;
        this.payload = list;
        this.options = options;
        this.label = str;
        this.slot = slot;
    }

    @Override
    public final void subscribe(Subscriber observer) {
        SlotCallback slotCallback = this.handler;
        Object obj2 = this.payload;
        List options = this.options;
        String str = this.label;
        int i = this.index;
        Entry.Slot slot = this.slot;
        // Each subscribe call builds and subscribes its own importer.
        Publisher input = new DiaryEntryImporter(i, slotCallback, (List) obj2, options, str, slot, null, null, 256)
                .subscribeOn(Dispatchers.ioDispatcher);
        TaskCallback taskCallback = new TaskCallback(3, this, observer);
        CallbackDispatcher onNext = new CallbackDispatcher(taskCallback, 27);
        ObserverDispatcher observerDispatcher = new ObserverDispatcher(observer, 5);
        input.subscribeCallbacks(onNext, new CallbackDispatcher(observerDispatcher, 28), BuildSettings.onComplete);
    }
}
