/*
 * Keeps edit snapshots in a singly linked list, newest at head, and caps its size by the running
 * text length of the snapshots pushed onto it.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class EditHistory {
    public Long lastEditTime;
    public final int maxLength;
    public boolean merging;
    public EditNode pending;
    public EditNode head;
    public int totalLength;

    public EditHistory() {
        this.maxLength = 100000;
    }

    public final void addEdit(EditSnapshot editSnapshot) {
        merging = false;
        EditNode editNode = head;
        // Re-adding the snapshot already at the head changes nothing.
        if (Intrinsics.areEqual(editSnapshot, editNode == null ? null : (EditSnapshot) editNode.value)) {
            return;
        }
        String text = editSnapshot.content.text;
        EditNode editNode2 = head;
        EditSnapshot editSnapshot2;
        String text2 = null;
        if (editNode2 != null && (editSnapshot2 = (EditSnapshot) editNode2.value) != null)
            text2 = editSnapshot2.content.text;
        // Same text with other snapshot details overwrites the head in place, so the list and
        // totalLength stay as they are.
        if (Intrinsics.areEqual(text, text2)) {
            EditNode editNode4 = head;
            if (editNode4 != null) {
                editNode4.value = editSnapshot;
            }
            return;
        }
        EditNode editNode5 = head;
        head = new EditNode(
            26,
            editNode5,
            editSnapshot);
        pending = null;
        // totalLength only ever grows here; e.g. a total of 99990 plus 20 new characters gives
        // 100010, which is above maxLength and drops the tail node.
        int i = this.totalLength + editSnapshot.content.text.length();
        this.totalLength = i;
        if (i > maxLength) {
            EditNode editNode6 = head;
            // At most one node is cut per call, and a lone head is never cut.
            if ((editNode6 == null ? null : (EditNode) editNode6.next) != null) {
                EditNode editNode7 = head;
                while (true) {
                    EditNode editNode9;
                    // stop at the second-to-last node so the oldest entry can be dropped
                    if (editNode7 == null || (editNode9 = (EditNode) editNode7.next) == null || editNode9.next == null) {
                        break;
                    }
                    editNode7 = (EditNode) editNode7.next;
                }
                if (editNode7 == null) {
                    return;
                }
                editNode7.next = null;
            }
        }
    }
}
