/*
 * Shared constant state for LayerDrawableCompat. It holds the child drawables, a state-set array
 * per child, cached size, padding and opacity values with their mChecked flags, and tint and
 * filter settings. A state copied from another one keeps children that expose a ConstantState in
 * mDelayedDrawables, leaving their mDrawables slot null. Those children are built only by getChild
 * or prepareDelayedDrawables. addChild grows the arrays ten slots at a time and clears the
 * mChecked flags, and computeConstantSize rebuilds the size cache after building every delayed
 * child.
 */
package io.sumi.griddiary;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;
import android.os.Build;
import android.util.SparseArray;
import android.util.StateSet;

public final class LayerDrawableState extends ConstantState {
    public boolean mAutoMirrored;
    public boolean mCanConstantState;
    public int mChangingConfigurations;
    public boolean mCheckedConstantSize;
    public boolean mCheckedConstantState;
    public boolean mCheckedOpacity;
    public boolean mCheckedPadding;
    public boolean mCheckedStateful;
    public int mChildrenChangingConfigurations;
    public ColorFilter mColorFilter;
    public int mConstantHeight;
    public Rect mConstantPadding;
    public boolean mConstantSize = false;
    public int mConstantWidth;
    public SparseArray<ConstantState> mDelayedDrawables;
    public boolean mDither = true;
    public Drawable[] mDrawables;
    public int mEnterFadeDuration = 0;
    public int mExitFadeDuration = 0;
    public boolean mHasColorFilter;
    public boolean mHasTintList;
    public boolean mHasTintMode;
    public int mLayoutDirection;
    public LookupCache mLookupCache;
    public int mMinHeight;
    public int mMinWidth;
    public int mNum;
    public SparseObjectArray mOffsets;
    public int mOpacity;
    public final LayerDrawableCompat mOwner;
    public int mParentDensity;
    public Resources mPlainResources;
    public int[][] mThemeAttrs;
    public ColorStateList mTintList;
    public PorterDuff.Mode mTintMode;
    public boolean mVariablePadding = false;

    public LayerDrawableState(LayerDrawableState layerDrawableState, LayerDrawableCompat layerDrawableCompat, Resources resources) {
        mOwner = layerDrawableCompat;
        // Prefers the given Resources, then the source state's, then null.
        mPlainResources = resources != null ? resources : layerDrawableState != null ? layerDrawableState.mPlainResources : null;
        // Density comes from the source state, is overridden by the resources' densityDpi, and
        // falls back to 160 when it is 0; with no source and no resources it becomes 160.
        int density;
        if (layerDrawableState != null) {
            density = layerDrawableState.mParentDensity;
        } else {
            density = 0;
        }
        int targetDensity = Densities.DEFAULT_DENSITY;
        if (resources != null) {
            density = resources.getDisplayMetrics().densityDpi;
        }
        if (density == 0) {
            density = 160;
        }
        mParentDensity = density;
        if (layerDrawableState != null) {
            mChangingConfigurations = layerDrawableState.mChangingConfigurations;
            mChildrenChangingConfigurations = layerDrawableState.mChildrenChangingConfigurations;
            // A copied state starts with its constant-state check done and marked possible.
            mCheckedConstantState = true;
            mCanConstantState = true;
            mVariablePadding = layerDrawableState.mVariablePadding;
            mConstantSize = layerDrawableState.mConstantSize;
            mDither = layerDrawableState.mDither;
            mLayoutDirection = layerDrawableState.mLayoutDirection;
            mEnterFadeDuration = layerDrawableState.mEnterFadeDuration;
            mExitFadeDuration = layerDrawableState.mExitFadeDuration;
            mAutoMirrored = layerDrawableState.mAutoMirrored;
            mColorFilter = layerDrawableState.mColorFilter;
            mHasColorFilter = layerDrawableState.mHasColorFilter;
            mTintList = layerDrawableState.mTintList;
            mTintMode = layerDrawableState.mTintMode;
            mHasTintList = layerDrawableState.mHasTintList;
            mHasTintMode = layerDrawableState.mHasTintMode;
            // Padding and size caches are reused only when the source has the same density. For
            // example, a source at 320 copied with resources at 480 leaves them unchecked, so they
            // are recomputed.
            if (layerDrawableState.mParentDensity == density) {
                if (layerDrawableState.mCheckedPadding) {
                    // A new Rect is made, so later changes do not touch the source's padding.
                    mConstantPadding = layerDrawableState.mConstantPadding != null ? new Rect(layerDrawableState.mConstantPadding) : null;
                    mCheckedPadding = true;
                }
                if (layerDrawableState.mCheckedConstantSize) {
                    mConstantWidth = layerDrawableState.mConstantWidth;
                    mConstantHeight = layerDrawableState.mConstantHeight;
                    mMinWidth = layerDrawableState.mMinWidth;
                    mMinHeight = layerDrawableState.mMinHeight;
                    mCheckedConstantSize = true;
                }
            }
            if (layerDrawableState.mCheckedOpacity) {
                mOpacity = layerDrawableState.mOpacity;
                mCheckedOpacity = true;
            }
            if (layerDrawableState.mCheckedStateful) {
                mCheckedStateful = true;
            }
            Drawable[] sourceDrawables = layerDrawableState.mDrawables;
            // The new array has the source's length, but below mNum it is filled only for children
            // without a ConstantState.
            mDrawables = new Drawable[sourceDrawables.length];
            mNum = layerDrawableState.mNum;
            SparseArray<ConstantState> sourceDelayed = layerDrawableState.mDelayedDrawables;
            // Cloning keeps the source's own delayed entries separate from this state's.
            if (sourceDelayed != null) {
                mDelayedDrawables = sourceDelayed.clone();
            } else {
                mDelayedDrawables = new SparseArray<>(mNum);
            }
            int drawableSize = mNum;
            for (int i = 0; i < drawableSize; i++) {
                Drawable drawable = sourceDrawables[i];
                if (drawable != null) {
                    final ConstantState constantState = drawable.getConstantState();
                    // Children that can be recreated are stored as delayed entries under their
                    // index instead of being shared.
                    if (constantState != null) {
                        mDelayedDrawables.put(i, constantState);
                    } else {
                        mDrawables[i] = sourceDrawables[i];
                    }
                }
            }
        } else {
            // A fresh state starts with room for ten children and none in use.
            mDrawables = new Drawable[10];
            mNum = 0;
        }
        // A copy uses the same mThemeAttrs array object as its source; addChild swaps in a new
        // array only when it grows.
        if (layerDrawableState != null) {
            mThemeAttrs = layerDrawableState.mThemeAttrs;
        } else {
            mThemeAttrs = new int[mDrawables.length][];
        }
        // mLookupCache and mOffsets are the same objects as the source's, not copies.
        if (layerDrawableState != null) {
            mLookupCache = layerDrawableState.mLookupCache;
            mOffsets = layerDrawableState.mOffsets;
            return;
        }
        mLookupCache = new LookupCache(null);
        mOffsets = new SparseObjectArray(0);
    }

