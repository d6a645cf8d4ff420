/*
 * Serves as both ends of one Completable subscription: run is the completion action and accept the
 * error consumer; each reopens the default database first when isDefaultDb is set, then reports to
 * the listener.
 */
package io.sumi.griddiary;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Ends a restore: when the app's own database was replaced it is opened again (on success and on
 * failure alike, so the app keeps a database), then the listener is told.
 */
public final class RestoreCallback implements Action, Consumer<Throwable> {
    public final boolean isDefaultDb;
    public final ResultListener listener;

    public RestoreCallback(boolean isDefaultDb, ResultListener listener) {
        this.isDefaultDb = isDefaultDb;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Reopening comes first, so the listener is told only after the reopen call has returned.
        if (isDefaultDb) {
            GridDiaryApp.getInstance().openDatabase();
        }
        listener.onSuccess();
    }

    @Override
    public void accept(Throwable error) {
        if (isDefaultDb) {
            GridDiaryApp.getInstance().openDatabase();
        }
        listener.onError(error);
    }
}
