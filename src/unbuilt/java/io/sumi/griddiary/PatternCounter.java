/*
 * Static helpers that test the proportions of a four-count pattern and adjust one counter
 * according to its error, next to per-instance scratch arrays.
 */
package io.sumi.griddiary;

public abstract class PatternCounter extends BaseReader {

    public final int[] finderCounts = new int[4];
    public final int[] patternWidths = new int[8];
    public final float[] errorValues = new float[4];
    public final float[] sums = new float[4];
    /**
     * 8 / 2 gives 4 slots each for the even and odd counts.
     */
    public final int[] evenCounts = new int[patternWidths.length / 2];
    public final int[] oddCounts = new int[patternWidths.length / 2];

    /**
     * The first two counts must make up 0.7916667 to 0.89285713 of the four-count total, and
     * across the whole row the largest count must stay under ten times the smallest. For example,
     * {5,4,1,1} gives 9/11, about 0.818, and 5 < 10, so the result is true. An all-zero row gives
     * 0/0, which is NaN and fails the range check.
     */
    public static boolean isFinderRatio(int[] row) {
        int firstTwoSum = row[0] + row[1];
        int sum = firstTwoSum + row[2] + row[3];
        float firstRatio = firstTwoSum / (float) sum;
        if (!(firstRatio >= 0.7916667f && firstRatio <= 0.89285713f)) {
            return false;
        }

        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int count : row) {
            if (count > max) {
                max = count;
            }
            if (count < min) {
                min = count;
            }
        }

        return max < min * 10;
    }

    /**
     * Ties keep the lowest index because the comparison is strict; errorValues needs at least
     * counters.length entries.
     */
    public static void decrementMinimumError(float[] errorValues, int[] counters) {
        int index = 0;
        float min = errorValues[0];
        for (int currentIndex = 1; currentIndex < counters.length; currentIndex++) {
            float error = errorValues[currentIndex];
            if (error < min) {
                min = error;
                index = currentIndex;
            }
        }

        counters[index]--;
    }

    public static void incrementMaximumError(float[] errorValues, int[] counters) {
        int index = 0;
        float max = errorValues[0];
        for (int currentIndex = 1; currentIndex < counters.length; currentIndex++) {
            float error = errorValues[currentIndex];
            if (error > max) {
                max = error;
                index = currentIndex;
            }
        }

        counters[index]++;
    }

}
