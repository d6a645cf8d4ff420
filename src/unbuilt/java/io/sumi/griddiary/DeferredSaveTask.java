/*
 * Captures all arguments of one save call when constructed and, when run, passes them unchanged to
 * the handler's save, so the call can be queued and executed later on any thread.
 */
package io.sumi.griddiary;

import android.os.Bundle;

public final class DeferredSaveTask implements Runnable {
    public final Saver handler;
    public final String entryId;
    public final String content;
    public final long timestamp;
    public final Bundle extras;
    public final boolean isUpdate;
    public final boolean isSync;
    public final boolean isForced;

    public DeferredSaveTask(Saver handler, String entryId, String content, long timestamp, Bundle extras, boolean isUpdate, boolean isSync, boolean isForced) {
        this.entryId = entryId;
        this.content = content;
        this.timestamp = timestamp;
        this.extras = extras;
        this.isUpdate = isUpdate;
        this.isSync = isSync;
        this.isForced = isForced;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The Bundle is the caller's own reference, so changes made to it before run are seen by
        // the save.
        handler.save(entryId, content, timestamp, extras, isUpdate, isSync, isForced);
    }
}
