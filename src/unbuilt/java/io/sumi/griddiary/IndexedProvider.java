/*
 * Zero-argument supplier that, on each call, reads the current TextLayoutResult from the holder
 * and returns its value at the fixed index.
 */
package io.sumi.griddiary;

public final class IndexedProvider extends AbstractLambda implements Action {
    public final int $index;
    public final Holder3 $layoutResult$delegate;

    public IndexedProvider(Holder3 holder3, int i) {
        super(0);
        this.$layoutResult$delegate = holder3;
        this.$index = i;
    }

    @Override // io.sumi.griddiary.Action
    public final Object invoke() {
        return ((TextLayoutResult) this.$layoutResult$delegate.value).getValueAt(this.$index);
    }
}
