/*
 * FloatBase subtype holding one float fixed at construction.
 */
package io.sumi.griddiary;

public final class FloatValue2 extends FloatBase {
    public final float value;

    public FloatValue2(float f) {
        this.value = f;
    }
}
