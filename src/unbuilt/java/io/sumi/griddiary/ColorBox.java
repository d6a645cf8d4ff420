package io.sumi.griddiary;

// Represents a set of colors in a histogram which are candidates for inclusion in a quantized
// palette. The color values are contained in the colourIndex between lowerIndex and
// upperIndex inclusive.  The histogram specifies the number of times each color
// occurs.
public final class ColorBox {

    /**
     * Colours stored in dialog.colorIndices are packed 15-bit values, 5 bits per channel.
     */
    public final EB dialog;
    public final int lowerIndex;
    public int upperIndex;

    public int gMin;
    public int gMax;
    public int bMin;
    public int bMax;
    public int rMin;

    public ColorBox(final EB dialog, final int lowerIndex, final int upperIndex) {

        this.dialog = dialog;
        this.lowerIndex = lowerIndex;
        this.upperIndex = upperIndex;

        // Bounds and population are valid as soon as the box is constructed.
        fitBounds();
    }

    public int rMax;

    public int population;

    /**
     * Get 3-dimensional color volume
     */
    public final int volume() {

        // Bounds are inclusive, so each side adds 1; a box holding one colour has volume 1.
        final int result = (rMax - rMin + 1) * (gMax - gMin + 1) * (bMax - bMin + 1);

        return result;
    }

    /**
     * Recompute the boundaries of this color box
     */
    public final void fitBounds() {

        final int[] histogram = (int[])dialog.colorIndices;
        // Counts are indexed by the packed colour itself, not by the position in the box.
        final int[] colourCounts = (int[])dialog.weights;

        int minR = Integer.MAX_VALUE;
        int maxR = Integer.MIN_VALUE;

        int minG = Integer.MAX_VALUE;
        int maxG = Integer.MIN_VALUE;

        int minB = Integer.MAX_VALUE;
        int maxB = Integer.MIN_VALUE;
        int count = 0;

        // get the extents of these dimensions using the histogram

        for (int i = lowerIndex; i <= upperIndex; i++) {
            final int colour = histogram[i];

            count += colourCounts[colour];

            // Red is bits 10-14, green 5-9 and blue 0-4; 0x7FFF gives 31 for each.
            final int r = (colour >> 10) & 0x1f;
            final int g = (colour >> 5) & 0x1f;
            final int b = colour & 0x1f;

            if (r > maxR) {
                maxR = r;
            }
            if (r < minR) {
                minR = r;
            }

            if (g > maxG) {
                maxG = g;
            }
            if (g < minG) {
                minG = g;
            }

            if (b > maxB) {
                maxB = b;
            }
            if (b < minB) {
                minB = b;
            }
        }

        // With an empty range the bounds keep their sentinel extremes and population is 0.
        rMin = minR;
        rMax = maxR;
        gMin = minG;
        gMax = maxG;
        bMin = minB;
        bMax = maxB;
        population = count;
    }
}
