/*
 * Lazily builds a single data store per delegate and returns it on every later access, using
 * double-checked locking on a volatile field. On first access it takes the application context and
 * asks produceMigrations for a migration list. It then combines file storage, the wrapped
 * migrations, a corruption handler (or a default when none was given) and the scope into a store,
 * and caches it wrapped twice in FlowDelegate.
 */
package io.sumi.griddiary;

import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DataStoreDelegate {
    /**
     * Volatile so that an instance built under the lock is fully visible to threads on the
     * lock-free fast path.
     */
    public volatile FlowDelegate instance;
    public final Object lock;
    public final String name;
    public final Element2 produceMigrations;
    public final CoroutineScope2 scope;
    public final CorruptionHandler corruptionHandler;

    public DataStoreDelegate(String name, CorruptionHandler corruptionHandler, Element2 produceMigrations, CoroutineScope2 scope) {
        Checks.checkParam(name, "name");
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    public final Object getValue(PreferenceValue property, Object thisRef) {
        // thisRef must be a Context, or the cast throws.
        Context context = (Context) thisRef;
        FlowDelegate timelineRemoteMediator;
        Checks.checkParam(context, "thisRef");
        Checks.checkParam(property, "property");
        // Fast path: once the instance is built, it is returned without taking the lock.
        FlowDelegate timelineRemoteMediator2 = this.instance;
        if (timelineRemoteMediator2 != null) {
            return timelineRemoteMediator2;
        }
        synchronized (this.lock) {
            // Checks again under the lock, because another thread may have built the instance
            // while this one waited.
            if (this.instance == null) {
                // Builds from the application context rather than the passed context, so the store
                // is not tied to the caller's lifetime.
                Context applicationContext = context.getApplicationContext();
                DelegateHolder delegateHolder = this.corruptionHandler;
                Element2 element2 = this.produceMigrations;
                Checks.checkNotNullValue(applicationContext, "applicationContext");
                List list = (List) element2.invoke(applicationContext);
                CoroutineScope2 coroutineScope2 = this.scope;
                VectorAnimationLambda lambda = new VectorAnimationLambda(2, applicationContext, this);
                Checks.checkParam(list, "migrations");
                FunctionWrapper functionWrapper = new FunctionWrapper(1, lambda);
                FileStorage storage = new FileStorage(ResourceLoader.SERIALIZER, functionWrapper);
                // A null corruption handler is replaced with a default SharedHelper.
                if (delegateHolder == null) {
                    delegateHolder = new SharedHelper(17);
                }
                List migrations = ListUtils.listOf(new BufferReader(list, null));
                DataStoreImpl dataStore = new DataStoreImpl(storage, migrations, delegateHolder, coroutineScope2);
                timelineRemoteMediator = new FlowDelegate(dataStore);
                // The store is wrapped in one FlowDelegate, and that delegate is wrapped in a
                // second FlowDelegate before caching.
                this.instance = new FlowDelegate(timelineRemoteMediator);
            }
            // Reads the field back, so the building thread and threads that lost the race return
            // the same object.
            timelineRemoteMediator = this.instance;
            Intrinsics.checkNotNull(timelineRemoteMediator);
        }
        return timelineRemoteMediator;
    }
}
