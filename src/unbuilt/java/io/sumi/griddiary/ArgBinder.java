/*
 * A Function2 that captures two ints and, when invoked with a ComposeContent, passes both on to
 * StateHolder.bind.
 */
package io.sumi.griddiary;

public final class ArgBinder implements Function2 {
    public final int arg1;
    public final int arg2;

    public ArgBinder(int i, int i2) {
        this.arg1 = i;
        this.arg2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets the lowest bit of arg2 before normalize, so arg2 = 6 is passed in as
        // 7.
        StateHolder.bind(this.arg1, composeContent, ModalBottomSheetFactory.normalize(this.arg2 | 1));
        return UnitValue.INSTANCE;
    }
}
