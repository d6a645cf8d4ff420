/*
 * Removes a stored change listener from the shared database held in AppDatabaseHolder when
 * disposed. The kind chosen at construction decides whether a null listener is tolerated.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeListenerRegistration implements Disposable {
    public final Database.ChangeListener listener;

    public final int kind;

    @Override
    public final void dispose() {
        // Kind 0 skips removal when the listener is null; every other kind passes the listener
        // straight to removeChangeListener.
        switch (kind) {
            case 0: {
                Database.ChangeListener listener = this.listener;
                if (listener != null) {
                    Database database = AppDatabaseHolder.database;
                    // Disposing before the shared database is set throws the
                    // uninitialized-property exception instead of returning quietly.
                    if (database == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("database");
                        throw null;
                    }

                    database.removeChangeListener(listener);
                }
                return;
            }
            default: {
                Database database = AppDatabaseHolder.database;
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                database.removeChangeListener(this.listener);
                return;
            }
        }
    }

    public ChangeListenerRegistration(Database.ChangeListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }


}