    @Override
    public final boolean canApplyTheme() {
        // Checks each index below mNum, using the built drawable when there is one and the delayed
        // ConstantState otherwise, so nothing is built here.
        int drawableSize = mNum;
        Drawable[] drawables = mDrawables;
        for (int i = 0; i < drawableSize; i++) {
            if (drawables[i] != null) {
                if (drawables[i].canApplyTheme()) {
                    return true;
                }
            } else {
                ConstantState constantState = (ConstantState) mDelayedDrawables.get(i);
                if (constantState != null && constantState.canApplyTheme()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks up the Integer stored for key i in mOffsets. A negative i, an absent key or a REMOVED
     * slot all give 0.
     */
    public final int getCachedInt(int i) {
        int result = 0;
        if (i >= 0) {
            SparseObjectArray offsets = mOffsets;
            // Defaults to 0 when the key is absent or its slot was removed.
            Object found = 0;
            int[] keys = offsets.keys;
            // Binary search runs over only the first count keys.
            int index = ArraySearch.binarySearch(offsets.count, i, keys);
            if (index >= 0) {
                Object stored = offsets.values[index];
                if (stored != FileNames.REMOVED) {
                    found = stored;
                }
            }
            result = (Integer) found;
        }
        return result;
    }

    @Override
    public final int getChangingConfigurations() {
        // Combines this state's own configuration bits with those collected from its children.
        return mChangingConfigurations | mChildrenChangingConfigurations;
    }

    /**
     * Returns the first index below mNum whose mThemeAttrs row matches stateSet according to
     * StateSet.stateSetMatches, or -1 if none does.
     */
    public final int indexOfStateSet(int[] stateSet) {
        int[][] stateSets = mThemeAttrs;
        int count = mNum;
        for (int i = 0; i < count; i++) {
            if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                return i;
            }
        }
        return -1;
    }

    public final int addChild(Drawable drawable) {
        int size = mNum;
        // When full, both arrays grow by ten; for example mNum = 10 with length 10 gives new
        // arrays of 20, with the first 10 entries copied.
        if (size >= mDrawables.length) {
            int i = size + 10;
            Drawable[] grownDrawables = new Drawable[i];
            Drawable[] oldDrawables = mDrawables;
            if (oldDrawables != null) {
                System.arraycopy(oldDrawables, 0, grownDrawables, 0, size);
            }
            mDrawables = grownDrawables;
            int[][] grownStateSets = new int[i][];
            System.arraycopy(mThemeAttrs, 0, grownStateSets, 0, size);
            mThemeAttrs = grownStateSets;
        }
        // The child is mutated, hidden and given the owner as callback before it is stored at
        // index size, which is also the value returned.
        drawable.mutate();
        drawable.setVisible(false, true);
        drawable.setCallback(mOwner);
        mDrawables[size] = drawable;
        mNum++;
        // The child's configuration bits are added to the children's combined set.
        mChildrenChangingConfigurations |= drawable.getChangingConfigurations();
        // A new child can change opacity, statefulness, padding, size and constant-state support,
        // so every cached result is marked stale.
        mCheckedOpacity = false;
        mCheckedStateful = false;
        mConstantPadding = null;
        mCheckedPadding = false;
        mCheckedConstantSize = false;
        mCheckedConstantState = false;
        return size;
    }

    @Override
    public final Drawable newDrawable() {
        // Both newDrawable overloads wrap this same state in a new LayerDrawableCompat, passing
        // null or the given Resources.
        return new LayerDrawableCompat(this, null);
    }

    /**
     * Returns the built child at index, building it from its delayed ConstantState when needed, or
     * null if neither exists.
     */
    public final Drawable getChild(int index) {
        Drawable drawable = mDrawables[index];
        if (drawable != null) {
            return drawable;
        }
        if (mDelayedDrawables != null) {
            int indexOfKey = mDelayedDrawables.indexOfKey(index);
            if (indexOfKey >= 0) {
                Drawable newDrawable = ((ConstantState) mDelayedDrawables.valueAt(indexOfKey)).newDrawable(mPlainResources);
                // From API 23, FileNames.applyTint is called with mLayoutDirection before the
                // drawable is mutated.
                if (Build.VERSION.SDK_INT >= 23) {
                    FileNames.applyTint(newDrawable, mLayoutDirection);
                }
                Drawable mutated = newDrawable.mutate();
                mutated.setCallback(mOwner);
                mDrawables[index] = mutated;
                // Once built, the child is stored and its delayed entry removed, so it is built
                // only once.
                mDelayedDrawables.removeAt(indexOfKey);
                // An empty delayed map is dropped to null, so later calls skip the lookup.
                if (mDelayedDrawables.size() == 0) {
                    mDelayedDrawables = null;
                }
                return mutated;
            }
        }
        return null;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new LayerDrawableCompat(this, resources);
    }

    /**
     * Builds every delayed child in the same way as getChild and stores each at its key, then
     * drops the whole map at once.
     */
    public final void prepareDelayedDrawables() {
        if (mDelayedDrawables != null) {
            int size = mDelayedDrawables.size();
            for (int i = 0; i < size; i++) {
                int keyAt = mDelayedDrawables.keyAt(i);
                ConstantState constantState = (ConstantState) mDelayedDrawables.valueAt(i);
                Drawable[] drawables = mDrawables;
                Drawable drawable = constantState.newDrawable(mPlainResources);
                if (Build.VERSION.SDK_INT >= 23) {
                    FileNames.applyTint(drawable, mLayoutDirection);
                }
                Drawable mutate = drawable.mutate();
                mutate.setCallback(mOwner);
                drawables[keyAt] = mutate;
            }
            mDelayedDrawables = null;
        }
    }

    /**
     * The flag is set first, then delayed children are built, so every slot below mNum holds a
     * drawable before it is measured.
     */
    public final void computeConstantSize() {
        mCheckedConstantSize = true;
        prepareDelayedDrawables();
        int count = mNum;
        Drawable[] drawables = mDrawables;
        // Sizes start at -1 and minimums at 0 and keep the largest value seen; children with
        // widths -1 and 24 give 24, and all -1 leaves -1.
        mConstantHeight = -1;
        mConstantWidth = -1;
        mMinHeight = 0;
        mMinWidth = 0;
        for (int i = 0; i < count; i++) {
            Drawable drawable = drawables[i];
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth > mConstantWidth) {
                mConstantWidth = intrinsicWidth;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight > mConstantHeight) {
                mConstantHeight = intrinsicHeight;
            }
            int minimumWidth = drawable.getMinimumWidth();
            if (minimumWidth > mMinWidth) {
                mMinWidth = minimumWidth;
            }
            int minimumHeight = drawable.getMinimumHeight();
            if (minimumHeight > mMinHeight) {
                mMinHeight = minimumHeight;
            }
        }
    }
}
