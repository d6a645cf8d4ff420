/*
 * Sets the given sink active unless the TouchModeValue held by the ValueHolder7 looked up under
 * ValueKey.KEY has mode 1.
 */
package io.sumi.griddiary;

public final class EnabledStateHandler extends LoadRequest implements StateAware, ResultCallback7 {
    @Override
    public final void accept(StateSink stateSink) {
        ValueHolder7 valueHolder7 = (ValueHolder7) RuntimeHelpers.lookup(this, ValueKey.KEY);
        stateSink.setActive(!(((TouchModeValue) valueHolder7.source.getValue()).mode == 1));
    }
}
