/*
 * Coroutine body that reads the document whose ID is the params key from the shared Couchbase Lite
 * database and converts its properties to a Tag. It then launches a TagUpdateAction on the given
 * scope to deliver that tag to resultChannel. All of this happens in one pass that returns Unit.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Tag;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LoadTagCoroutine extends SuspendFunctionRef implements Function2 {
    public final CoroutineScope scope;
    public final MutableState resultChannel;
    public final ViewState3 $params;


    public LoadTagCoroutine(ViewState3 params_, CoroutineScope coroutineScope, MutableState channel, Continuation continuation) {
        super(2, continuation);
        this.$params = params_;
        this.scope = coroutineScope;
        this.resultChannel = channel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadTagCoroutine(this.$params, this.scope, this.resultChannel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation builds a fresh instance for the given continuation and runs it straight
        // away with a Unit input.
        return ((LoadTagCoroutine) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure(obj);
        Database database = AppDatabaseHolder.database;
        if (database != null) {
            Document existingDocument = database.getExistingDocument((String) $params.key);
            // A missing document launches nothing, and the body still completes normally.
            if (existingDocument != null) {
                Tag.Companion companion = Tag.Companion;
                Map<String, Object> properties = existingDocument.getProperties();
                Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                Tag tag = companion.fromRow(properties);
                // The launched action receives both resultChannel and the parsed tag, so the
                // result is delivered on the scope's own context and not inside this body.
                CoroutineLauncher.launch$default(scope, null, null, new TagUpdateAction(resultChannel, tag, null), 3);
            }
            return UnitValue.INSTANCE;
        }
        // An unset database raises the uninitialized-property error for "database"; the throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
    }
}
