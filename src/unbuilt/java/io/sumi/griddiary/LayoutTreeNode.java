/*
 * Tree node with a type, a weight and two child lists, containers and leaves. findContainer and
 * findLeaf scan their list in insertion order and return the first child whose type matches, or
 * null if none does. toString prints the type name and both lists.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Arrays;

public final class LayoutTreeNode extends TypedNode {
    public final ArrayList containers;
    public final ArrayList leaves;
    public final long weight;

    public LayoutTreeNode(int i, long j) {
        super(i, 1);
        this.weight = j;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    public final LayoutTreeNode findContainer(int i) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            LayoutTreeNode layoutTreeNode = (LayoutTreeNode) arrayList.get(i2);
            // Duplicate types are allowed; only the first one added is ever returned.
            if (layoutTreeNode.type == i) {
                return layoutTreeNode;
            }
        }
        return null;
    }

    public final LeafNode findLeaf(int i) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            LeafNode leafNode = (LeafNode) arrayList.get(i2);
            if (leafNode.type == i) {
                return leafNode;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return TypedNode.typeToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
