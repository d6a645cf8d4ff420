package io.sumi.griddiary;

/**
 * Declares string-keyed entry lookup, an existence check and entry creation with an Action.
 */
public interface EntryStore {
    Entry createEntry(String str, Action action);

    Object getEntry(String str);

    boolean hasEntry(Object obj);
}
