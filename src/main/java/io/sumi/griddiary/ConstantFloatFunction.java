/*
 * Zero-argument Kotlin function that returns the float given to its constructor, boxed, on every
 * call.
 */
package io.sumi.griddiary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantFloatFunction extends Lambda implements Function0 {

    public final float value;

    public ConstantFloatFunction(float value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.value);
    }
}
