/*
 * Holds an immutable label with an x and y position.
 */
package io.sumi.griddiary;

public final class TextMetrics {
    public final String label;
    public final float x;
    public final float y;

    /**
     * Takes y before x; passing them the other way round transposes the position.
     */
    public TextMetrics(String label, float y, float x) {
        this.label = label;
        this.x = x;
        this.y = y;
    }
}
