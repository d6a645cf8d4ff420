package io.sumi.griddiary;

import java.util.ArrayList;

/**
 * Looks for square pattern centres in a {@link BitMatrix} and keeps the ones it has found.
 */
public final class FinderPatternFinder {

    public final BitMatrix image;
    /**
     * Centres found so far. A later match is averaged and returned, not stored.
     */
    public final ArrayList possibleCenters;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    /**
     * Scratch counts overwritten on every call, so calls must not overlap.
     */
    public final int[] stateCount;
    public final ResultPointCallback resultPointCallback;

    public FinderPatternFinder(BitMatrix image, int startX, int startY,
                               int width, int height, float moduleSize,
                               ResultPointCallback callback) {
        this.image = image;
        this.possibleCenters = new ArrayList<>(5);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.stateCount = new int[3];
        this.resultPointCallback = callback;
    }

    /**
     * Checks vertically for a pattern around the given column and, if found, either averages it
     * with a matching known pattern or records it as a new one.
     *
     * @param row        row where the pattern may be found
     * @param col        end of the possible pattern in the row
     * @param stateCount module counts from the horizontal scan
     * @return {@link ScaledOffset} if the same pattern was already recorded, or null if not
     */
    public ScaledOffset handlePossibleCenter(int row, int col, int[] stateCount) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        // Take the middle of the pattern as the center
        float centerJ = col - stateCount[2] - stateCount[1] / 2.0f;
        // Each vertical run may be at most twice the horizontal centre run.
        int maxCountVariance = stateCount[1] * 2;

        // Start in the middle
        int y = row;
        BitMatrix image = this.image;
        int maxY = image.height;
        int[] stateCount2 = this.stateCount;
        stateCount2[0] = 0;
        stateCount2[1] = 0;
        stateCount2[2] = 0;

        // Counts upward: first the set run through row (slot 1), then the unset run above it (slot
        // 0).
        while (y >= 0 && image.get((int) centerJ, y)) {
            if (stateCount2[1] > maxCountVariance) {
                break;
            }
            stateCount2[1] = stateCount2[1] + 1;
            y--;
        }
        // Reaching the top edge inside the centre run rejects the candidate.
        if (y < 0 || stateCount2[1] > maxCountVariance) {
            return null;
        }
        while (y >= 0 && !image.get((int) centerJ, y)) {
            if (stateCount2[0] > maxCountVariance) {
                break;
            }
            stateCount2[0] = stateCount2[0] + 1;
            y--;
        }
        if (stateCount2[0] > maxCountVariance) {
            return null;
        }
        // Row itself was already counted by the upward scan.
        y = row + 1;
        while (y < maxY && image.get((int) centerJ, y)) {
            if (stateCount2[1] > maxCountVariance) {
                break;
            }
            stateCount2[1] = stateCount2[1] + 1;
            y++;
        }
        if (y == maxY || stateCount2[1] > maxCountVariance) {
            return null;
        }
        while (y < maxY && !image.get((int) centerJ, y)) {
            if (stateCount2[2] > maxCountVariance) {
                break;
            }
            stateCount2[2] = stateCount2[2] + 1;
            y++;
        }
        if (stateCount2[2] > maxCountVariance) {
            return null;
        }

        int stateCountTotal2 = stateCount2[0] + stateCount2[1] + stateCount2[2];
        // The vertical total must be within 40% of the horizontal one. With a total of 10, a
        // difference of 4 rejects and 3 passes.
        if (5 * Math.abs(stateCountTotal2 - stateCountTotal) >= 2 * stateCountTotal) {
            return null;
        }

        if (!foundPatternCross(stateCount2)) {
            return null;
        }

        // By now y sits past the bottom run, so this backs up to the middle of the centre run.
        float centerXH = y - stateCount2[2] - stateCount2[1] / 2.0f;
        // Estimated module size is the average horizontal run. Example: [2,3,2] gives about 2.33.
        float x = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
        ArrayList possibleCenters = this.possibleCenters;
        int length = possibleCenters.size();
        for (int i = 0; i < length; i++) {
            ScaledOffset center = (ScaledOffset) possibleCenters.get(i);
            // Look for about the same center and module size:
            if (Math.abs(centerXH - center.y) <= x && Math.abs(centerJ - center.x) <= x) {
                float scale = center.scale;
                float moduleSize = Math.abs(x - scale);
                // Sizes match if they differ by at most 1 or by at most the stored size.
                if (!(moduleSize <= 1.0f) && !(moduleSize <= scale)) {
                    continue;
                }
                // Average in the two patterns
                return new ScaledOffset((centerJ + center.x) / 2.0f,
                        (center.y + centerXH) / 2.0f, (scale + x) / 2.0f);
            }
        }

        // Hadn't found this before; save it
        ScaledOffset point = new ScaledOffset(centerJ, centerXH, x);
        // A new centre is stored and reported, but the method still returns null.
        possibleCenters.add(point);
        ResultPointCallback callback = this.resultPointCallback;
        if (callback != null) {
            callback.foundPossibleResultPoint(point);
        }
        return null;
    }

    /**
     * Every vertical count must differ from moduleSize by less than half of it. With moduleSize 4,
     * only counts 3 to 5 pass.
     */
    public boolean foundPatternCross(int[] stateCount) {
        float moduleSize = this.moduleSize;
        float maxVariance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }
}
