/*
 * Mutable record of one item change, holding the old and new holders and the start and end x/y
 * positions; toString prints every field under the label "ChangeInfo".
 */
package io.sumi.griddiary;

public final class ItemChangeInfo {
    public androidx.recyclerview.widget.goto_ oldHolder;
    public androidx.recyclerview.widget.goto_ newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    @Override
    public String toString() {
        return "ChangeInfo{"
                + "oldHolder=" + oldHolder
                + ", newHolder=" + newHolder
                + ", fromX=" + fromX
                + ", fromY=" + fromY
                + ", toX=" + toX
                + ", toY=" + toY
                + '}';
    }
}
