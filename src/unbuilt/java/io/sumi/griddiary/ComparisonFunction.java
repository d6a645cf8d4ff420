/*
 * Answers a Boolean question about a PanelResizer's state. Kind 0 asks whether position is above
 * zero, and any other kind asks whether position is below sizeValue.
 */
package io.sumi.griddiary;

public final class ComparisonFunction extends AbstractLambda implements ResourceSupplier {
    public final int kind;
    public final PanelResizer owner;

    public ComparisonFunction(PanelResizer panelResizer, int kind) {
        super(0);
        this.kind = kind;
        this.owner = panelResizer;
    }

    @Override // io.sumi.griddiary.ResourceSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The comparison is strict, so a position of exactly 0 yields false.
                return Boolean.valueOf(this.owner.position.getValue() > ((float) 0));
            default:
                PanelResizer panelResizer = this.owner;
                return Boolean.valueOf(panelResizer.position.getValue() < panelResizer.sizeValue.getValue());
        }
    }
}
