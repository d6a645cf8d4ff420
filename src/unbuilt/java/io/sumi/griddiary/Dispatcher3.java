/*
 * Base class for dispatchers that hand Runnable blocks to dispatchImpl and answer context lookups
 * by key. Subclasses supply only dispatchImpl. The other methods decide whether dispatch is
 * needed, wrap the dispatcher with a parallelism limit, and resolve keys against elementKey and
 * OPTION_4.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public abstract class Dispatcher3 extends CoroutineHandler implements DispatchInterceptor {
    public static final DerivedKey dispatcherKey = new DerivedKey(FlagOption.OPTION_4, ColorKeys.DEFAULT_KEY);

    public Dispatcher3() {
        super(FlagOption.OPTION_4);
    }

    public void dispatch(ExecutionContext context, Runnable block) {
        dispatchImpl(context, block);
    }

    public boolean isDispatchNeeded(ExecutionContext context) {
        // Returns false only for ImmediateDispatcher instances and true for every other subclass.
        return !(this instanceof ImmediateDispatcher);
    }

    public Dispatcher3 limitedParallelism(int parallelism) {
        // The count is checked before wrapping, and the wrapper is built around this dispatcher.
        StateHolder.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + FileNames.hexHash(this);
    }

    @Override
    public final ExecutionContext get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof DerivedKey) {
            DerivedKey derivedKey = (DerivedKey) key;
            ContextKey elementKey = this.elementKey;
            // A DerivedKey matches when it is elementKey itself or has elementKey as its base, and
            // then only if tryCast gives non-null for this. A match, or the plain OPTION_4 key,
            // returns EmptyContext; any other key returns this unchanged.
            if ((elementKey == derivedKey || derivedKey.baseKey == elementKey)
                    && (ContextElement) ((ResultCallback) derivedKey.tryCast).invoke(this) != null) {
                return EmptyContext.INSTANCE;
            }
        } else if (FlagOption.OPTION_4 == key) {
            return EmptyContext.INSTANCE;
        }
        return this;
    }

    @Override
    public final ContextElement getOrNull(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof DerivedKey) {
            DerivedKey derivedKey = (DerivedKey) key;
            if (this.elementKey != derivedKey && derivedKey.baseKey != this.elementKey) {
                return null;
            }
            ContextElement element = (ContextElement) ((ResultCallback) derivedKey.tryCast).invoke(this);
            // A matching key whose tryCast result is not a ContextElement, including null, still
            // returns null.
            if (!(element instanceof ContextElement)) {
                return null;
            }
            return element;
        }
        if (FlagOption.OPTION_4 != key) {
            return null;
        }
        return this;
    }

    public abstract void dispatchImpl(ExecutionContext context, Runnable block);
}
