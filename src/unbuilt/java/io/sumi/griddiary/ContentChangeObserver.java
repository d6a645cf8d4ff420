/*
 * Reacts to content changes in a different way for each kind, with target cast to a matching type.
 * Kind 0 offers a unit value to an event channel, kind 1 raises an AtomicBoolean flag, and kind 2
 * drops a cached value and runs an invalidation callback under the store's lock. The two-argument
 * onChange handles only kind 0 itself; for kinds 1 and 2, ContentObserver's default passes it on
 * to the one-argument onChange.
 */
package io.sumi.griddiary;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContentChangeObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    /**
     * target must match kind, or onChange throws ClassCastException; null is passed to
     * ContentObserver as the Handler.
     */
    public ContentChangeObserver(Object target, int kind) {
        super(null);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 0, so this observer forwards each change to the channel.
     */
    public ContentChangeObserver(EventChannel target, Handler handler) {
        super(handler);
        this.kind = 0;
        this.target = target;
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (kind) {
            case 1:
                ((AtomicBoolean) ((ChangeFlagHolder) target).changed).set(true);
                return;
            case 2: {
                CachedContentStore store = (CachedContentStore) target;
                // Clears the cache and runs the callback inside one lock, so other holders of
                // store.lock see both steps together.
                synchronized (store.lock) {
                    store.cachedValue = null;
                    store.invalidationCallback.run();
                }
                synchronized (store) {
                    Iterator iterator = store.listeners.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
            }
            default:
                super.onChange(selfChange);
                return;
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            case 0: {
                EventChannel channel = (EventChannel) target;
                UnitValue unit = UnitValue.INSTANCE;
                // Only a unit signal is sent; neither selfChange nor the uri goes along with it.
                channel.offer(unit);
                return;
            }
            default:
                super.onChange(selfChange, uri);
                return;
        }
    }
}
