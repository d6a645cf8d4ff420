/*
 * Stand-in for the flick library's content size provider (me.saket.flick, not served by Maven
 * Central): the height of the flickable content, read from a function each time.
 */
package me.saket.flick;

import kotlin.jvm.functions.Function0;

public class ScaleHeightProvider {
    public final Function0<?> height;

    public ScaleHeightProvider(Function0<?> height) {
        this.height = height;
    }

    public int heightOfContent() {
        Object value = height.invoke();
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
