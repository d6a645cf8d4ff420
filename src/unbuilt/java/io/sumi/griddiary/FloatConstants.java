/*
 * On class load, registers a converter with Registry and then sets scale to 2.
 */
package io.sumi.griddiary;

public abstract class FloatConstants {
    public static final float scale;

    static {
        Registry.register(SerializerMapper.timeConverter);
        scale = 2;
    }
}
