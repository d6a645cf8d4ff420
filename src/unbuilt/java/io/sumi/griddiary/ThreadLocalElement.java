/*
 * Context element that swaps a value into a ThreadLocal: updateThreadContext sets it and returns
 * the old value, which restoreThreadContext later puts back. It is found by a key wrapping the
 * same ThreadLocal, and lookup and removal both compare against that key.
 */
package io.sumi.griddiary;

public final class ThreadLocalElement implements KeyHolder2 {
    public final ThreadLocalKey key;
    public final ThreadLocal threadLocal;
    public final ContextValue value;

    public ThreadLocalElement(ContextValue value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    /**
     * There is one element, so the operation is applied once.
     */
    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    public void restoreThreadContext(Object oldState) {
        this.threadLocal.set(oldState);
    }

    /**
     * The returned old value must later be given to restoreThreadContext, or the ThreadLocal keeps
     * this element's value.
     */
    public Object updateThreadContext(Callback3 context) {
        ThreadLocal threadLocal = this.threadLocal;
        Object oldState = threadLocal.get();
        threadLocal.set(this.value);
        return oldState;
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public Callback3 plus(Callback3 context) {
        return ComposeUtilsKt2.plusElement(this, context);
    }

    @Override
    public String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }

    @Override
    public Callback3 minusKey(ContextKey contextKey) {
        // A matching key returns DefaultDispatcher.INSTANCE in place of this element; any other
        // key leaves the element unchanged.
        if (this.key.equals(contextKey)) {
            return DefaultDispatcher.INSTANCE;
        }
        return this;
    }

    @Override
    public KeyHolder2 get(ContextKey contextKey) {
        if (this.key.equals(contextKey)) {
            return this;
        }
        return null;
    }
}
