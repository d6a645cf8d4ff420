/*
 * Node of a circular doubly linked list that also holds an item list and a fixed owner; prev and
 * next start at the node itself, so a new node is a one-element ring.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class ListNode {
    public ArrayList items;
    public final Callback2 owner;

    public ListNode prev = this;
    public ListNode next = this;

    public ListNode(Callback2 owner) {
        this.owner = owner;
    }
}
