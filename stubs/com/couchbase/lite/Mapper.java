// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: a view's map
// function, called with each live document's properties.
package com.couchbase.lite;

import java.util.Map;

public interface Mapper {
    void map(Map<String, Object> document, Emitter emitter);
}
