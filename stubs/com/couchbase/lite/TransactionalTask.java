// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: work run in one
// transaction by Database.runInTransaction; returning false rolls it back.
package com.couchbase.lite;

public interface TransactionalTask {
    boolean run();
}
