/*
 * Adapts an owner object to Callback5, with the kind chosen at construction deciding the owner's
 * type. Kind 0 treats the owner as a LayoutNode, and any other value treats it as a
 * DescendantView.
 */
package io.sumi.griddiary;

public final class LayoutInfoAdapter extends Callback5 {
    public final int kind;
    public final Object owner;

    /**
     * The owner must match kind, or both overrides fail their cast with a ClassCastException.
     */
    public LayoutInfoAdapter(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch (this.kind) {
            case 0:
                return ((LayoutNode) this.owner).getLayoutDirection();
            default:
                return ((DescendantView) this.owner).getLayoutDirection_2();
        }
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return ((LayoutNode) this.owner).count();
            default:
                // For a DescendantView, the count is read from the kind field of its root's
                // measurer state, not from a count method.
                DescendantView descendantView = (DescendantView) this.owner;
                return descendantView.getRoot().measurer.state.kind;
        }
    }
}
