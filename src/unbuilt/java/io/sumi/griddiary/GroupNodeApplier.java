/*
 * Applies tree edits to the children list of GroupNode nodes. Move, remove and insert act on the
 * current node, while clear empties the root node. Each edit first checks that the target is a
 * GroupNode.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class GroupNodeApplier extends d {
	/**
	 * Any node that is not a GroupNode makes the edit fail with IllegalStateException.
	 */
	public static GroupNode requireGroupNode(Node2 node) {
		if (node instanceof GroupNode) return (GroupNode) node;
		else throw new IllegalStateException("Cannot only insert VNode into Group");
	}

	public GroupNodeApplier(Object root) {
		super(root);
	}

	@Override public final void move(int from, int to, int count) {
		GroupNode groupNode = requireGroupNode((Node2) current);
		ArrayList<Node2> children = groupNode.children;
		// Moving backwards inserts each removed child at an advancing index to keep the block in
		// order. Moving forwards inserts at to - 1 because the removal shifted later children down
		// by one. For example, [a,b,c,d] with from 0, to 3 and count 2 becomes [b,c,a,d] and then
		// [c,a,b,d].
		if (from > to) {
			for (int index = 0; index < count; index++) {
				children.add(to++, children.remove(from));
			}
		} else for (int index = 0; index < count; index++) {
			Node2 node = children.get(from);
			children.remove(from);
			children.add(to - 1, node);
		}
		groupNode.onChildrenChanged();
	}
	@Override public final void clear() {
		GroupNode groupNode = requireGroupNode((Node2) root);
		groupNode.remove(0, groupNode.children.size());
	}
	@Override public final void remove(int index, int count) {
		requireGroupNode((Node2) current).remove(index, count);
	}
	@Override public final void insertBottomUp(int index, Object instance) {
		Node2 node = (Node2) instance;
		requireGroupNode((Node2) current).insertAt(index, node);
	}
	@Override public final void insertTopDown(int index, Object instance) {}
}
