/*
 * Forwards entry creation, lookup and presence checks unchanged to the wrapped ResolverStore, and
 * also holds a config object alongside it.
 */
package io.sumi.griddiary;

public final class DelegatingResolver implements EntryStore {
    public final ActionLambda3 config;
    public final ResolverStore delegate;

    /**
     * Both references are kept exactly as given, with no null checks.
     */
    public DelegatingResolver(ResolverStore delegate, ActionLambda3 config) {
        this.config = config;
        this.delegate = delegate;
    }

    @Override
    public final Entry createEntry(String id, ResourceSupplier factory) {
        return this.delegate.createEntry(id, factory);
    }

    @Override
    public final Object getEntry(String id) {
        return this.delegate.getEntry(id);
    }

    @Override
    public final boolean hasEntry(Object id) {
        return this.delegate.hasEntry(id);
    }
}
