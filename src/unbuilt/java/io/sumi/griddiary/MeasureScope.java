package io.sumi.griddiary;

import java.util.Map;

/**
 * Measuring scope; layout results are built through create.
 */
public interface MeasureScope extends DensityScope {

    /**
     * Creates the layout result for the given size, alignment lines and placement block.
     */
    LayoutResult create(int width, int height, Map alignmentLines, Element2 elementBlock);
}
