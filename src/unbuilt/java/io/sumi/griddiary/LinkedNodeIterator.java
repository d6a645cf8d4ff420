/*
 * Walks a doubly linked chain of hash nodes from a start node to an inclusive last node, along
 * previous or next links. It also reacts to node removal, moving its current and last pointers off
 * a removed node so iteration can go on.
 */
package io.sumi.griddiary;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeRemovalListener implements Iterator {
    // 0 walks along the previous links, any other value along the next links
    public final int direction;
    public HashNode last;
    public HashNode current;

    public LinkedNodeIterator(HashNode hashNode, HashNode hashNode2, int i) {
        this.direction = i;
        this.last = hashNode2;
        this.current = hashNode;
    }

    public final HashNode successorOf(HashNode hashNode) {
        switch (this.direction) {
            case 0:
                return hashNode.previous;
            default:
                return hashNode.next;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final void removeNode(HashNode hashNode) {
        HashNode hashNode2 = this.last;
        // If the removed node is both current and last, iteration ends at once.
        if (hashNode2 == hashNode && hashNode == this.current) {
            this.current = null;
            this.last = null;
        }
        // The end bound steps back one node, against the walking direction, toward the current
        // node.
        if (this.last == hashNode) {
            switch (this.direction) {
                case 0:
                    this.last = hashNode2.next;
                    break;
                default:
                    this.last = hashNode2.previous;
                    break;
            }
        }
        HashNode hashNode3 = this.current;
        if (hashNode3 == hashNode) {
            // A removed current node moves to its successor. If it was also the bound, or no bound
            // is left, iteration stops instead.
            if (hashNode3 != this.last && this.last != null) {
                hashNode = successorOf(hashNode3);
            } else {
                hashNode = null;
            }
            this.current = hashNode;
        }
    }

    @Override
    public final Object next() {
        HashNode hashNode = this.current;
        HashNode hashNode2 = this.last;
        HashNode successor = null;
        // Once the last node is returned, current becomes null, so hasNext turns false.
        if (hashNode != hashNode2 && hashNode2 != null) {
            successor = successorOf(hashNode);
        }
        this.current = successor;
        return hashNode;
    }
}
