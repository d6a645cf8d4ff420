/*
 * Content observer that counts change notifications by incrementing BooleanFlag.counter, ignoring
 * the selfChange flag; the given handler decides which thread onChange runs on.
 */
package io.sumi.griddiary;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver2 extends ContentObserver {
    public ContentChangeObserver2(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean z) {
        BooleanFlag.counter.incrementAndGet();
    }
}
