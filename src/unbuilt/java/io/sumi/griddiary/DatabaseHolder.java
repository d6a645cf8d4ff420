/*
 * Bundles a non-null Database2 with a new DaoRegistry and a SharedState created with 0, all built
 * once in the constructor.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder {

    public final Database2 database;
    public final SharedState sharedState;
    public final DaoRegistry daoRegistry;

    public DatabaseHolder(Database2 __db) {
        super();
        // Throws before any field is assigned if __db is null.
        Intrinsics.checkNotNullParameter(__db, "__db");
        database = __db;
        daoRegistry = new DaoRegistry();
        sharedState = new SharedState(0);
    }
}
