/*
 * Effect callback that returns a DisposableEffectResult for a given Couchbase database change
 * listener. Kind 0 only wraps the listener. Any other kind first registers it on the shared
 * AppDatabaseHolder.database and then wraps it with kind 1.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseListenerEffect implements ResultCallback {

    public final int kind;
    public final Database.ChangeListener listener;

    public DatabaseListenerEffect(Database.ChangeListener changeListener, int i) {
        this.kind = i;
        this.listener = changeListener;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DialogCallbackArg dialogCallbackArg = (DialogCallbackArg) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogCallbackArg, "$this$DisposableEffect");
                return new DisposableEffectResult(this.listener, 0);
            default:
                Database.ChangeListener changeListener = this.listener;
                Intrinsics.checkNotNullParameter(changeListener, "$dbListener");
                Intrinsics.checkNotNullParameter(dialogCallbackArg, "$this$DisposableEffect");
                Database database = AppDatabaseHolder.database;
                // The database must be set before this runs. If it is still null, an
                // UninitializedPropertyAccessException is thrown and no listener is registered.
                if (database != null) {
                    database.addChangeListener(changeListener);
                    return new DisposableEffectResult(changeListener, 1);
                }
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
        }
    }
}
