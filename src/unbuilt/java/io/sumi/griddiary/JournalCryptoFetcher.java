package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Query;
import com.couchbase.lite.View;

public final class JournalCryptoFetcher extends Publisher {

    @Override
    public void fetchCryptoKeys(Subscriber subscriber) {
        // With keys already cached, the subscriber gets an empty list and completion straight
        // away, and no query runs.
        if (Lazies.cachedKeys != null) {
            if (subscriber != null) {
                subscriber.onResult(EmptyLists.list);
            }
            if (subscriber != null) {
                subscriber.onComplete();
            }
            return;
        }
        Database database = GridDiaryApp.database;
        View view = GridDiaryDatabase.getDatabase().getView("journal-crypto");
        Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
        // The map is installed only once, under version "1.0".
        if (view.getMap() == null) {
            JournalMapper wrapper = new JournalMapper(6);
            view.setMap(wrapper, "1.0");
        }
        Query query = view.createQuery();
        // Results go to the subscriber asynchronously.
        query.runAsync(new io.sumi.griddiary.QueryCallback(subscriber, 0));
    }
}
