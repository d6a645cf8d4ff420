/*
 * Delays creating an open-helper delegate until a database is first asked for. The constructor
 * stores the name, callback and flags and wraps the delegate factory in a lazy value.
 * getWritableDatabase forces that value into being. close and setWriteAheadLoggingEnabled first
 * check whether the lazy value still holds ProductTypeBuilder.VARIANT_17, and they leave the
 * delegate alone in that case.
 */
package io.sumi.griddiary;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class LazyOpenHelper implements EventSource {
    public final Context context;
    public final ReorderCallback callback;
    public final Lazy delegate;
    public final String databaseName;
    /**
     * Holds the last value passed to setWriteAheadLoggingEnabled, recorded whether or not the
     * delegate exists yet.
     */
    public boolean writeAheadEnabled;
    public final boolean readOnly;
    public final boolean useCompression;

    public LazyOpenHelper(final Context context, final String databaseName, final ReorderCallback callback, final boolean readOnly, final boolean useCompression) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.readOnly = readOnly;
        this.useCompression = useCompression;
        this.delegate = LazyKt.lazy(new IndexedLambda(this, 18));
    }

    @Override
    public final SqliteDatabase getWritableDatabase() {
        // Creates the delegate on the first call, then asks it for a database with true as the
        // argument.
        return ((OpenHelperDelegate)this.delegate.getValue()).getDatabase(true);
    }

    // the delegate is only touched once it has been created
    @Override
    public final void close() {
        if (this.delegate.value != ProductTypeBuilder.VARIANT_17) {
            ((OpenHelperDelegate)this.delegate.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(final boolean writeAheadEnabled) {
        if (this.delegate.value != ProductTypeBuilder.VARIANT_17) {
            ((OpenHelperDelegate)this.delegate.getValue()).setWriteAheadLoggingEnabled(writeAheadEnabled);
        }
        this.writeAheadEnabled = writeAheadEnabled;
    }
}
