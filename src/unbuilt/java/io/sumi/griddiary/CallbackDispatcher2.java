/*
 * Routes one incoming value to a target chosen by kind. Kind 0 forwards a FontSpec to a
 * ViewBinder. Any other kind treats the target as a String key and hands the FontSpec to each
 * consumer queued under that key in ImageLoader.cache, looked up under ImageLoader.lock.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class CallbackDispatcher2 implements ValueConsumer {
    /**
     * 0 selects the ViewBinder path; any other value selects the cache-key path, so target must
     * then be a String.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FontSpec fontSpec = (FontSpec) obj;
                // A null input becomes FontSpec(-3), so dispatchEvent is never passed null.
                if (fontSpec == null) {
                    fontSpec = new FontSpec(-3);
                }
                ((ViewBinder) this.target).dispatchEvent(fontSpec);
                return;
            default:
                FontSpec fontSpec2 = (FontSpec) obj;
                ArrayList arrayList;
                synchronized (ImageLoader.lock) {
                    arrayList = (ArrayList) ImageLoader.cache.get((String) this.target);
                    if (arrayList == null) {
                        return;
                    }
                    // The list is removed while the lock is still held, so a later call with the
                    // same key finds nothing and each queued consumer is notified at most once.
                    ImageLoader.cache.remove((String) this.target);
                }
                // Pending callbacks are notified outside the lock.
                int i = 0;
                while (i < arrayList.size()) {
                    ((ValueConsumer) arrayList.get(i)).accept(fontSpec2);
                    i++;
                }
                return;
        }
    }
}
