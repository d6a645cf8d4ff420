// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: opens the databases
// kept in one folder (the app's files folder), each as "<name>.cblite2".
package com.couchbase.lite;

import com.couchbase.lite.android.AndroidContext;

import java.io.File;

public class Manager {
    public static final ManagerOptions DEFAULT_OPTIONS = new ManagerOptions();

    private final File directory;
    private final ManagerOptions options;

    public Manager(AndroidContext context, ManagerOptions options) {
        this(context.getFilesDir(), options);
    }

    public Manager(File directory, ManagerOptions options) {
        // Only keeps the folder; Couchbase Lite's constructor also creates it when absent and
        // throws IOException when it cannot.
        this.directory = directory;
        this.options = options;
    }

    public File getDirectory() {
        return directory;
    }

    /** Opens (creating it if needed) the database of this name; one instance per folder. */
    public Database getDatabase(String name) throws CouchbaseLiteException {
        if (name == null || !name.matches("[a-z][a-z0-9_$()+/-]*")) {
            throw new CouchbaseLiteException("Invalid database name: " + name, 400);
        }
        return Database.open(this, name, new File(directory, name.replace('/', ':') + ".cblite2"),
                options.isReadOnly());
    }
}
