/*
 * Keeps a tree of nodes, each with an int key, two SemanticsConfiguration objects and a mutable
 * child list that callers fill; collectItems flattens part of a tree into a list.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

/** A node of a semantics tree: its key, its own and merged properties and its children. */
public class CarouselItem {
    public final int key;
    /** The node's merged properties. */
    public final SemanticsConfiguration store;
    /** The node's own properties. */
    public final SemanticsConfiguration host;
    public final List<CarouselItem> children = new ArrayList<>();

    public CarouselItem(int key, SemanticsConfiguration store, SemanticsConfiguration host) {
        this.key = key;
        this.store = store;
        this.host = host;
    }

    /**
     * The children of node, in order; with includeDeep the children of each child as well, depth
     * first, down to maxDepth levels.
     */
    public static List<CarouselItem> collectItems(CarouselItem node, boolean includeDeep, int maxDepth) {
        List<CarouselItem> result = new ArrayList<>();
        for (CarouselItem child : node.children) {
            result.add(child);
            if (includeDeep && maxDepth > 1) {
                result.addAll(collectItems(child, true, maxDepth - 1));
            }
        }
        return result;
    }
}
