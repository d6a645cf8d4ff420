package io.sumi.griddiary;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Edges of the parent area of a {@link CarouselLayoutManager}, for orientation 0 or the other one.
 */
public final class CarouselPaddingAdapter extends PaddingProvider {

    /**
     * Any value other than 0 takes the default branches below, not only 1.
     */
    public final int orientation;
    public final CarouselLayoutManager layoutManager;

    public CarouselPaddingAdapter(CarouselLayoutManager manager, int orientation) {
        // The super call gets 0 for orientation 1 and 1 for any other orientation.
        super(orientation == 1 ? 0 : 1, 4);
        this.orientation = orientation;
        this.layoutManager = manager;
    }

    /**
     * Returns the start edge of the parent area.
     */
    @Override
    public final int getStartPadding() {
        // Orientation 0 always starts at 0; other orientations use transient__2 only while e0()
        // holds, else 0.
        switch (orientation) {
            case 0: {
                return 0;
            }
            default: {
                return layoutManager.e0() ? layoutManager.transient__2 : 0;
            }
        }
    }

    /**
     * Returns the bottom edge of the parent area.
     */
    @Override
    public final int getEndPadding() {
        switch (orientation) {
            case 0: {
                return layoutManager.implements__2;
            }
            default: {
                // Example: implements__2 of 800 and bottom padding 24 give 776.
                return layoutManager.implements__2 - layoutManager.getPaddingBottom();
            }
        }
    }

    /**
     * Returns the left edge of the parent area.
     */
    @Override
    public final int getLeftPadding() {
        // Only orientation 0 reports the left padding; any other value gives 0.
        switch (orientation) {
            case 0: {
                return layoutManager.getPaddingLeft();
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * Returns the right edge of the parent area.
     */
    @Override
    public final int getRightPadding() {
        switch (orientation) {
            case 0: {
                // Example: transient__2 of 1080 and right padding 32 give 1048.
                return layoutManager.transient__2 - layoutManager.getPaddingRight();
            }
            default: {
                return layoutManager.transient__2;
            }
        }
    }

    /**
     * Returns the top edge of the parent area.
     */
    @Override
    public final int getTopPadding() {
        switch (orientation) {
            case 0: {
                return 0;
            }
            default: {
                return layoutManager.getPaddingTop();
            }
        }
    }
}
