// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: a test on a value,
// used as a query's post filter.
package com.couchbase.lite;

public interface Predicate<T> {
    boolean apply(T value);
}
