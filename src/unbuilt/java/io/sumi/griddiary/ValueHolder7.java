/*
 * Holds a lazily created TouchModeValue for the given initial value, made with the default
 * thread-safety mode.
 */
package io.sumi.griddiary;

public final class ValueHolder7 implements ValueSource {
    public final MutableState2 source;

    public ValueHolder7(int initialValue) {
        this.source = Lazies.lazyValue(new TouchModeValue(initialValue), LazyThreadSafety.defaultMode);
    }
}
