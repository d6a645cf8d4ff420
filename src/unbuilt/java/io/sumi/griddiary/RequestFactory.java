/*
 * Base for keyed entries backed by one static DataStore shared by all instances. asFlow, saveValue
 * and clearSuspend read dataStore and throw UninitializedPropertyAccessException when it has not
 * been assigned, so it must be set before any of them run. Flow, suspend, blocking and
 * fire-and-forget variants each build a coroutine block around this instance, and subclasses
 * supply createStore.
 */
package io.sumi.griddiary;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestFactory {
    public static DataStore dataStore;
    public static boolean initialized;
    public static final LinkedHashSet registry = new LinkedHashSet<>();
    public final String key;

    public abstract Store createStore();

    public RequestFactory(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.key = str;
    }

    public final ValueFlow asFlow() {
        DataStore store = dataStore;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
            // This throw is never reached, because the call above always throws; it only ends the
            // branch for the compiler.
            throw null;
        }
        return new ValueFlow(store.data(), this, 3);
    }

    public final Object saveValue(Object obj, SuspendFunctionRef continuation) {
        DataStore store = dataStore;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
            throw null;
        }
        SetValueBlock block = new SetValueBlock(this, obj, null);
        Object result = store.collect(new SuspendBlock(block, null), continuation);
        // The COROUTINE_SUSPENDED marker passes through unchanged so the caller suspends; any
        // other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final void launchUpdate() {
        CoroutineLauncher.launch(Scopes.createScope(DefaultSettings.defaultSpacing), null, null, new LaunchAction(this, null), 3);
    }

    public final Object clearSuspend(SuspendFunctionRef continuation) {
        DataStore store = dataStore;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
            throw null;
        }
        ReadBlock block = new ReadBlock(this, null);
        Object result = store.collect(new SuspendBlock(block, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object getValueBlocking() {
        GetValueBlock block = new GetValueBlock(this, null);
        return CoroutineLauncher.runBlocking(DefaultDispatcher.dispatcher, block);
    }

    public final Object getOrDefault(Object defaultValue) {
        Object value = getValueBlocking();
        // Only a null result is replaced; any other value, including false or zero, is returned as
        // is.
        return value != null ? value : defaultValue;
    }

    public final void setValueAsync(Object obj) {
        CoroutineLauncher.execute(new DelegatedSuspendJob(this, obj, null));
    }
}
