/*
 * A trie keyed by ints: insert walks a key path one level per depth, creating missing children,
 * and stores the whole path on the node where it ends.
 */
package io.sumi.griddiary;

import android.util.SparseArray;

public final class KeyedTreeNode {
    public final SparseArray children;
    public KeyPath value;

    public KeyedTreeNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    public final void insert(KeyPath keys, int depth, int size) {
        int key = keys.keyAt(depth);
        SparseArray<KeyedTreeNode> sparseArray = this.children;
        KeyedTreeNode next = sparseArray == null ? null : (KeyedTreeNode) sparseArray.get(key);
        if (next == null) {
            next = new KeyedTreeNode(1);
            sparseArray.put(keys.keyAt(depth), next);
        }
        // Recursion stops once depth reaches size, so size + 1 keys are consumed. Inserting the
        // same path again overwrites value.
        if (size > depth) {
            next.insert(keys, depth + 1, size);
        } else {
            next.value = keys;
        }
    }
}
