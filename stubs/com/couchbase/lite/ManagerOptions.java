// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: a Manager's options.
package com.couchbase.lite;

public class ManagerOptions {
    private boolean readOnly;

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
