/*
 * Couchbase Lite database listener that checks the change event is non-null and reads the size of
 * its change list, doing nothing more with it.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseChangeListener3 implements Database.ChangeListener {
    @Override // com.couchbase.lite.Database.ChangeListener
    public final void changed(Database.ChangeEvent changeEvent) {
        Intrinsics.checkNotNullParameter(changeEvent, "event");
        changeEvent.getChanges().size();
    }
}
