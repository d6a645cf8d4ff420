/*
 * A FlagSource that always reports itself as non-empty and returns the FlagValue given at
 * construction.
 */
package io.sumi.griddiary;

public final class ConstantFlagSource implements FlagSource {

    public final FlagValue source;

    public ConstantFlagSource(FlagValue source) {
        this.source = source;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final FlagValue getSource() {
        return source;
    }
}
