/*
 * Weighs cached SizedBitmap values by their size and reports removed bitmaps to the eviction
 * listener of the linked BitmapMemoryCache.
 */
package io.sumi.griddiary;

public final class CacheWeigher extends io.sentry.android.core.while_ {
    public BitmapMemoryCache cache;

    public CacheWeigher(long j) {
        super(j);
    }

    @Override
    public final int for__2(Object value) {
        SizedBitmap bitmap = (SizedBitmap) value;
        // A null value still weighs 1 rather than 0.
        if (bitmap == null) {
            return 1;
        }
        return bitmap.getSize();
    }

    @Override
    public final void new__2(Object key, Object value) {
        SizedBitmap bitmap = (SizedBitmap) value;
        BitmapMemoryCache cache = this.cache;
        // cache must be assigned after construction; until then, or for a null value, removals are
        // not reported.
        if (cache != null && bitmap != null) {
            cache.evictionListener.onRemoved(bitmap, true);
        }
    }
}
