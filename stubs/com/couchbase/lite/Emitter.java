// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: takes the rows a
// map function emits into a view's index.
package com.couchbase.lite;

public interface Emitter {
    void emit(Object key, Object value);
}
