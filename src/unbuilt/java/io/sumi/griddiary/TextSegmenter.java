/*
 * A general-purpose base whose two untyped fields, payload and extra, hold different objects
 * depending on which constructor ran. Each method casts them to the type it expects, so a method
 * works only on an instance built by the matching constructor, and otherwise fails with
 * ClassCastException. The groups are: an int[2] pair holder, SparseIntArray counters, a broadcast
 * receiver bound to an AppHost's context, a menu-item wrapper cache keyed by MenuItemKey, and page
 * packing driven by the abstract getCellSize.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.MenuItem;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextSegmenter implements ItemSpanProvider {
    public Object payload;
    public Object extra;

    /**
     * A null bundle fails at once through Intrinsics.checkNotNull.
     */
    public TextSegmenter(Bundle arguments, String text) {
        Intrinsics.checkNotNull(arguments, "data");
        extra = text;
        payload = arguments;
    }

    /**
     * Needs the int[2] payload. Negative or equal indices give null. Otherwise the same array is
     * filled and returned, so each call overwrites what the previous call returned.
     */
    public int[] storeIndexPair(int start, int end) {
        if (start < 0 || end < 0) return null;
        if (start == end) return null;
        int[] tmp = (int[]) payload;
        tmp[0] = start;
        tmp[1] = end;
        return tmp;
    }

    /**
     * Packs cells into pages greedily, where a page closes when it fills exactly or overflows, and
     * an overflowing cell starts the next page. getCellSize(cellCount), one past the loop, is the
     * size of a trailing cell. For example, sizes 2, 3, 2 with trailing size 2 and pageSize 4 give
     * sums 2, 5 (page 1, restart at 3) and 5 (page 2, restart at 2); since 2 + 2 is not over 4,
     * the result is 2.
     */
    public int countPages(int cellCount, int pageSize) {
        int pageSum = 0, total = 0;
        int lastCellSize = getCellSize(cellCount);
        for (int i = 0; i < cellCount; ++i) {
            int cellSize = getCellSize(i);
            pageSum += cellSize;
            if (pageSum == pageSize) {
                ++total;
                pageSum = 0;
            } else if (pageSum > pageSize) {
                ++total;
                pageSum = cellSize;
            }
        }
        if (pageSum + lastCellSize > pageSize) {
            ++total;
        }
        return total;
    }

    /**
     * Uses the same packing as countPages and returns the fill of the open page if the trailing
     * cell still fits on it, else 0. With the countPages example the open page holds 2, and 2 + 2
     * <= 4, so the result is 2. A trailing cell exactly equal to capacity returns 0 at once.
     */
    public int leftoverSize(int cellCount, int capacity) {
        int lastCellSize = getCellSize(cellCount);
        if (lastCellSize == capacity) return 0;
        int sum = 0;
        for (int i = 0; i < cellCount; ++i) {
            int cellSize = getCellSize(i);
            sum += cellSize;
            if (sum == capacity) {
                sum = 0;
            } else if (sum > capacity) {
                sum = cellSize;
            }
        }
        if (sum + lastCellSize <= capacity) {
            return sum;
        }
        return 0;
    }

    public abstract int getCount();

    public abstract int[] getSpans(int position);

    public abstract int[] getSpanArray(int levels);

    public abstract String getTitle() throws TitleParseException, TitleReadException;

    public abstract int getCellSize(int pageNumber);

    public abstract IntentFilter createIntentFilter();

    public abstract void onUpdate();

    public abstract void refresh();

    public abstract void dispatch(DrawableTarget target);

    public abstract void onDestroy();

    public abstract void onLayout();

    public abstract void onReset();

    public abstract void onRelease();


    /**
     * Needs an AppHost payload. It unregisters first so the receiver is never registered twice; an
     * empty filter therefore leaves nothing registered. The receiver is created lazily and stays
     * in extra so unregisterReceiver can find it.
     */
    public void registerReceiver() {
        unregisterReceiver();
        IntentFilter filter = createIntentFilter();
        // Nothing to listen for
        if (filter.countActions() == 0) {
            return;
        }
        if (extra == null) {
            extra = new InternalReceiver(this, 0);
        }
        ((AppHost) payload).context.registerReceiver(((InternalReceiver) extra), filter);
    }

    public void unregisterReceiver() {
        InternalReceiver receiver = (InternalReceiver) extra;
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that isn't
        // registered; it is swallowed so this call can run any number of times, and extra is
        // cleared either way.
        if (receiver != null) {
            try {
                ((AppHost) payload).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignores) {
            }
            extra = null;
        }
    }

    @Override
    public ServiceProvider createDelegate(BillingFlowParamsBuilder expression) {
        ServiceProvider file = expression.build(File.class, (Class) payload);
        ServiceProvider uri = expression.build(Uri.class, (Class) payload);
        return new MediaStoreUriLoaderFactory((Context) extra, file, uri, (Class) payload);
    }

    public String getText() {
        String shdow = (String) extra;
        // If no text was set, this throws the Kotlin uninitialized-property exception instead of
        // returning null.
        if (shdow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        return shdow;
    }

    /**
     * Only works on instances built with size 5, where extra is a SparseIntArray.
     */
    public void clearCounts() {
        ((SparseIntArray) extra).clear();
    }

    /**
     * Items that aren't MenuItemKey pass through unchanged. Each key gets one MenuItemWrapper,
     * cached in a lazily created map, so repeated calls with the same key return the same wrapper.
     * extra must be a Context.
     */
    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof MenuItemKey) {
            MenuItemKey backported = (MenuItemKey) item;
            if (((ArrayMapBase) payload) == null) {
                payload = new ArrayMapBase(0);
            }
            MenuItem wrapper = (MenuItem) ((ArrayMapBase) payload).get(backported);
            if (wrapper == null) {
                wrapper = new MenuItemWrapper((Context) extra, backported);
                ((ArrayMapBase) payload).put(backported, wrapper);
            }
            return wrapper;
        }
        return item;
    }

    /**
     * Fills payload with one new ViewOffsets per slot; a size of 0 or less leaves the list empty.
     */
    public TextSegmenter(int size) {
        payload = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ((ArrayList) payload).add(new ViewOffsets());
        }
    }

    public TextSegmenter(int size, boolean dynamicSize) {
        // Size 5 sets up two SparseIntArrays; any other size gives the int[2] used by
        // storeIndexPair.
        switch (size) {
            case 5: {
                extra = new SparseIntArray();
                payload = new SparseIntArray();
                break;
            }
            default: {
                payload = new int[2];
                break;
            }
        }

    }

    public TextSegmenter(Context manager, Class type) {
        extra = manager;
        payload = type;
    }

    public TextSegmenter(AppHost task) {
        payload = task;
    }

    /**
     * Leaves payload null; wrapMenuItem creates its map on first use.
     */
    public TextSegmenter(Context m) {
        extra = m;
    }

    /**
     * The same GridSource is kept in extra and also wrapped into the binding stored in payload.
     */
    public TextSegmenter(GridSource top) {
        extra = top;
        payload = new ExportFormatItemBinding(top);
    }
}
