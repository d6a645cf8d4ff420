/*
 * Wraps an integer view-mode code and gives it value equality and a readable name: codes 0 to 3
 * map to None, All, Weight and Style, and any other value prints as Invalid.
 */
package io.sumi.griddiary;

public final class ViewMode {

    public final int mode;

    public static String modeName(int viewMode) {
        return isEqual(viewMode, VIEW_MODE_NONE) ? "None" :
                isEqual(viewMode, VIEW_MODE_ALL) ? "All" :
                isEqual(viewMode, VIEW_MODE_WEIGHT) ? "Weight" :
                isEqual(viewMode, VIEW_MODE_STYLE) ? "Style" :
                "Invalid";
    }

    private static final int
            VIEW_MODE_NONE = 0,
            VIEW_MODE_ALL = 1,
            VIEW_MODE_WEIGHT = 2,
            VIEW_MODE_STYLE = 3;

    public ViewMode(int mode) {
        this.mode = mode;
    }

    public static final boolean isEqual(int viewMode1, int viewMode2) {
        return viewMode1 == viewMode2;
    }

    /**
     * Two instances are equal exactly when their codes match, and hashCode returns that code, so
     * equal objects always hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof ViewMode && mode == ((ViewMode) o).mode;
    }

    @Override
    public final int hashCode() {
        return mode;
    }

    @Override
    public final String toString() {
        return modeName(mode);
    }

}
