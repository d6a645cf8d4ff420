/*
 * One-argument action on a ScrollSemanticsNode whose behaviour depends on mode. Mode 0 finds the
 * index of the given item in the node's current list. Any other mode checks the given index
 * against the list and launches a coroutine that scrolls to it, then returns true.
 */
package io.sumi.griddiary;

public final class ListIndexAction extends AbstractLambda implements Element2 {

    public final int mode;
    public final ScrollSemanticsNode owner;

    public ListIndexAction(ScrollSemanticsNode listNode, int i) {
        super(1);
        this.mode = i;
        this.owner = listNode;
    }

    @Override
    public final Object invoke(Object obj) {
        ScrollSemanticsNode owner;
        switch(mode) {
            case 0:
                // Linear scan using equals where the first match wins: with duplicates the lowest
                // index comes back, and no match gives -1.
                SlotTable list = (SlotTable) this.owner.node.invoke();
                int length = list.size();
                int i = 0;
                while (true) {
                    if (i < length) {
                        int i2 = i + 1;
                        if (list.get(i).equals(obj)) {
                            return Integer.valueOf(i);
                        } else {
                            i = i2;
                        }
                    } else {
                        return -1;
                    }
                }
            default:
                int indexToScrollTo = ((Number) obj).intValue();
                owner = this.owner;
                SlotTable list2 = (SlotTable) owner.node.invoke();
                // Valid indices run from 0 to size-1; for a 5-item list, index 5 or -1 throws with
                // a message naming the index and the size.
                if (!(indexToScrollTo >= 0 && indexToScrollTo < list2.size())) {
                    StringBuilder message = IntrinsicMeasureUtils.newStringBuilder(indexToScrollTo, "Can't scroll to index ", ", it is out of bounds [0, ");
                    message.append(list2.size());
                    message.append(')');
                    String sb = message.toString();
                    throw new IllegalArgumentException(sb.toString());
                } else {
                    // The scroll is handed to a coroutine launched in the node's scope, and this
                    // method returns true without waiting for it.
                    CoroutineLauncher.launch$default(owner.getScope(), null, null, new ScrollToIndex(owner, indexToScrollTo, null), 3);
                }
                return Boolean.TRUE;
        }
    }
}
