/*
 * Exposes two static LongSparseArray maps keyed by long, shared by every caller in the process.
 */
package io.sumi.griddiary;

import android.util.LongSparseArray;

public abstract class LongKeyCaches {

    public static final LongSparseArray primaryCache = new LongSparseArray<>();

    public static final LongSparseArray secondaryCache = new LongSparseArray<>();
}
