/*
 * Builds one of two int-pair objects from two stored ints each time invoke runs, choosing the type
 * by kind.
 */
package io.sumi.griddiary;

public final class PairFactory extends AbstractLambda implements ResourceSupplier {
    public final int kind ;
    public final int first;
    public final int second;

    public PairFactory(int first, int second, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields an IntPair2; any other value, such as 1 or -1, wraps each int in a
        // one-element array.
        switch(this.kind) {
        case 0:
            return new IntPair2(this.first, this.second);
        default:
            return new IntArrayPair(new int[]{this.first}, new int[]{this.second});
        }
    }
}
