/*
 * Coroutine body that turns a list of tag document IDs into one comma-joined string of tag titles
 * and passes it on. invokeSuspend looks up each ID in the shared database, maps each found
 * document to a Tag, keeps the non-null titles and joins them. It then launches ApplyTagTitlesJob
 * in the stored scope with the callback state and that string. create copies the captured IDs,
 * scope and callback into a fresh instance for each run.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LoadTagTitlesJob extends SuspendFunctionRef implements Function2 {
    public final MutableState callback;
    public final CoroutineScope scope;
    public final List tagIds;

    public LoadTagTitlesJob(List list, CoroutineScope coroutineScope, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.tagIds = list;
        this.scope = coroutineScope;
        this.callback = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineScope coroutineScope = this.scope;
        MutableState mutableState = this.callback;
        return new LoadTagTitlesJob(this.tagIds, coroutineScope, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadTagTitlesJob create = (LoadTagTitlesJob) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        create.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Tag tag;
        LazyKt.throwOnFailure(obj);
        String str = null;
        // A null ID list skips every lookup and passes null on; a non-null list always goes
        // through the join, even when no title is found.
        if (this.tagIds != null) {
            List<String> list = this.tagIds;
            ArrayList arrayList = new ArrayList();
            for (String str2 : list) {
                Database database = AppDatabaseHolder.database;
                // The shared database must be set before this runs; otherwise the
                // uninitialized-property exception is thrown on the first ID.
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                Document existingDocument = database.getExistingDocument(str2);
                if (existingDocument != null) {
                    Tag.Companion companion = Tag.Companion;
                    Map<String, Object> properties = existingDocument.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                    tag = companion.fromRow(properties);
                } else {
                    tag = null;
                }
                String title = tag != null ? tag.getTitle() : null;
                if (title != null) {
                    arrayList.add(title);
                }
            }
            // Missing documents and tags without a title are skipped, so for IDs a, b, c where b
            // has no document, only two titles are joined, for example x,y.
            str = CollectionUtils.joinToString(arrayList, ",", null, null, null, 62);
        }
        CoroutineLauncher.launch(this.scope, null, null, new ApplyTagTitlesJob(this.callback, str, null), 3);
        return UnitValue.INSTANCE;
    }
}
