/*
 * Decides whether two positions hold the same item by reading the cached items from the left and
 * right ViewLists. Both positions are shifted by one shared offset. Items count as a match if
 * Checks.isEqual holds, or failing that ColumnChildren.isSame.
 */
package io.sumi.griddiary;

public final class ItemMatcher {
    public final RenderState options;
    public LoadRequest sourceSeq;
    public int offset;
    public ViewList left;
    public ViewList right;
    public boolean swapped;

    public ItemMatcher(RenderState options, LoadRequest sourceSeq, int offset, ViewList left, ViewList right,
                boolean swapped) {
        this.options = options;
        this.sourceSeq = sourceSeq;
        this.offset = offset;
        this.left = left;
        this.right = right;
        this.swapped = swapped;
    }

    public final boolean matches(int oldItemPos, int newItemPos) {
        // With offset 2, positions 0 and 3 read left.items[2] and right.items[5]. An index past
        // either array throws ArrayIndexOutOfBoundsException.
        Completable leftCachedItem = (Completable) left.items[oldItemPos + this.offset];
        Completable rightCachedItem = (Completable) right.items[newItemPos + this.offset];
        MatchSettings settings = MatchDefaults.settings;

        // Equality is tried first; the sameness check runs only if it fails.
        if (Checks.isEqual(leftCachedItem, rightCachedItem)) {
            return true;
        }
        return ColumnChildren.isSame(leftCachedItem, rightCachedItem);
    }
}
