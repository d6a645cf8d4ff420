/*
 * Declares what a host view for composed content must provide: hover exit delivery, on-demand
 * layout and a semantics tree. It also holds the hover state shared with whatever drives it.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * A view that hosts composed content: it keeps the last hover event until its hover exit is
 * handled, lays its content out on demand and owns the content's semantics tree.
 */
public abstract class DescendantView extends ViewGroup {
    /** True while a hover exit is waiting to be sent. */
    public boolean hoverPending;
    /** The last hover event received. */
    public MotionEvent lastHoverEvent;

    /**
     * Only the Context constructor is declared.
     */
    public DescendantView(Context context) {
        super(context);
    }

    /** Sends the hover exit event on to the content. */
    public abstract void handleHoverExit(MotionEvent event);

    /** Measures and lays out whatever is pending; sendPointerUpdate repeats the last pointer. */
    public abstract void measureAndLayout(boolean sendPointerUpdate);

    /** The semantics tree of the content. */
    public abstract SemanticsOwner getSemanticsOwner();

    /** The root of a semantics tree. */
    public interface SemanticsOwner {
        /**
         * Returns the root node as a CarouselItem.
         */
        CarouselItem getRoot();
    }
}
