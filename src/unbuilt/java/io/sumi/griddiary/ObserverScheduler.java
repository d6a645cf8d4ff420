/*
 * Keeps four node vectors and a once-only update flag for an owner view, and provides a static
 * subtree walk that collects input-handling nodes of a given kind. The walk is depth-first with an
 * explicit stack. It descends through each node's child chain and into delegates, and it skips a
 * popped node's remaining work and children when a stop set contains the kind. scheduleUpdate
 * queues at most one ObserverTask on the owner's pending actions while isScheduled stays true.
 */
package io.sumi.griddiary;

import java.util.HashSet;

public final class ObserverScheduler {
    public final DescendantView owner;
    public boolean isScheduled;
    public final MutableVector semanticsNodes;
    public final MutableVector layoutNodes;
    public final MutableVector drawNodes;
    public final MutableVector focusNodes;

    public ObserverScheduler(DescendantView owner) {
        this.owner = owner;
        this.layoutNodes = new MutableVector(new Presenter[16]);
        this.semanticsNodes = new MutableVector(new Alignment3[16]);
        this.drawNodes = new MutableVector(new PreferenceHolder[16]);
        this.focusNodes = new MutableVector(new Alignment3[16]);
    }

    /**
     * Collects into [matches] the nodes in the subtree of [start] whose handler
     * is an input handler and whose kinds contain [nodeKind].
     */
    public static void collectMatchingSubtree(
            LoadRequest start,
            Alignment3 nodeKind,
            HashSet matches
    ) {
        LoadRequest current = start.node;
        // An unattached start node is rejected before any traversal.
        if (!current.isAttached) {
            FloatMath.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }
        MutableVector subtreeStack = new MutableVector(new LoadRequest[16]);
        LoadRequest child = current.child;
        // Seeds the stack with start's child if it has one, else with the nodes addChildren yields
        // for it.
        if (child == null) {
            VersionChecker.addChildren(subtreeStack, current);
        } else {
            subtreeStack.add(child);
        }
        subtree:
        while (subtreeStack.isNotEmpty()) {
            // Popping the last element makes this a depth-first, last-in-first-out walk.
            LoadRequest node = (LoadRequest) subtreeStack.removeAt(
                    subtreeStack.size - 1);
            // Nodes whose aggregateKindSet lacks the 32 bit are not inspected, but their children
            // are still pushed.
            if ((node.aggregateKindSet & 32) != 0) {
                for (LoadRequest n = node; n != null; n = n.child) {
                    if ((n.kindSet & 32) != 0) {
                        MutableVector aggregator = null;
                        LoadRequest child2 = n;
                        while (child2 != null) {
                            if (child2 instanceof TraversableNode) {
                                TraversableNode node2 = (TraversableNode) child2;
                                if (node2 instanceof Presenter) {
                                    Presenter pointerInputNode = (Presenter) node2;
                                    // A node matches only when it is a Presenter whose handler is
                                    // an InputHandler and whose kinds contain nodeKind; matches is
                                    // a set, so a node reached twice is kept once.
                                    if (pointerInputNode.handler instanceof InputHandler &&
                                            pointerInputNode.kinds.contains(nodeKind)
                                    ) {
                                        matches.add(node2);
                                    }
                                }
                                // Skips the rest of this node's subtree.
                                if (node2.stopSet().contains(nodeKind)) continue subtree;
                            } else if ((child2.kindSet & 32) != 0 &&
                                    child2 instanceof DelegatingNode
                            ) {
                                // Walks the delegate chain, counting delegates with the 32 bit.
                                // The first becomes child2, and from a second one on, every such
                                // delegate, the first included, goes into aggregator.
                                LoadRequest subject = ((DelegatingNode) child2).delegate;
                                int count = 0;
                                while (subject != null) {
                                    if ((subject.kindSet & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            child2 = subject;
                                        } else {
                                            if (aggregator == null) {
                                                aggregator = new MutableVector(new LoadRequest[16]);
                                            }
                                            if (child2 != null) {
                                                aggregator.add(child2);
                                                child2 = null;
                                            }
                                            aggregator.add(subject);
                                        }
                                    }
                                    subject = subject.child;
                                }
                                // With exactly one such delegate, the loop continues straight into
                                // it without touching aggregator.
                                if (count == 1) continue;
                            }
                            child2 = VersionChecker.pop(aggregator);
                        }
                    }
                }
            }
            // Reached only when no stop set fired, so a stopped node's descendants are never
            // pushed.
            VersionChecker.addChildren(subtreeStack, node);
        }
    }

    /**
     * Queues one update task on the owner unless one is already scheduled.
     */
    public final void scheduleUpdate() {
        // Later calls return here while isScheduled remains true, so repeated requests collapse
        // into one task.
        if (isScheduled) return;
        isScheduled = true;
        ObserverTask action = new ObserverTask(this, 0);
        MutableVector dispatcherSet = owner.pendingActions;
        // The contains check relies on ObserverTask equality to avoid a duplicate entry.
        if (!dispatcherSet.contains(action)) dispatcherSet.add(action);
    }
}
