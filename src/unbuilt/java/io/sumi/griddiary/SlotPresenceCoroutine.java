/*
 * Suspend lambda that decides whether a slot's count is positive and writes the answer as a
 * Boolean into a ValueHolder. It checks the long-keyed firstCache first and runs a count query
 * against the shared database only when the slot id is not cached.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;

public final class SlotPresenceCoroutine extends SuspendFunctionRef implements Function2 {
    public final long $slotId;
    public final Entry.Slot $slot;
    public final ValueHolder $resultState;

    public SlotPresenceCoroutine(long slotId, Entry.Slot slot, ValueHolder resultState, Continuation continuation) {
        super(2, continuation);
        this.$slotId = slotId;
        this.$slot = slot;
        this.$resultState = resultState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds the lambda for each new continuation with the same captured slot id, slot and
        // result holder.
        return new SlotPresenceCoroutine(this.$slotId, this.$slot, this.$resultState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SlotPresenceCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure. The body never suspends, so it always
        // finishes in one call and returns Unit.
        ResultUtils.throwOnFailure(obj);
        boolean z = false;
        // A negative indexOfKey means the id is absent from the cache.
        if (LongKeyCaches.firstCache.indexOfKey(this.$slotId) < 0) {
            Database appDatabase = GridDiaryApp.sharedDatabase;
            Database database = GridDiaryDatabase.getDatabase();
            if (new CountQuery(database).forSlot(this.$slot).run().getCount() > 0) {
                z = true;
            }
        } else if (((Number) LongKeyCaches.firstCache.get(this.$slotId)).intValue() > 0) {
            z = true;
        }
        this.$resultState.setValue(Boolean.valueOf(z));
        return UnitValue.INSTANCE;
    }
}
