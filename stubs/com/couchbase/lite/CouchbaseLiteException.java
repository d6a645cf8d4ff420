// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: the store's error.
// Unchecked here, since the callers (compiled from Kotlin) call the store without catching it.
package com.couchbase.lite;

public class CouchbaseLiteException extends RuntimeException {
    private final int code;

    public CouchbaseLiteException(String message, int code) {
        super(message);
        this.code = code;
    }

    public CouchbaseLiteException(Throwable cause) {
        super(cause);
        this.code = 500;
    }

    /** HTTP-like status: 404 not found, 409 conflict, 500 internal error. */
    public int getCode() {
        return code;
    }
}
