/*
 * Wraps a ColorProvider as a modifier: test passes this to the callback and unboxes its Boolean,
 * fold returns function2 applied to the accumulator and this, and and delegates to
 * HashUtil.combine.
 */
package io.sumi.griddiary;

public final class BackgroundModifier implements Modifier {
    public final ColorProvider colorProvider;

    public BackgroundModifier(ColorProvider colorProvider) {
        this.colorProvider = colorProvider;
    }

    @Override
    public final boolean test(ResultCallback resultCallback) {
        return ((Boolean) resultCallback.invoke(this)).booleanValue();
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final Modifier2 and(Modifier2 modifier2) {
        return HashUtil.combine(this, modifier2);
    }

    @Override
    public final boolean isAlwaysTrue() {
        // The invoke result is ignored; isAlwaysTrue returns true once the call completes.
        SerializerDispatcher.ALWAYS_TRUE.invoke(this);
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackgroundModifier(colorProvider=");
        sb.append(this.colorProvider);
        sb.append(")");
        return sb.toString();
    }

}
