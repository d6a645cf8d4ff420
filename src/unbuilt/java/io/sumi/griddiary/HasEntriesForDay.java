/*
 * Runs as a coroutine body that decides whether a day has any entries and writes the true/false
 * answer into a state holder. invoke builds a fresh instance through create and runs invokeSuspend
 * on it once. That step first looks the day id up in a shared long-keyed cache. Only on a miss
 * does it run a database query for the day slot and count the results.
 */
package io.sumi.griddiary;

import android.util.LongSparseArray;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;

public final class HasEntriesForDay extends SuspendFunctionRef implements Function2 {
    public final long dayId;
    public final Entry.DaySlot daySlot;
    public final MutableState result;

    public HasEntriesForDay(long dayId, Entry.DaySlot daySlot, MutableState result, Continuation continuation) {
        super(2, continuation);
        this.dayId = dayId;
        this.daySlot = daySlot;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HasEntriesForDay(this.dayId, this.daySlot, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured day id, slot and state holder into a new instance bound to
        // the given continuation.
        HasEntriesForDay hasEntriesForDay = (HasEntriesForDay) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        hasEntriesForDay.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.checkResult(obj);
        LongSparseArray longSparseArray = LongKeyCaches.firstCache;
        long j = this.dayId;
        // A negative index means the day is not cached. A cached count of 0 is still a hit: it
        // gives false without querying the database.
        int indexOfKey = longSparseArray.indexOfKey(j);
        boolean z = false;
        // Use the cached count when present, otherwise query the database
        if (indexOfKey >= 0) {
            if (((Number) longSparseArray.get(j)).intValue() > 0) {
                z = true;
            }
        } else {
            Database database = GridDiaryApp.database;
            Database database2 = GridDiaryDatabase.getDatabase();
            // The query count is only compared with zero here and is not written back to the
            // cache.
            if (new EntryQueryHelper(database2).createEntryQueryForDay(this.daySlot, null).run().getCount() > 0) {
                z = true;
            }
        }
        Boolean b = z;
        // Setting the state holder is the only output; the coroutine itself always returns the
        // unit value.
        this.result.setValue(b);
        return UnitValue.INSTANCE;
    }
}
