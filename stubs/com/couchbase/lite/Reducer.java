// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: a view's reduce
// function, called with the keys and values of one group of rows.
package com.couchbase.lite;

import java.util.List;

public interface Reducer {
    Object reduce(List<Object> keys, List<Object> values, boolean rereduce);
}
