/*
 * Runs a database query narrowed by a day-slot filter and reports how many rows it returns to a
 * view, packaged as a two-argument suspend function. invoke calls create to build a fresh loader
 * bound to the same view, runs its invokeSuspend with the unit value and returns unit.
 * invokeSuspend builds and configures the query, runs it and passes the count to setEntryCount, so
 * the view must be an EntryCountView or the cast throws ClassCastException.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.couchbase.models.Entry;

public final class EntryCountLoader extends SuspendFunctionRef implements Function2 {
    public final EntryCountTarget view;

    public EntryCountLoader(EntryCountTarget view, Continuation completion) {
        super(2, completion);
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new EntryCountLoader(view, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a LaunchScope or this cast throws; each call gets its own
        // loader, so loaders never share a completion.
        EntryCountLoader loader = (EntryCountLoader) create((LaunchScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.VALUE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.check(obj);

        Database database = GridDiaryApp.appDatabase;
        database = DatabaseHelper.getDatabase();

        final QueryBuilder queryBuilder = new QueryBuilder(database);
        Query query = QueryBuilder.select(queryBuilder).createQuery();
        Length highlightsConfig = new Length();
        Entry.DaySlot filter = SlotFactory.create(highlightsConfig);
        QueryOptions options = new QueryOptions(false, false);
        QueryParams queryParams = new QueryParams(null, null, null, null, null, filter, options, null, null, null, null, 1951);
        QueryConfigurer.configure(query, queryParams);

        int result = 0;
        QueryEnumerator queryEnumerator = query.run();
        // A null enumerator leaves the count at 0, so the view still receives a value.
        if (queryEnumerator != null)
        {
            result = queryEnumerator.getCount();
        }
        ((EntryCountView) view).setEntryCount(result);
        return UnitValue.VALUE;
    }
}
